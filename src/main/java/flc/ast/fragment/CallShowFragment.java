/*
 * A call-show page, page type 3, backed by a remote tag service. It shows a horizontal row of tags
 * and a three-column grid of resources. Every request goes through StkResApi with
 * createParamMap(1, 20) and a CallShowTagCallback whose int marks the request: 0 for search, 1 for
 * the tag list, 2 for one tag's resources. The tag list is requested again on every resume and
 * whenever the fragment is shown again. Tapping a tag opens the list activity, and tapping a
 * resource opens the detail activity.
 */
package flc.ast.fragment;

import callback.CallShowTagCallback;
import callback.SearchActionListener;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.CallShowDetailActivity;
import flc.ast.activity.CallShowListActivity;
import flc.ast.adapter.CallShowAdapter;
import flc.ast.adapter.CallShowListAdapter;
import flc.ast.databinding.FragmentCallShowBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class CallShowFragment extends BaseNoModelFragment<FragmentCallShowBinding> {

    /**
     * These adapters are public, so code outside the fragment can reach them.
     */
    public CallShowAdapter mCallShowAdapter;
    public CallShowListAdapter mCallShowListAdapter;

    private void getData() {
        StkResApi.getChildTagList(this, "http://api.example/api/tag/getChildTagList/CosxZSdGuuF", StkResApi.createParamMap(1, 20), new CallShowTagCallback(this, 1));
    }

    /**
     * The keyword is trimmed first, so input of only spaces gets a toast and sends no request.
     */
    public void searchKey() {
        String keyword = mDataBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort(R.string.please_input_keywords);
            return;
        }

        getSearchResult(keyword);
    }

    private void getSearchResult(String keyword) {
        StkResApi.getTagResourceSetsList(this, "http://api.example/api/tag/getTagResourceSetsList/uNWubsUKWkM", keyword, StkResApi.createParamMap(1, 20), new CallShowTagCallback(this, 0));
    }

    /**
     * The hashid is appended to the request path; the response is handled as request kind 2.
     */
    public void getListData(String hashid) {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/" + hashid, StkResApi.createParamMap(1, 20), new CallShowTagCallback(this, 2));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_call_show;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        
        mCallShowAdapter = new CallShowAdapter();
        mDataBinding.rvCallShow.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvCallShow.setAdapter(mCallShowAdapter);
        // Both adapters report clicks to this fragment, and onItemClickCallback tells them apart
        // by adapter type.
        mCallShowAdapter.setOnItemClickListener(this);
        
        mCallShowListAdapter = new CallShowListAdapter();
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvList.setAdapter(mCallShowListAdapter);
        mCallShowListAdapter.setOnItemClickListener(this);

        mDataBinding.ivSearch.setOnClickListener(this);
        // This page passes 0 to SearchActionListener, where the wallpaper page passes 1.
        mDataBinding.etSearch.setOnEditorActionListener(new SearchActionListener(this, 0));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tag data is loaded here and in onHiddenChanged rather than in initData, so it is fetched
        // again on each return to the page.
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getData();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof CallShowAdapter) {
            // The tag's hashid and name are passed in that order; WallpaperListActivity.start
            // takes name first.
            CallShowListActivity.start(mContext, mCallShowAdapter.getItem(position).getHashid(), mCallShowAdapter.getItem(position).getName());
        } else if (adapter instanceof CallShowListAdapter) {
            CallShowDetailActivity.start(mContext,mCallShowListAdapter.getItem(position));
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSearch) {
            searchKey();
        }
    }

    @Override
    public int getPageType() {
        // This page reports type 3; the wallpaper page reports 2.
        return 3;
    }
}
