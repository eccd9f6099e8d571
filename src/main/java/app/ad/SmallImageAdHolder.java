/*
 * Adds one more image view to the shared holder fields.
 */
package app.ad;

import android.widget.ImageView;

public final class SmallImageAdHolder extends AdViewHolder {
    public ImageView imageView3;
}
