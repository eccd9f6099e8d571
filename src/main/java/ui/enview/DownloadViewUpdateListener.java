/*
 * Animator update callback that copies the animation's current fraction into the view's field l.
 * It then invalidates the view so that it redraws with the new value.
 */
package ui.enview;

import android.animation.ValueAnimator;

import moe.codeest.enviews.ENDownloadView;

public final class DownloadViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ENDownloadView view;
    public final int mode;

    public DownloadViewUpdateListener(ENDownloadView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Both branches are identical, so every mode writes the same fraction.
        switch (mode) {
            case 0:
                view.l = animation.getAnimatedFraction();
                view.invalidate();
                break;
            default:
                view.l = animation.getAnimatedFraction();
                view.invalidate();
                break;
        }
    }
}
