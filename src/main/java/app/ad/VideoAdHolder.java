/*
 * Adds a frame layout for video content to the shared holder fields.
 */
package app.ad;

import android.widget.FrameLayout;

public final class VideoAdHolder extends AdViewHolder {
    public FrameLayout videoContainer;
}
