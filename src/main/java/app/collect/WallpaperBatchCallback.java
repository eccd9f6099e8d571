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

    public WallpaperBatchCallback(WallpaperCollectFragment wallpaperCollectFragment) {
        this.fragment = wallpaperCollectFragment;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        Boolean result = (Boolean) obj;
        WallpaperCollectFragment wallpaperCollectFragment = this.fragment;
        // The dialog is dismissed whatever the result.
        wallpaperCollectFragment.dismissDialog();
        if (result) {
            wallpaperCollectFragment.cancelManager();
            WallpaperCollectFragment.reloadData(wallpaperCollectFragment);
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        WallpaperCollectFragment wallpaperCollectFragment = this.fragment;
        for (StkResBean stkResBean : WallpaperCollectFragment.getListAdapter(wallpaperCollectFragment).getData()) {
            if (stkResBean.isSelected()) {
                WallpaperCollectFragment.downloadUrl(wallpaperCollectFragment, stkResBean.getUrl());
            }
        }
        observableEmitter.onNext(Boolean.TRUE);
    }
}
