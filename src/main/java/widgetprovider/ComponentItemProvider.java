package widgetprovider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.LongWidgetAdapter;
import flc.ast.adapter.ShortWidgetAdapter;
import flc.ast.bean.ComponentBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Item of the My widgets lists: the saved widget's picture, and in manage mode its check mark
 * showing whether it is selected. The kind is the item view type and tells the adapter: 1
 * LongWidgetAdapter, 2 ShortWidgetAdapter.
 */
public class ComponentItemProvider extends BaseItemProvider<ComponentBean> {

    private final StkProviderMultiAdapter<ComponentBean> adapter;
    private final int kind;

    public ComponentItemProvider(StkProviderMultiAdapter<ComponentBean> adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return kind;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_component_widget;
    }

    private boolean isManage() {
        switch (kind) {
            case 1:
                return ((LongWidgetAdapter) adapter).isManage;
            default:
                return ((ShortWidgetAdapter) adapter).isManage;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ComponentBean item) {
        Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivComponent));
        View iconCheck = helper.getView(R.id.iconCheck);
        iconCheck.setVisibility(isManage() ? View.VISIBLE : View.GONE);
        iconCheck.setSelected(item.isSelected());
    }
}
