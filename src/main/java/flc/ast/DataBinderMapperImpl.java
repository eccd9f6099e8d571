package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import flc.ast.databinding.*;

/**
 * The app's data-binding mapper: builds the binding of each of the app's layouts from its inflated
 * root, finding the views by id for the bindings that take them ready-found.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /** Root tag "layout/&lt;name&gt;_0" of each bound layout to its id. */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        LAYOUT_IDS.put("layout/activity_home_0", R.layout.activity_home);
        LAYOUT_IDS.put("layout/item_rv_tab_style_0", R.layout.item_rv_tab_style);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view, view.findViewById(R.id.container),
                        view.findViewById(R.id.rvHomeTab), view.findViewById(R.id.tvMyCollect),
                        view.findViewById(R.id.tvMyWidget));
            case R.layout.item_rv_tab_style:
                return new ItemRvTabStyleBindingImpl(component, view, view.findViewById(R.id.ivSelect),
                        view.findViewById(R.id.tvTitle));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == BR._all ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valtaza.weather.lib.DataBinderMapperImpl());
        return result;
    }
}
