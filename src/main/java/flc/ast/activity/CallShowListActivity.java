/*
 * Lists call-show resources for one tag in a three-column grid, loaded page by page from the tag
 * resource API through a refresh layout. Pull-to-refresh and load-more are wired through
 * SelTimeDialogListener, and the static page and loader accessors let code outside the class move
 * mPage and request further pages. Tapping an item opens CallShowDetailActivity.
 */
package flc.ast.activity;

import header.CallShowRefreshHeader;

import request.TagResourceCallback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.SelTimeDialogListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CallShowListAdapter;
import flc.ast.databinding.ActivityCallShowListBinding;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

import footer.CallShowRefreshFooter;

public class CallShowListActivity extends BaseAc<ActivityCallShowListBinding> {
    private CallShowListAdapter mCallShowListAdapter;
    private String mHashId;
    private int mPage;

    public static CallShowListAdapter getListAdapter(CallShowListActivity activity) {
        return activity.mCallShowListAdapter;
    }

    private void getData() {
        // Installs the header and footer, then autoRefresh triggers the first load, so the list is
        // requested without any user gesture.
        this.mDataBinding.refreshLayout.setRefreshHeader(new CallShowRefreshHeader(this.mContext));
        this.mDataBinding.refreshLayout.setRefreshFooter(new CallShowRefreshFooter(this.mContext));
        this.mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new SelTimeDialogListener(this, 11));
        this.mDataBinding.refreshLayout.autoRefresh();
    }

    private void getListData(boolean isRefresh) {
        // Each request gets a fresh callback that remembers this activity and whether it is a
        // refresh or a load-more.
        TagResourceCallback callback = new TagResourceCallback(0);
        callback.owner = this;
        callback.isRefresh = isRefresh;
        // The tag hash id is appended to the endpoint path, and createParamMap receives the
        // current page with a page size of 20; with mPage 1 the first request asks for page 1.
        StkResApi.getTagResourceList(this, "http://api.callshow.example/api/tag/getTagResourceList/" + this.mHashId, StkResApi.createParamMap(this.mPage, 20), callback);
    }

    public static int getPage(CallShowListActivity activity) {
        return activity.mPage;
    }

    public static void setPage(CallShowListActivity activity, int page) {
        activity.mPage = page;
    }

    public static void loadListData(CallShowListActivity activity, boolean isRefresh) {
        activity.getListData(isRefresh);
    }

    public static void start(Context context, String hashId, String title) {
        Intent intent = IntentUtil.getIntent(context, CallShowListActivity.class);
        // The hash id is stored under the "url" key, which initView reads back into mHashId.
        intent.putExtra("url", hashId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        this.mDataBinding.itemTopStyle.titleView.setText(title);
        this.mHashId = getIntent().getStringExtra("url");
        // Paging starts at 1; setPage is the only other writer of mPage.
        this.mPage = 1;
        this.mCallShowListAdapter = new CallShowListAdapter();
        this.mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 3));
        this.mDataBinding.recyclerView.setAdapter(this.mCallShowListAdapter);
        this.mCallShowListAdapter.setOnItemClickListener(this);
        this.mDataBinding.itemTopStyle.container.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            if (view.getId() != R.id.ivBack) {
                super.onClick(view);
                return;
            }
            onBackPressed();
        }
    }

    @Override
    public int onCreate() {
        return 2131558447;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the detail screen for the bean at the tapped position.
        CallShowDetailActivity.start(this.mContext, this.mCallShowListAdapter.getItem(position));
    }
}
