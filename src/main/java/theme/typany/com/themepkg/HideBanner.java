/*
 * When run, hides the activity's banner container and clears its ads-shown flag.
 */
package theme.typany.com.themepkg;

final class HideBanner implements Runnable {
	private final MainActivity activity;

	HideBanner(MainActivity a) {
		activity = a;
	}

	@Override
	public void run() {
		activity.adView.setVisibility(android.view.View.GONE);
		activity.isAdsShow = false;
	}
}
