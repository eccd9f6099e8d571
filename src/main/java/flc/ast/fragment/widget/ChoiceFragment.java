/*
 * Shows a mixed set of widget choices and opens the matching editor when one is tapped. initView
 * makes this fragment the click listener of seven image views, and onClickCallback switches on the
 * tapped view's id to start a calendar, time, countdown or weather editor with a fixed numeric
 * argument.
 */
package flc.ast.fragment.widget;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.EditCalenderActivity;
import flc.ast.activity.EditCountdownActivity;
import flc.ast.activity.EditTimeActivity;
import flc.ast.activity.EditWeatherActivity;
import flc.ast.databinding.FragmentChoiceBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class ChoiceFragment extends BaseNoModelFragment<FragmentChoiceBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_choice;
    }

    @Override
    public void initView() {
        // All seven views share this fragment as listener, so the single switch in onClickCallback
        // decides what each tap does.
        mDataBinding.ivChoice1.setOnClickListener(this);
        mDataBinding.ivChoice2.setOnClickListener(this);
        mDataBinding.ivChoice3.setOnClickListener(this);
        mDataBinding.ivChoice4.setOnClickListener(this);
        mDataBinding.ivChoice5.setOnClickListener(this);
        mDataBinding.ivChoice6.setOnClickListener(this);
        mDataBinding.ivChoice7.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Unlike the single-editor fragments, these cases reach four different editors, and the
        // time and countdown starts also pass null as a third argument; an id that matches no case
        // starts nothing, since there is no default branch.
        switch (v.getId()) {
            case 2131362364:
                EditCalenderActivity.start(mContext, 8);
                break;
            case 2131362365:
                EditTimeActivity.start(mContext, 9, null);
                break;
            case 2131362366:
                EditCountdownActivity.start(mContext, 9, null);
                break;
            case 2131362367:
                EditTimeActivity.start(mContext, 10, null);
                break;
            case 2131362368:
                EditCalenderActivity.start(mContext, 9);
                break;
            case 2131362369:
                EditWeatherActivity.start(mContext, 6);
                break;
            case 2131362370:
                EditCalenderActivity.start(mContext, 10);
                break;
        }
    }

}
