package theme.typany.com.themepkg;

import theme.typany.com.themepkg.ads.b.a;
import theme.typany.com.themepkg.ads.e;

final class c_2 implements a {
	private final InterstitialAdActivity b;

	c_2(InterstitialAdActivity activity) {
		b = activity;
	}

	@Override
	public void a() {
		if (e.a().c && !b.isAdsShowing) {
			b.isAdsShowing = true;
			b.releaseTimer();
			e.a().b();
		}
	}

	@Override
	public void b() {
		if (e.a().c) {
			b.goToNextPage();
		}
	}
}
