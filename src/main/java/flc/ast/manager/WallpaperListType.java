/*
 * Subclassing TypeToken keeps List<StkResBean> in the class signature, so getType() returns the
 * full generic type for Gson despite erasure.
 */
package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

class WallpaperListType extends TypeToken<List<StkResBean>> {
    final WallpaperCollectManager wallpaperManager;

    public WallpaperListType(WallpaperCollectManager wallpaperManager) {
        super();
        this.wallpaperManager = wallpaperManager;
    }
}
