/*
 * A wallpaper page, page type 2, with four lists: two four-column grids of tags, a horizontal row
 * of tabs, and a three-column grid of wallpapers. initData requests the two tag grids and the tab
 * row once. Each request goes through StkResApi with createParamMap(1, 20) and a
 * WallpaperTagCallback whose int marks the request: 0 for search, 1 for tabs, 2 for one tag's
 * wallpapers, 3 for the second grid, 4 for the first. Choosing a tab highlights it and requests
 * that tab's wallpapers. Choosing a grid tag opens the list activity, and choosing a wallpaper
 * opens the detail activity.
 */
package flc.ast.fragment;

import callback.SearchActionListener;
import callback.WallpaperTagCallback;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.activity.WallpaperListActivity;
import flc.ast.adapter.WallpaperListAdapter;
import flc.ast.adapter.WallpaperOneAdapter;
import flc.ast.adapter.WallpaperTabAdapter;
import flc.ast.adapter.WallpaperTwoAdapter;
import flc.ast.databinding.FragmentWallpaperBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {

    /**
     * These adapters are public, so code outside the fragment can reach them.
     */
    public WallpaperTabAdapter mWallpaperTabAdapter;
    public WallpaperListAdapter mWallpaperListAdapter;
    public WallpaperOneAdapter mWallpaperOneAdapter;
    public WallpaperTwoAdapter mWallpaperTwoAdapter;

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
        StkResApi.getTagResourceSetsList(this, "http://api.example/api/tag/getTagResourceSetsList/jwIIbEcZe12", keyword, StkResApi.createParamMap(1, 20), new WallpaperTagCallback(this, 0));
    }

    /**
     * Called when a tab is chosen, with that tab's hashid appended to the request path; the
     * response is handled as request kind 2.
     */
    public void getClassifyListData(String hashid) {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/" + hashid, StkResApi.createParamMap(1, 20), new WallpaperTagCallback(this, 2));
    }

    private void getWallpaperTabData() {
        StkResApi.getChildTagList(this, "http://api.example/api/tag/getChildTagList/VicEKYtOsJy", StkResApi.createParamMap(1, 20), new WallpaperTagCallback(this, 1));
    }

    private void getWallpaperTwoData() {
        StkResApi.getChildTagList(this, "http://api.example/api/tag/getChildTagList/jQhmMNXtiRU", StkResApi.createParamMap(1, 20), new WallpaperTagCallback(this, 3));
    }

    private void getWallpaperOneData() {
        StkResApi.getChildTagList(this, "http://api.example/api/tag/getChildTagList/0x5zuc3FOSS", StkResApi.createParamMap(1, 20), new WallpaperTagCallback(this, 4));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        
        // All four adapters report item clicks to this fragment, and onItemClickCallback tells
        // them apart by adapter type.
        mDataBinding.rvOne.setLayoutManager(new GridLayoutManager(mContext, 4));
        mWallpaperOneAdapter = new WallpaperOneAdapter();
        mDataBinding.rvOne.setAdapter(mWallpaperOneAdapter);
        mWallpaperOneAdapter.setOnItemClickListener(this);
        
        mDataBinding.rvTwo.setLayoutManager(new GridLayoutManager(mContext, 4));
        mWallpaperTwoAdapter = new WallpaperTwoAdapter();
        mDataBinding.rvTwo.setAdapter(mWallpaperTwoAdapter);
        mWallpaperTwoAdapter.setOnItemClickListener(this);
        
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mWallpaperTabAdapter = new WallpaperTabAdapter();
        mDataBinding.rvTab.setAdapter(mWallpaperTabAdapter);
        mWallpaperTabAdapter.setOnItemClickListener(this);
        
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mWallpaperListAdapter = new WallpaperListAdapter();
        mDataBinding.rvList.setAdapter(mWallpaperListAdapter);
        mWallpaperListAdapter.setOnItemClickListener(this);

        // This page passes 1 to SearchActionListener, where the call-show page passes 0.
        mDataBinding.etSearch.setOnEditorActionListener(new SearchActionListener(this, 1));
        mDataBinding.ivSearch.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // These run only in initData, not on resume, so the three tag lists are not refetched when
        // the user returns to the page.
        getWallpaperOneData();
        getWallpaperTwoData();
        getWallpaperTabData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof WallpaperListAdapter) {
            WallpaperDetailActivity.start(mContext, mWallpaperListAdapter.getItem(position));
        } else if (adapter instanceof WallpaperTabAdapter) {
            // Highlight the chosen tab, then load its wallpapers
            mWallpaperTabAdapter.selectedPosition = position;
            // The whole list is redrawn, not just the tapped row, so the previously highlighted
            // tab is also redrawn against the new selectedPosition.
            mWallpaperTabAdapter.notifyDataSetChanged();
            
            getClassifyListData(mWallpaperTabAdapter.getItem(position).getHashid());
        } else if (adapter instanceof WallpaperOneAdapter) {
            // WallpaperListActivity.start takes the name before the hashid, the reverse of
            // CallShowListActivity.start.
            WallpaperListActivity.start(mContext, mWallpaperOneAdapter.getItem(position).getName(), mWallpaperOneAdapter.getItem(position).getHashid());
        } else if (adapter instanceof WallpaperTwoAdapter) {
            WallpaperListActivity.start(mContext, mWallpaperTwoAdapter.getItem(position).getName(), mWallpaperTwoAdapter.getItem(position).getHashid());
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
        // This page reports type 2; the call-show page reports 3.
        return 2;
    }
}
