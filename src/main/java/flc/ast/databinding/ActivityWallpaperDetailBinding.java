/*
 * Gives the wallpaper detail screen typed, final handles to its image, collect controls and set
 * panel, filled once by a subclass through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the wallpaper detail screen: the image, the collect toggle and the set panel.
 */
public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
    public final FrameLayout llSetPanel;
    public final FrameLayout tvBtn2;
    public final ImageView ivClose;
    public final ImageView ivCollectState;
    public final ImageView ivSetWallpaper;
    public final ImageView ivWallpaper;
    /**
     * Prefixes and types disagree here: tvCancelBtn is an ImageView, tvBtn2 a FrameLayout and
     * ivCollect a LinearLayout, while ivCollectState is the ImageView. Use the declared type.
     */
    public final ImageView tvCancelBtn;
    public final TextView tvBtn1;
    public final LinearLayout ivCollect;
    public final TextView tvCollectCount;

    /**
     * Ten views, several sharing a type (six ImageViews), so a swapped pair of same-typed
     * arguments still compiles and binds the wrong view.
     */
    protected ActivityWallpaperDetailBinding(DataBindingComponent component, View view, FrameLayout llSetPanel,
            FrameLayout tvBtn2, ImageView ivClose, ImageView ivCollectState, ImageView ivSetWallpaper,
            ImageView ivWallpaper, ImageView tvCancelBtn, TextView tvBtn1, LinearLayout ivCollect,
            TextView tvCollectCount) {
        // Zero slots, because there are no nested bindings to observe.
        super(component, view, 0);
        this.llSetPanel = llSetPanel;
        this.tvBtn2 = tvBtn2;
        this.ivClose = ivClose;
        this.ivCollectState = ivCollectState;
        this.ivSetWallpaper = ivSetWallpaper;
        this.ivWallpaper = ivWallpaper;
        this.tvCancelBtn = tvCancelBtn;
        this.tvBtn1 = tvBtn1;
        this.ivCollect = ivCollect;
        this.tvCollectCount = tvCollectCount;
    }
}
