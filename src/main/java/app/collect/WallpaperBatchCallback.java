package app.collect;

import flc.ast.fragment.collect.WallpaperCollectFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

/**
 * Starts a download of every selected item off the main thread, then dismisses the dialog and, on
 * success, calls cancelManager and reloads the list.
 */
public final class WallpaperBatchCallback implements RxUtil.Callback {
    public final WallpaperCollectFragment fragment;

    public WallpaperBatchCallback(WallpaperCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        Boolean result = (Boolean) value;
        // The dialog is dismissed whatever the result.
        this.fragment.dismissDialog();
        if (result) {
            this.fragment.cancelManager();
            WallpaperCollectFragment.reloadData(this.fragment);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        for (StkResBean resBean : WallpaperCollectFragment.getListAdapter(this.fragment).getData()) {
            if (resBean.isSelected()) {
                WallpaperCollectFragment.downloadUrl(this.fragment, resBean.getUrl());
            }
        }
        emitter.onNext(Boolean.TRUE);
    }
}
