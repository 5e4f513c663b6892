/*
 * Receives a loaded native ad and stores it in the manager as both the loaded ad and the
 * registered ad.
 */
package theme.typany.com.themepkg.ads;

import theme.typany.com.themepkg.ads.c.*;

public class AdLoadListener {
	private final AdsManager manager;

	public AdLoadListener(AdsManager m, NativeAdLoader loader) {
		manager = m;
	}

	public void onLoaded(NativeAdInfo ad) {
		manager.loadedAd = ad;
		manager.registeredAd = ad;
	}
}
