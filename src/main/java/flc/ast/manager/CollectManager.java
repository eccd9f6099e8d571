package flc.ast.manager;

/**
 * The wallpaper favourites under the name the detail screen and My favourites use: the same store
 * as WallpaperCollectManager.
 */
public final class CollectManager {
    private CollectManager() {
    }

    public static WallpaperCollectManager getInstance() {
        return WallpaperCollectManager.getInstance();
    }
}
