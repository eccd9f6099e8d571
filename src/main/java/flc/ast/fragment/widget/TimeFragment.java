/*
 * Lists eight time widget styles and opens the time editor for the one tapped. initView makes this
 * fragment the click listener of eight image views, and onClickCallback maps the tapped view's id
 * to a number from 1 to 8, which it passes with null to EditTimeActivity.start.
 */
package flc.ast.fragment.widget;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.EditTimeActivity;
import flc.ast.databinding.FragmentTimeBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class TimeFragment extends BaseNoModelFragment<FragmentTimeBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_time;
    }

    @Override
    public void initView() {
        // Every view that has a case below must be registered here, or its style can never be
        // chosen.
        mDataBinding.ivTime1.setOnClickListener(this);
        mDataBinding.ivTime2.setOnClickListener(this);
        mDataBinding.ivTime3.setOnClickListener(this);
        mDataBinding.ivTime4.setOnClickListener(this);
        mDataBinding.ivTime5.setOnClickListener(this);
        mDataBinding.ivTime6.setOnClickListener(this);
        mDataBinding.ivTime7.setOnClickListener(this);
        mDataBinding.ivTime8.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // The cases pass 1 through 8 in order, so the fifth case, for example, passes 5; the third
        // argument is always null here, and an unmatched id leaves the switch without starting
        // anything.
        switch (v.getId()) {
            case 2131363132:
                EditTimeActivity.start(mContext, 1, null);
                break;
            case 2131363133:
                EditTimeActivity.start(mContext, 2, null);
                break;
            case 2131363134:
                EditTimeActivity.start(mContext, 3, null);
                break;
            case 2131363135:
                EditTimeActivity.start(mContext, 4, null);
                break;
            case 2131363136:
                EditTimeActivity.start(mContext, 5, null);
                break;
            case 2131363137:
                EditTimeActivity.start(mContext, 6, null);
                break;
            case 2131363138:
                EditTimeActivity.start(mContext, 7, null);
                break;
            case 2131363139:
                EditTimeActivity.start(mContext, 8, null);
                break;
        }
    }

}
