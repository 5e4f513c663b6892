package theme.typany.com.themepkg.ads.b;

public interface InterstitialCallback {
	/** The ad is ready. */
	void onReady();

	/** The ad was closed or failed to load. */
	void onClosed();
}
