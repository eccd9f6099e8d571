/*
 * Shows a caller-supplied list of call-show resources in a three-column grid under a given title;
 * tapping an item opens CallShowDetailActivity for it.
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
import flc.ast.adapter.CallShowListAdapter;
import flc.ast.databinding.ActivityCallShowSearchBinding;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class CallShowSearchActivity extends BaseAc<ActivityCallShowSearchBinding> {
    /**
     * Shared by every instance: start stores the list reference here rather than in the Intent, so
     * the beans need not be serialized, and a later start call replaces the list that any instance
     * later reads in initView.
     */
    private static List<StkResBean> mBeans;
    private CallShowListAdapter mCallShowListAdapter;

    public static void start(Context context, String title, List<StkResBean> list) {
        Intent intent = IntentUtil.getIntent(context, CallShowSearchActivity.class);
        intent.putExtra("title", title);
        // The list must be set before startActivity, since initView reads it when the new activity
        // is built.
        mBeans = list;
        context.startActivity(intent);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        this.mDataBinding.itemTopStyle.titleView.setText(title);
        this.mDataBinding.itemTopStyle.container.setOnClickListener(this);
        this.mCallShowListAdapter = new CallShowListAdapter();
        this.mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 3));
        this.mDataBinding.recyclerView.setAdapter(this.mCallShowListAdapter);
        this.mCallShowListAdapter.setOnItemClickListener(this);
        // If the list is null or was replaced by another start call, this screen shows that state,
        // not necessarily the list its own Intent came with.
        this.mCallShowListAdapter.setList(mBeans);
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
        return 2131558448;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        CallShowDetailActivity.start(this.mContext, this.mCallShowListAdapter.getItem(position));
    }
}
