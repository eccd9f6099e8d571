/*
 * Adapter for MyColorBean items whose cells are built entirely by two registered providers. The
 * ColorSwatchProvider here gets the argument 2.
 */
package flc.ast.adapter;

import colorprovider.ColorSwatchProvider;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class EditTextColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public EditTextColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(45));
        addItemProvider(new ColorSwatchProvider(2));
    }
}
