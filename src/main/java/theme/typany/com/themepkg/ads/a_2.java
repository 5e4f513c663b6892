package theme.typany.com.themepkg.ads;

import com.google.android.gms.ads.AdView;

public class a_2 {
	public final AdView a;
	public Runnable c;
	public Runnable d;

	public a_2(android.content.Context context) {
		a = new AdView(context);
		a.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
		a.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		a.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdLoaded() {
				c.run();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				d.run();
			}
		});
		a.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}
}
