package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Device stand-in shim (not the app's code): a newer platform type (API 36) that Robolectric 4.18.1's WallpaperManager shadow names,
 * missing from the SDK 35 runtime the tests run on; with it the shadow (and so WallpaperManager)
 * loads. Nothing creates one under SDK 35.
 */
public class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
