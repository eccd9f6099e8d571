package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ui.enview.DownloadViewEndListener;
import ui.enview.DownloadViewUpdateListener;

/**
 * Stands in for the ENViews download view that the video player's layout holds (plain view, the
 * library is not served). Fields keep the names the tree's animation listeners use: a = state,
 * l = animated fraction.
 */
public class ENDownloadView extends View {
    public int a;
    public float l;
    private ValueAnimator mAnimator;

    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Runs one round of the download ripple; its end listener starts the next round. */
    public static void a(ENDownloadView view) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(2000);
        animator.addUpdateListener(new DownloadViewUpdateListener(view, 1));
        animator.addListener(new DownloadViewEndListener(view, 1));
        view.mAnimator = animator;
        animator.start();
    }

    /** Stops the ripple: the running round is cancelled without its end listener starting another. */
    public void reset() {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
    }
}
