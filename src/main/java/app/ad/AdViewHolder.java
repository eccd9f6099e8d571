/*
 * Base holder for the views that all native ad layouts share; subclasses add the image or video
 * views of one layout, and every field starts null until filled.
 */
package app.ad;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AdViewHolder {
    public LinearLayout adLayout = null;
    public Button adActionButton = null;
    public TextView adDescription = null;
    public TextView adSource = null;
    public TextView adTitle = null;
    public ImageView clickImageView = null;
    public ImageView logoImageView = null;
}
