/*
 * Shows the wallpapers of one tag in a three-column grid, taking the title and the tag hash from
 * the intent. Pages are fetched through StkResApi with a parameter map built from mPage and 20.
 * WallpaperListPagingCallback drives paging: initData hands one instance to the refresh layout and
 * fires an automatic refresh, and each fetch passes a new instance as its result handler. The
 * static getters, setPage and requestWallpaperListData expose the page, the adapter and
 * refreshTime, so code outside the class can move the page and reload. Tapping a cell opens the
 * detail screen for that item.
 */
package flc.ast.activity;

import header.RefreshHeaderCreator;

import app.wallpaper.callback.WallpaperListPagingCallback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.WallpaperListAdapter;
import flc.ast.databinding.ActivityWallpaperListBinding;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

import footer.RefreshFooterCreator;

public class WallpaperListActivity extends BaseAc<ActivityWallpaperListBinding> {
    
    /**
     * Page used by the next fetch. It starts at 1 in initView and is changed only through setPage.
     */
    private int mPage;
    private String mTitle;
    private String mHashId;
    private WallpaperListAdapter mWallpaperListAdapter;
    /**
     * Not read inside this class; it is exposed through getRefreshTime.
     */
    private int refreshTime = 200;
    

    private void getWallpaperListData() {
        // The tag hash from the intent ends the request path. The parameter map carries mPage as
        // it is at call time, so the page must be set before a fetch.
        String url = "http://resapi.example/api/tag/getTagResourceList/" + mHashId;
        StkResApi.getTagResourceList(this,
                url,
                StkResApi.createParamMap(mPage, 20),
                new WallpaperListPagingCallback(this));
    }
    
    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_list;
    }

    @Override
    public void initView() {
        mPage = 1;
        mTitle = getIntent().getStringExtra("title");
        // The tag hash travels under the "path" key, which is the key start writes it to.
        mHashId = getIntent().getStringExtra("path");
        mDataBinding.topStyle.container.setOnClickListener(this);
        mDataBinding.topStyle.titleView.setText(mTitle);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mWallpaperListAdapter = new WallpaperListAdapter();
        mDataBinding.recyclerView.setAdapter(mWallpaperListAdapter);
        mWallpaperListAdapter.setOnItemClickListener(this);
        mDataBinding.topStyle.container.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeaderCreator(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new RefreshFooterCreator(mContext));
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        // one callback serves both refresh and load-more
        WallpaperListPagingCallback pagingCallback = new WallpaperListPagingCallback(this);
        // The same callback is set as refresh and load-more listener (which enables load-more), so
        // it must branch on which gesture fired.
        refreshLayout.setOnRefreshLoadMoreListener(pagingCallback);
        // Fires a refresh as soon as initData runs, so the first page loads without a pull
        // gesture.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the detail screen with the tapped item, which the detail screen reads back as its
        // "data" extra.
        WallpaperDetailActivity.start(mContext, mWallpaperListAdapter.getItem(position));
    }
    
    /**
     * 获取mPage
     */
    public static int getPage(WallpaperListActivity activity) {
        // These static accessors take the activity as an argument, so another object can read and
        // write its private paging state through them.
        return activity.mPage;
    }
    
    /**
     * 获取mWallpaperListAdapter
     */
    public static WallpaperListAdapter getWallpaperListAdapter(WallpaperListActivity activity) {
        return activity.mWallpaperListAdapter;
    }
    
    /**
     * 获取refreshTime
     */
    public static int getRefreshTime(WallpaperListActivity activity) {
        return activity.refreshTime;
    }
    
    /**
     * 设置mPage
     */
    public static void setPage(WallpaperListActivity activity, int page) {
        activity.mPage = page;
    }

    public static void start(Context context, String title, String hashId) {
        Intent intent = IntentUtil.getIntent(context, WallpaperListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("path", hashId);
        context.startActivity(intent);
    }
    
    /**
     * Static entry to the private fetch, which uses whatever mPage holds at that moment.
     */
    public static void requestWallpaperListData(WallpaperListActivity activity) {
        activity.getWallpaperListData();
    }
}
