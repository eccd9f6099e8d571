/*
 * Lists eight countdown widget styles and opens the countdown editor for the one tapped. initView
 * makes this fragment the click listener of eight image views, and onClickCallback maps the tapped
 * view's id to a number from 1 to 8, which it passes with null to EditCountdownActivity.start.
 */
package flc.ast.fragment.widget;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.EditCountdownActivity;
import flc.ast.databinding.FragmentCountDownBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class CountDownFragment extends BaseNoModelFragment<FragmentCountDownBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_count_down;
    }

    @Override
    public void initView() {
        // Every view that has a case below must be registered here, or that style can never be
        // opened.
        mDataBinding.ivCountDown1.setOnClickListener(this);
        mDataBinding.ivCountDown2.setOnClickListener(this);
        mDataBinding.ivCountDown3.setOnClickListener(this);
        mDataBinding.ivCountDown4.setOnClickListener(this);
        mDataBinding.ivCountDown5.setOnClickListener(this);
        mDataBinding.ivCountDown6.setOnClickListener(this);
        mDataBinding.ivCountDown7.setOnClickListener(this);
        mDataBinding.ivCountDown8.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // The cases pass the numbers 1 through 8 in order, so the third case, for example, passes
        // 3; an id outside these eight cases falls through the switch and no editor starts.
        switch (v.getId()) {
            case 2131363123:
                EditCountdownActivity.start(mContext, 1, null);
                break;
            case 2131363124:
                EditCountdownActivity.start(mContext, 2, null);
                break;
            case 2131363125:
                EditCountdownActivity.start(mContext, 3, null);
                break;
            case 2131363126:
                EditCountdownActivity.start(mContext, 4, null);
                break;
            case 2131363127:
                EditCountdownActivity.start(mContext, 5, null);
                break;
            case 2131363128:
                EditCountdownActivity.start(mContext, 6, null);
                break;
            case 2131363129:
                EditCountdownActivity.start(mContext, 7, null);
                break;
            case 2131363130:
                EditCountdownActivity.start(mContext, 8, null);
                break;
        }
    }

}
