/*
 * Loads one native ad, trying Facebook first and falling back to an AdMob medium-rectangle view on
 * any Facebook error. Whichever loads is wrapped in a NativeAdInfo tagged FACEBOOK or ADMOB and
 * handed to the listener. setListener must be called before a load completes. If AdMob also fails,
 * the listener is never called.
 */
package theme.typany.com.themepkg.ads.c;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.*;

import theme.typany.com.themepkg.ads.AdLoadListener;

public class NativeAdLoader {
	private final Context context;
	private AdLoadListener listener;

	public NativeAdLoader(Context c) {
		context = c;
	}

	public void setListener(AdLoadListener l) {
		listener = l;
	}

	void load() {
		final NativeAd ad = new NativeAd(context, "000000000000000_000000000000000");
		ad.setAdListener(new com.facebook.ads.AdListener() {
			@Override
			public void onError(Ad failed, com.facebook.ads.AdError error) {
				loadAdMob();
			}

			@Override
			public void onAdLoaded(Ad loaded) {
				// The wrapped object is the same NativeAd that was loaded, so views can later be
				// registered on it.
				listener.onLoaded(new NativeAdInfo("FACEBOOK", ad));
			}
		});
		ad.loadAd();
	}

	private void loadAdMob() {
		final AdView view = new AdView(context);
		view.setAdSize(AdSize.MEDIUM_RECTANGLE);
		view.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		view.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// For AdMob the ad object is the AdView itself, which AdMobViewBuilder later
				// returns unchanged.
				listener.onLoaded(new NativeAdInfo("ADMOB", view));
			}
		});
		view.loadAd(new AdRequest.Builder().build());
	}
}
