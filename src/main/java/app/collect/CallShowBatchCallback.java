package app.collect;

import flc.ast.fragment.collect.CallShowCollectFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

/**
 * Starts a download of every selected item off the main thread, then dismisses the dialog and, on
 * success, calls cancelManager and reloads the list.
 */
public final class CallShowBatchCallback implements RxUtil.Callback {
    public final CallShowCollectFragment fragment;

    public CallShowBatchCallback(CallShowCollectFragment callShowCollectFragment) {
        this.fragment = callShowCollectFragment;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        Boolean result = (Boolean) obj;
        CallShowCollectFragment callShowCollectFragment = this.fragment;
        // The dialog is dismissed whatever the result.
        callShowCollectFragment.dismissDialog();
        if (result) {
            callShowCollectFragment.cancelManager();
            CallShowCollectFragment.reloadData(callShowCollectFragment);
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        CallShowCollectFragment callShowCollectFragment = this.fragment;
        for (StkResBean stkResBean : CallShowCollectFragment.getListAdapter(callShowCollectFragment).getData()) {
            if (stkResBean.isSelected()) {
                CallShowCollectFragment.downloadUrl(callShowCollectFragment, stkResBean.getUrl());
            }
        }
        observableEmitter.onNext(Boolean.TRUE);
    }
}
