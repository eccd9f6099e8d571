/*
 * Lists seven calendar widget styles and opens the calendar editor for the one tapped. The seven
 * registered views call back into this fragment, and onClickCallback turns the tapped view's id
 * into a style number from 1 to 7 for EditCalenderActivity.start.
 */
package flc.ast.fragment.widget;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.EditCalenderActivity;
import flc.ast.databinding.FragmentDateBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class DateFragment extends BaseNoModelFragment<FragmentDateBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_date;
    }

    @Override
    public void initView() {
        // Seven views are registered, one for each of the seven cases in onClickCallback.
        mDataBinding.llCalender1.setOnClickListener(this);
        mDataBinding.llCalender2.setOnClickListener(this);
        mDataBinding.llCalender3.setOnClickListener(this);
        mDataBinding.llCalender4.setOnClickListener(this);
        mDataBinding.llCalender5.setOnClickListener(this);
        mDataBinding.llCalender6.setOnClickListener(this);
        mDataBinding.llCalender7.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Unlike the time and countdown editors, the calendar start takes only the style number;
        // an id that matches no case starts nothing.
        switch (v.getId()) {
            case 2131363115:
                EditCalenderActivity.start(mContext, 1);
                break;
            case 2131363116:
                EditCalenderActivity.start(mContext, 2);
                break;
            case 2131363117:
                EditCalenderActivity.start(mContext, 3);
                break;
            case 2131363118:
                EditCalenderActivity.start(mContext, 4);
                break;
            case 2131363119:
                EditCalenderActivity.start(mContext, 5);
                break;
            case 2131363120:
                EditCalenderActivity.start(mContext, 6);
                break;
            case 2131363121:
                EditCalenderActivity.start(mContext, 7);
                break;
        }
    }

}
