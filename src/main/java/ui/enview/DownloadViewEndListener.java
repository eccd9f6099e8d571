/*
 * Animator end callback for an ENDownloadView: when the animation ends, it sets the view's field a
 * to 1 and calls ENDownloadView.a on it.
 */
package ui.enview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import moe.codeest.enviews.ENDownloadView;

public final class DownloadViewEndListener extends AnimatorListenerAdapter {

    public final ENDownloadView view;
    public final int mode;

    public DownloadViewEndListener(ENDownloadView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Both branches run the same two steps, so mode does not change the outcome.
        switch (mode) {
            case 0:
                view.a = 1;
                ENDownloadView.a(view);
                break;
            default:
                view.a = 1;
                ENDownloadView.a(view);
                break;
        }
    }
}
