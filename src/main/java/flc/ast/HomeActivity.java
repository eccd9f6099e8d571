/*
 * Builds seven page fragments into one container and pairs them with a horizontal tab list. A tab
 * click passes its position to showPage, which switches the visible page and highlights that tab.
 * Two text views open separate activities. A receiver for the "back_home" action is registered in
 * initData and released in onDestroy, so the two calls bracket its lifetime.
 */
package flc.ast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.monitor.ActionReceiver;
import flc.ast.activity.MyCollectActivity;
import flc.ast.activity.MyWidgetActivity;
import flc.ast.adapter.HomeTabAdapter;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CallShowFragment;
import flc.ast.fragment.WallpaperFragment;
import flc.ast.fragment.widget.ChoiceFragment;
import flc.ast.fragment.widget.CountDownFragment;
import flc.ast.fragment.widget.DateFragment;
import flc.ast.fragment.widget.TimeFragment;
import flc.ast.fragment.widget.WeatherFragment;

/**
 * The home screen: a tab row over the widget galleries, the wallpaper page and the call-show page,
 * with the entries to My widgets and My favourites. A "back_home" broadcast brings the first tab
 * back.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Each fragment's index here must match the position of its title in the home_tabs string
     * array, because a tab's click position is used directly as the fragment index.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private HomeTabAdapter mHomeTabAdapter;
    private ActionReceiver mBackHomeReceiver;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mFragments.add(new TimeFragment());
        mFragments.add(new DateFragment());
        mFragments.add(new CountDownFragment());
        mFragments.add(new WeatherFragment());
        mFragments.add(new ChoiceFragment());
        mFragments.add(new WallpaperFragment());
        mFragments.add(new CallShowFragment());
        // All fragments are added in one transaction; the final 0 picks the index that starts
        // visible while the others stay hidden.
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.container, 0);

        mHomeTabAdapter = new HomeTabAdapter();
        mDataBinding.rvHomeTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvHomeTab.setAdapter(mHomeTabAdapter);
        mHomeTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.home_tabs)));
        mHomeTabAdapter.setOnItemClickListener(this);
        mDataBinding.tvMyWidget.setOnClickListener(this);
        mDataBinding.tvMyCollect.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mBackHomeReceiver = new ActionReceiver(this, 7);
        IntentFilter filter = new IntentFilter("back_home");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and up this overload with RECEIVER_NOT_EXPORTED limits the receiver to
            // broadcasts from this app; older versions only have the two-argument form.
            registerReceiver(mBackHomeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBackHomeReceiver, filter);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvMyWidget) {
            startActivity(new Intent(mContext, MyWidgetActivity.class));
        } else if (id == R.id.tvMyCollect) {
            startActivity(new Intent(mContext, MyCollectActivity.class));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        showPage(position);
    }

    /** Shows the page of the tab at position and marks that tab. */
    void showPage(int position) {
        // Shows the fragment at this index and hides every other one in the list.
        FragmentUtils.showHide(position, mFragments);
        mHomeTabAdapter.selectedPosition = position;
        // Changing selectedPosition alone redraws nothing; a full refresh rebinds both the
        // previously marked tab and the new one.
        mHomeTabAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Releases the receiver registered in initData before the base class finishes tearing
        // down.
        unregisterReceiver(mBackHomeReceiver);
        super.onDestroy();
    }
}
