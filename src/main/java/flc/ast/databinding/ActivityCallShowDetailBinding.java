/*
 * Gives the call-show detail screen typed, final handles to its views. A concrete subclass fills
 * them once through the protected constructor, and the ViewDataBinding base beneath supplies the
 * binding lifecycle.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Base binding of the call-show detail screen: the player, the collect toggle and the download
 * panel.
 */
public abstract class ActivityCallShowDetailBinding extends ViewDataBinding {
    /**
     * These are plain references: nothing here shows, hides or wires a listener to any of the
     * panel or button views.
     */
    public final FrameLayout downloadPanel;
    public final FrameLayout downloadEntry;
    public final ImageView backView;
    public final ImageView ivCollect;
    public final ImageView setCallShowView;
    public final ImageView closePanelView;
    public final LinearLayout collectView;
    public final TextView tvCollectNum;
    public final TextView cancelView;
    public final TextView confirmView;
    /**
     * The player is only held; this class never starts, pauses or releases it, so its playback
     * lifecycle belongs to whoever holds the binding.
     */
    public final StandardGSYVideoPlayer videoPlayer;

    /**
     * Each argument lands unchanged in its same-named final field with no null check, so a missing
     * view shows up only when a caller uses that field.
     */
    protected ActivityCallShowDetailBinding(DataBindingComponent component, View view, FrameLayout downloadPanel,
            FrameLayout downloadEntry, ImageView backView, ImageView ivCollect, ImageView setCallShowView,
            ImageView closePanelView, LinearLayout collectView, TextView tvCollectNum, TextView cancelView,
            TextView confirmView, StandardGSYVideoPlayer videoPlayer) {
        // Zero local field slots, because the layout has no observable values or nested bindings
        // for ViewDataBinding to watch.
        super(component, view, 0);
        this.downloadPanel = downloadPanel;
        this.downloadEntry = downloadEntry;
        this.backView = backView;
        this.ivCollect = ivCollect;
        this.setCallShowView = setCallShowView;
        this.closePanelView = closePanelView;
        this.collectView = collectView;
        this.tvCollectNum = tvCollectNum;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.videoPlayer = videoPlayer;
    }
}
