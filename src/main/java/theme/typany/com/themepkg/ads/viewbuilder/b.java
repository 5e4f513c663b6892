package theme.typany.com.themepkg.ads.viewbuilder;

import android.view.View;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import pony.unicorn.cute.rainbow.typany.u7000000697.R;

public class b extends c {
	public b(android.content.Context context, android.widget.RelativeLayout parent) {
		super(context, parent);
	}

	@Override
	public View a(theme.typany.com.themepkg.ads.c.g ad) {
		NativeAd nativeAd = (NativeAd) ad.b;
		View view = android.view.LayoutInflater.from(b).inflate(R.layout.native_ad, c, false);
		((TextView) view.findViewById(R.id.ad_title)).setText(nativeAd.getAdTitle());
		((TextView) view.findViewById(R.id.ad_body)).setText(nativeAd.getAdBody());
		((TextView) view.findViewById(R.id.ad_action)).setText(nativeAd.getAdCallToAction());
		return view;
	}
}
