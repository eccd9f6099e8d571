/*
 * Adapter for ComponentBean items whose cells are built by registered providers. The
 * ComponentItemProvider receives this adapter itself and the argument 2.
 */
package flc.ast.adapter;

import widgetprovider.ComponentItemProvider;

import flc.ast.bean.ComponentBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ShortWidgetAdapter extends StkProviderMultiAdapter<ComponentBean> {
    /**
     * Not read within this class. It is public, so code holding the adapter, such as the provider
     * given this instance, can reach it.
     */
    public boolean isManage;

    public ShortWidgetAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(125));
        addItemProvider(new ComponentItemProvider(this, 2));
    }
}
