package callback;


import flc.ast.activity.CallShowSearchActivity;
import flc.ast.fragment.CallShowFragment;

import java.util.List;

import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * Answers of the call-show page's requests; index picks which: 0 the search results (opens
 * CallShowSearchActivity titled with the keyword), 1 the tag row (and the first tag's list), 2 the
 * tag's list. Failures leave the page as it was.
 */
public final class CallShowTagCallback implements ResultCallback {
    public final CallShowFragment fragment;
    public final int index;

    public CallShowTagCallback(CallShowFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(boolean success, String msg, Object data) {
        if (!success || data == null) {
            return;
        }
        switch (index) {
            case 0:
                String keyword = fragment.mDataBinding.etSearch.getText().toString().trim();
                CallShowSearchActivity.start(fragment.mContext, keyword, (List<StkResBean>) data);
                break;
            case 1:
                List<StkTagResBean> tags = (List<StkTagResBean>) data;
                fragment.mCallShowAdapter.setList(tags);
                if (!tags.isEmpty()) {
                    fragment.getListData(tags.get(0).getHashid());
                }
                break;
            case 2:
                fragment.mCallShowListAdapter.setList((List<StkResBean>) data);
                break;
        }
    }
}
