/*
 * When run, loads the activity's AdMob banner, then initialises its user agreement.
 */
package theme.typany.com.themepkg;

final class DeferredInit implements Runnable {
	private final MainActivity activity;

	DeferredInit(MainActivity a) {
		activity = a;
	}

	@Override
	public void run() {
		activity.loadAdMobBannerAds();
		activity.initUserAgreement();
	}
}
