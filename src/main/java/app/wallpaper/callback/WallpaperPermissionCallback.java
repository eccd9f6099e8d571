/*
 * Once the permission request from the detail screen is granted, sets the wallpaper through
 * WallpaperDetailActivity.invokeSetWallpaper. Only the granted case is handled here.
 */
package app.wallpaper.callback;

import flc.ast.activity.WallpaperDetailActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class WallpaperPermissionCallback extends StkPermissionHelper.ACallback {
    public final WallpaperDetailActivity activity;

    public WallpaperPermissionCallback(WallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        WallpaperDetailActivity.invokeSetWallpaper(activity);
    }
}
