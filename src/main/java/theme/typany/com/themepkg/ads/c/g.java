package theme.typany.com.themepkg.ads.c;

import com.facebook.ads.NativeAd;

public class g {
	public final String a;
	public final Object b;

	g(String network, Object ad) {
		a = network;
		b = ad;
	}

	public void a(android.view.View view) {
		if (b instanceof NativeAd) {
			((NativeAd) b).registerViewForInteraction(view);
		}
	}

	public void a() {
		if (b instanceof NativeAd) {
			((NativeAd) b).unregisterView();
		}
	}
}
