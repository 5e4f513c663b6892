/*
 * Process-wide holder of the application context and the native ad state: the loaded ad, the
 * registered ad and a movedOn flag. init creates it once, and get returns null before that.
 */
package theme.typany.com.themepkg.ads;

import android.content.Context;

import theme.typany.com.themepkg.ads.c.NativeAdInfo;

public class AdsManager {
	private static AdsManager instance;
	public final Context context;
	public NativeAdInfo loadedAd;
	public NativeAdInfo registeredAd;
	public boolean movedOn;

	private AdsManager(Context c) {
		context = c;
	}

	public static void init(Context context) {
		if (instance == null) {
			instance = new AdsManager(context.getApplicationContext());
		}
	}

	public static AdsManager get() {
		return instance;
	}
}
