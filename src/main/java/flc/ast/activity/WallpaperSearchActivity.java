/*
 * Shows a three-column grid of wallpaper resources handed over through the static start method,
 * and opens the detail screen for a tapped cell. start stores the list in a static field before
 * launching the activity, and initView later reads that field to fill the adapter. So start must
 * run before the activity is created, and the list is shared by every instance. Clicks are
 * throttled through FastClickUtil before they are routed.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.WallpaperListAdapter;
import flc.ast.databinding.ActivityWallpaperSearchBinding;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class WallpaperSearchActivity extends BaseAc<ActivityWallpaperSearchBinding> {

    /**
     * Written only by start and read only in initView, so it holds whatever list the most recent
     * start call passed.
     */
    private static List<StkResBean> sResBeans;

    private WallpaperListAdapter mWallpaperListAdapter;

    public static void start(Context context, List<StkResBean> resBeans) {
        Intent intent = IntentUtil.getIntent(context, WallpaperSearchActivity.class);
        sResBeans = resBeans;
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_search;
    }

    @Override
    public void initView() {
        mDataBinding.topStyle.container.setOnClickListener(this);
        mDataBinding.topStyle.titleView.setText(2131886764);

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mWallpaperListAdapter = new WallpaperListAdapter();
        mDataBinding.recyclerView.setAdapter(mWallpaperListAdapter);
        mWallpaperListAdapter.setOnItemClickListener(this);

        mWallpaperListAdapter.setList(sResBeans);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // A click that FastClickUtil reports as too fast is dropped before any routing.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Views whose id is not R.id.ivBack are passed to the base class handler.
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is looked up by the callback's position, so the detail screen opens for the
        // tapped cell.
        StkResBean resBean = mWallpaperListAdapter.getItem(position);
        WallpaperDetailActivity.start(mContext, resBean);
    }
}
