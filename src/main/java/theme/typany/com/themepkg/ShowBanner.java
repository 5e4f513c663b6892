/*
 * Replaces whatever the activity's banner container holds with the AdMob banner view, so the
 * banner is its only child, and makes the container visible.
 */
package theme.typany.com.themepkg;

final class ShowBanner implements Runnable {
	private final MainActivity activity;

	ShowBanner(MainActivity a) {
		activity = a;
	}

	@Override
	public void run() {
		activity.adView.removeAllViews();
		activity.adView.addView(activity.mAdMobMgr.view);
		activity.adView.setVisibility(android.view.View.VISIBLE);
	}
}
