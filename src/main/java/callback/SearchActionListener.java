package callback;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import flc.ast.fragment.CallShowFragment;
import flc.ast.fragment.WallpaperFragment;

/**
 * The search key of a page's keyword box runs the page's search; index picks the page: 0 the
 * call-show page, 1 the wallpaper page. Other keys are left to the box.
 */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final Object fragment;
    public final int index;

    public SearchActionListener(Object fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        if (index == 0) {
            ((CallShowFragment) fragment).searchKey();
        } else {
            ((WallpaperFragment) fragment).searchKey();
        }
        return true;
    }
}
