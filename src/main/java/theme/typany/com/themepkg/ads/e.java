package theme.typany.com.themepkg.ads;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

public class e {
	private static e x;
	private final Context d;
	public InterstitialAd a;
	public theme.typany.com.themepkg.ads.b.a b;
	public boolean c;

	private e(Context context) {
		d = context;
	}

	public static void a(Context context) {
		if (x == null) {
			x = new e(context.getApplicationContext());
		}
	}

	public static e a() {
		return x;
	}

	public void a(String unitId) {
		c = true;
		a = new InterstitialAd(d);
		a.setAdUnitId(unitId);
		a.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdLoaded() {
				if (b != null) {
					b.a();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				if (b != null) {
					b.b();
				}
			}

			@Override
			public void onAdClosed() {
				if (b != null) {
					b.b();
				}
			}
		});
		a.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}

	public void b() {
		a.show();
	}
}
