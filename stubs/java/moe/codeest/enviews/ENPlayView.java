package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ui.enview.PlayViewUpdateListener;

/**
 * Stands in for the ENViews play/pause button that the video player's layout holds (plain view,
 * the library is not served). k is the animated fraction between the play shape (0) and the pause
 * shape (1) that a playing player shows.
 */
public class ENPlayView extends View {
    public float k;

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Animates to the pause shape: k runs forwards to 1. */
    public void play() {
        animateShape(1);
    }

    /** Animates back to the play shape: k runs backwards to 0. */
    public void pause() {
        animateShape(0);
    }

    private void animateShape(int mode) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(200);
        animator.addUpdateListener(new PlayViewUpdateListener(this, mode));
        animator.start();
    }
}
