package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBean;

/**
 * The wallpaper favourites (also reached as CollectManager).
 */
public final class WallpaperCollectManager extends BaseCollectManager {
    public static WallpaperCollectManager instance;

    public static WallpaperCollectManager getInstance() {
        if (instance == null) {
            synchronized (WallpaperCollectManager.class) {
                if (instance == null) {
                    instance = new WallpaperCollectManager();
                }
            }
        }
        return instance;
    }

    @Override
    public String getSpName() {
        return "wallpaper";
    }

    @Override
    public String getKey() {
        return "collect";
    }

    @Override
    public Type getListType() {
        return new TypeToken<List<StkResBean>>() {
        }.getType();
    }
}
