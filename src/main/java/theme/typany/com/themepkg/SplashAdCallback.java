/*
 * Passes interstitial events to the splash activity. While a load is waiting, a ready ad releases
 * the splash timer and is shown once; isAdsShowing stops a second ready call from showing it
 * again. A close or a load failure moves to the next page.
 */
package theme.typany.com.themepkg;

import theme.typany.com.themepkg.ads.InterstitialAds;
import theme.typany.com.themepkg.ads.b.InterstitialCallback;

final class SplashAdCallback implements InterstitialCallback {
	private final InterstitialAdActivity activity;

	SplashAdCallback(InterstitialAdActivity a) {
		activity = a;
	}

	@Override
	public void onReady() {
		if (InterstitialAds.get().waiting && !activity.isAdsShowing) {
			activity.isAdsShowing = true;
			activity.releaseTimer();
			InterstitialAds.get().show();
		}
	}

	@Override
	public void onClosed() {
		if (InterstitialAds.get().waiting) {
			activity.goToNextPage();
		}
	}
}
