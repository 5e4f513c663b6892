package theme.typany.com.themepkg.ads.b;

/** Interstitial callback. */
public interface a {
    /** The ad is ready. */
    void a();

    /** The ad was closed or failed. */
    void b();
}
