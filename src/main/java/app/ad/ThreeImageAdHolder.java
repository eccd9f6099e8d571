/*
 * Adds left, center and right image views to the shared holder fields.
 */
package app.ad;

import android.widget.ImageView;

public final class ThreeImageAdHolder extends AdViewHolder {
    public ImageView imageViewCenter;
    public ImageView imageViewLeft;
    public ImageView imageViewRight;
}
