/*
 * Runnable that starts a native ad load on its loader when run.
 */
package theme.typany.com.themepkg.ads.c;

public class LoadTask implements Runnable {
	private final NativeAdLoader loader;

	public LoadTask(NativeAdLoader l) {
		loader = l;
	}

	@Override
	public void run() {
		loader.load();
	}
}
