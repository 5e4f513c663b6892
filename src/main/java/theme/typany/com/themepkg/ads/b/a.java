package theme.typany.com.themepkg.ads.b;

public interface a {
	/** The ad is ready. */
	void a();

	/** The ad was closed or failed to load. */
	void b();
}
