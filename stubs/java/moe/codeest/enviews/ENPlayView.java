package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for the ENViews play/pause button that the video player's layout holds (plain view,
 * the library is not served). k is the animated fraction between the play and pause shapes.
 */
public class ENPlayView extends View {
    public float k;

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
