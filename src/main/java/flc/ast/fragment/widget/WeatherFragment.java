/*
 * Lists five weather widget styles and opens the weather editor for the one tapped. initView makes
 * this fragment the click listener of five image views, and onClickCallback turns the tapped
 * view's id into a style number from 1 to 5 for EditWeatherActivity.start.
 */
package flc.ast.fragment.widget;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.EditWeatherActivity;
import flc.ast.databinding.FragmentWeatherBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class WeatherFragment extends BaseNoModelFragment<FragmentWeatherBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_weather;
    }

    @Override
    public void initView() {
        mDataBinding.ivWeather1.setOnClickListener(this);
        mDataBinding.ivWeather2.setOnClickListener(this);
        mDataBinding.ivWeather3.setOnClickListener(this);
        mDataBinding.ivWeather4.setOnClickListener(this);
        mDataBinding.ivWeather5.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // The weather start takes only the style number, from 1 for the first case to 5 for the
        // last; an id that matches no case is ignored.
        switch (v.getId()) {
            case 2131363141:
                EditWeatherActivity.start(mContext, 1);
                break;
            case 2131363142:
                EditWeatherActivity.start(mContext, 2);
                break;
            case 2131363143:
                EditWeatherActivity.start(mContext, 3);
                break;
            case 2131363144:
                EditWeatherActivity.start(mContext, 4);
                break;
            case 2131363145:
                EditWeatherActivity.start(mContext, 5);
                break;
        }
    }

}
