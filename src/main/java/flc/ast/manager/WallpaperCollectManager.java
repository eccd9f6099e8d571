/*
 * Keeps the favourite wallpapers as one shared instance on top of BaseCollectManager, supplying
 * its storage names and the Gson list type.
 */
package flc.ast.manager;

import java.lang.reflect.Type;

import stark.common.basic.collect.BaseCollectManager;

/**
 * The wallpaper favourites (also reached as CollectManager; its list type is WallpaperListType).
 */
public final class WallpaperCollectManager extends BaseCollectManager {
    public static WallpaperCollectManager instance;

    /**
     * Creates the shared manager lazily; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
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
        return new WallpaperListType(this).getType();
    }
}
