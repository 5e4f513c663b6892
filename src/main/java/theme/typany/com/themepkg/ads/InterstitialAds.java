/*
 * Process-wide interstitial loader. load sets waiting, creates a fresh InterstitialAd for the unit
 * id and requests it. The listener maps a successful load to callback.onReady and both a load
 * failure and a close to callback.onClosed. The callback may be null, in which case events are
 * dropped.
 */
package theme.typany.com.themepkg.ads;

import android.content.Context;

import com.google.android.gms.ads.*;

import theme.typany.com.themepkg.ads.b.InterstitialCallback;

public class InterstitialAds {
	private static InterstitialAds instance;
	private final Context context;
	public InterstitialAd ad;
	public InterstitialCallback callback;
	public boolean waiting;

	private InterstitialAds(Context c) {
		context = c;
	}

	public static void init(Context context) {
		if (instance == null) {
			instance = new InterstitialAds(context.getApplicationContext());
		}
	}

	public static InterstitialAds get() {
		return instance;
	}

	public void load(String unitId) {
		// Set before the request; nothing in this class clears it, and callbacks read it to decide
		// whether to react.
		waiting = true;
		ad = new InterstitialAd(context);
		ad.setAdUnitId(unitId);
		ad.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (callback != null) {
					callback.onReady();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				// Failure is reported as a close, so the waiting screen moves on exactly as it
				// does after the ad is dismissed.
				if (callback != null) {
					callback.onClosed();
				}
			}

			@Override
			public void onAdClosed() {
				if (callback != null) {
					callback.onClosed();
				}
			}
		});
		ad.loadAd(new AdRequest.Builder().build());
	}

	public void show() {
		// ad stays null until load has run, so show must follow load.
		ad.show();
	}
}
