/*
 * Adds one extra image view to the shared holder fields.
 */
package app.ad;

import android.widget.ImageView;

public final class LargeImageAdHolder extends AdViewHolder {
    public ImageView imageView4;
}
