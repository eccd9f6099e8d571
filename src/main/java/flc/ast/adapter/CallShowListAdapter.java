/*
 * Binds call-show resources into cells with a Glide-loaded thumbnail, a collect marker and a
 * number, plus a selection marker in edit mode. Collection state is asked of the
 * CallShowCollectManager singleton on every bind, so a cell shows changes only after it is
 * rebound.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvCallShowStyleBinding;
import flc.ast.manager.CallShowCollectManager;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class CallShowListAdapter extends BaseDBRVAdapter<StkResBean, ItemRvCallShowStyleBinding> {

    /**
     * Read on each bind, so after toggling it callers must refresh the adapter before visible
     * cells show or hide the selection marker.
     */
    public boolean mEditMode;

    public CallShowListAdapter() {
        super(R.layout.item_rv_call_show_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvCallShowStyleBinding> holder, StkResBean stkResBean) {
        super.convert(holder, stkResBean);
        ItemRvCallShowStyleBinding binding = holder.getDataBinding();

        Glide.with(getContext()).load(stkResBean.getThumbUrl()).into(binding.roundImageView);

        boolean isCollect = CallShowCollectManager.getInstance().isCollect(stkResBean);
        ImageView ivStar = binding.imageView;
        TextView textView = binding.textView;
        // A collected item shows its count one higher
        if (isCollect) {
            ivStar.setImageResource(2131231398);
            textView.setTextColor(Color.parseColor("#FFFF5E5E"));
            // For example, a collected bean with id 7 shows 8, and an uncollected one shows 7.
            textView.setText((stkResBean.getId() + 1) + "");
        } else {
            ivStar.setImageResource(2131231397);
            textView.setTextColor(Color.parseColor("#FF9090AC"));
            textView.setText((stkResBean.getId()) + "");
        }

        if (mEditMode) {
            binding.imageView2.setVisibility(View.VISIBLE);
            // The selection state comes from the bean's own flag, so selection is kept in the
            // data, not in the adapter.
            binding.imageView2.setSelected(stkResBean.isSelected());
        } else {
            binding.imageView2.setVisibility(View.GONE);
        }
    }
}
