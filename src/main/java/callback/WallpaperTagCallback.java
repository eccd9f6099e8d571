package callback;


import flc.ast.activity.WallpaperSearchActivity;
import flc.ast.fragment.WallpaperFragment;

import java.util.List;

import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * Answers of the wallpaper page's requests; index picks which: 0 the search results (opens
 * WallpaperSearchActivity), 1 the tab row (and the first tab's list), 2 the chosen tab's list, 3
 * the second category grid, 4 the first category grid. Failures leave the page as it was.
 */
public final class WallpaperTagCallback implements ResultCallback {
    public final WallpaperFragment fragment;
    public final int index;

    public WallpaperTagCallback(WallpaperFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(boolean success, String msg, Object data) {
        if (!success || data == null) {
            return;
        }
        switch (index) {
            case 0:
                WallpaperSearchActivity.start(fragment.mContext, (List<StkResBean>) data);
                break;
            case 1:
                List<StkTagResBean> tags = (List<StkTagResBean>) data;
                fragment.mWallpaperTabAdapter.setList(tags);
                if (!tags.isEmpty()) {
                    fragment.getClassifyListData(tags.get(0).getHashid());
                }
                break;
            case 2:
                fragment.mWallpaperListAdapter.setList((List<StkResBean>) data);
                break;
            case 3:
                fragment.mWallpaperTwoAdapter.setList((List<StkTagResBean>) data);
                break;
            case 4:
                fragment.mWallpaperOneAdapter.setList((List<StkTagResBean>) data);
                break;
        }
    }
}
