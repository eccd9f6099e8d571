/*
 * Click handler that opens the dislike dialog of the given dislike object each time its view is
 * tapped.
 */
package app.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class DislikeClickListener implements View.OnClickListener {
    public final TTAdDislike dislike;

    public DislikeClickListener(TTAdDislike dislike) {
        this.dislike = dislike;
    }

    @Override
    public final void onClick(View view) {
        this.dislike.showDislikeDialog();
    }
}
