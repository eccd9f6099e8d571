package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for TitleBar (com.github.getActivity:TitleBar, not served): a FrameLayout bar that
 * app.task.DispatchTask case 7 sets listening to its own layout; it has no title views of its own
 * to place again, so on the first layout change it only stops listening.
 */
public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {
    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom) {
        removeOnLayoutChangeListener(this);
    }
}
