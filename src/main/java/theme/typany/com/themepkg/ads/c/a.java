package theme.typany.com.themepkg.ads.c;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdView;

import theme.typany.com.themepkg.ads.h;

public class a {
	private final Context a;
	private h b;

	public a(Context context) {
		a = context;
	}

	public void a(h listener) {
		b = listener;
	}

	void a() {
		final NativeAd ad = new NativeAd(a, "000000000000000_000000000000000");
		ad.setAdListener(new com.facebook.ads.AdListener() {
			@Override
			public void onError(Ad failed, com.facebook.ads.AdError error) {
				b();
			}

			@Override
			public void onAdLoaded(Ad loaded) {
				b.a(new g("FACEBOOK", ad));
			}
		});
		ad.loadAd();
	}

	private void b() {
		final AdView view = new AdView(a);
		view.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
		view.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		view.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdLoaded() {
				b.a(new g("ADMOB", view));
			}
		});
		view.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}
}
