/*
 * Adapter for MyEditColorBean items whose cells are built entirely by two registered providers.
 * The ColorSwatchProvider here gets the argument 1.
 */
package flc.ast.adapter;

import colorprovider.ColorSwatchProvider;

import flc.ast.bean.MyEditColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class EditFrameColorAdapter extends StkProviderMultiAdapter<MyEditColorBean> {
    public EditFrameColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(45));
        addItemProvider(new ColorSwatchProvider(1));
    }
}
