package adcore;

/** Stand-in for the maker's ad settings that an app gives its ad module. */
public interface AdConfig {
    String idApp();

    String idSplash();

    String idSplashLowest();

    int idSplashTimeout();

    String idBanner();

    String idFeed();
}
