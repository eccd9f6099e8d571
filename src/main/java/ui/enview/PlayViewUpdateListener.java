/*
 * Animator update callback that writes a value derived from the animation fraction into an
 * ENPlayView's field k and invalidates the view on each frame.
 */
package ui.enview;

import android.animation.ValueAnimator;

import moe.codeest.enviews.ENPlayView;

public final class PlayViewUpdateListener implements ValueAnimator.AnimatorUpdateListener{

    public final ENPlayView view;
    public final int mode;

    public PlayViewUpdateListener(ENPlayView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Mode 0 runs the value backwards, so a fraction of 0.25 gives 0.75; any other mode writes
        // the fraction unchanged.
        switch (mode) {
            case 0:
                view.k = (1 - animation.getAnimatedFraction());
                view.invalidate();
                break;
            default:
                view.k = animation.getAnimatedFraction();
                view.invalidate();
        }
    }
}
