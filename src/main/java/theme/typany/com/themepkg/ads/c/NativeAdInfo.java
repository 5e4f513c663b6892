/*
 * Pairs a network name with its ad object. register and unregister forward view binding only when
 * the object is a Facebook NativeAd and do nothing for any other object.
 */
package theme.typany.com.themepkg.ads.c;

import com.facebook.ads.NativeAd;

public class NativeAdInfo {
	public final String network;
	public final Object ad;

	NativeAdInfo(String n, Object a) {
		network = n;
		ad = a;
	}

	public void register(android.view.View view) {
		if (ad instanceof NativeAd) {
			((NativeAd) ad).registerViewForInteraction(view);
		}
	}

	public void unregister() {
		if (ad instanceof NativeAd) {
			((NativeAd) ad).unregisterView();
		}
	}
}
