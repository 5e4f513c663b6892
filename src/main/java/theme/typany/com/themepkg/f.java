package theme.typany.com.themepkg;

final class f implements Runnable {
	private final MainActivity a;

	f(MainActivity activity) {
		a = activity;
	}

	@Override
	public void run() {
		a.adView.removeAllViews();
		a.adView.addView(a.mAdMobMgr.a);
		a.adView.setVisibility(android.view.View.VISIBLE);
	}
}
