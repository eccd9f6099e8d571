package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

class WallpaperManagerClosure extends TypeToken<List<StkResBean>> {
    final WallpaperManager wallpaperManager;

    public WallpaperManagerClosure(WallpaperManager wallpaperManager) {
        super();
        this.wallpaperManager = wallpaperManager;
    }
}
