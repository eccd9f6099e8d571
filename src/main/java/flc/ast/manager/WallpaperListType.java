package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

class WallpaperManagerClosure extends TypeToken<List<StkResBean>> {
    final WallpaperCollectManager wallpaperManager;

    public WallpaperManagerClosure(WallpaperCollectManager wallpaperManager) {
        super();
        this.wallpaperManager = wallpaperManager;
    }
}
