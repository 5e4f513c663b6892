/*
 * Creates a standard-size AdMob banner and starts loading it at once. When the load ends it runs
 * onLoaded or onFailed, so both must be assigned before then.
 */
package theme.typany.com.themepkg.ads;

import com.google.android.gms.ads.*;

public class AdMobBanner {
	public final AdView view;
	public Runnable onLoaded;
	public Runnable onFailed;

	public AdMobBanner(android.content.Context context) {
		view = new AdView(context);
		view.setAdSize(AdSize.BANNER);
		view.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		view.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				onLoaded.run();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				onFailed.run();
			}
		});
		view.loadAd(new AdRequest.Builder().build());
	}
}
