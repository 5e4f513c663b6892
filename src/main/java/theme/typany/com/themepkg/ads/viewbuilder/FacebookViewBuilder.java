/*
 * Builds the Facebook native ad view by inflating the native_ad layout and filling the title, body
 * and call-to-action text from the NativeAd. The ad object must be a NativeAd, or the cast throws
 * ClassCastException.
 */
package theme.typany.com.themepkg.ads.viewbuilder;

import android.view.View;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import pony.unicorn.cute.rainbow.typany.u7000000697.R;

public class FacebookViewBuilder extends AdViewBuilder {
	public FacebookViewBuilder(android.content.Context context, android.widget.RelativeLayout parent) {
		super(context, parent);
	}

	@Override
	public View build(theme.typany.com.themepkg.ads.c.NativeAdInfo ad) {
		NativeAd nativeAd = (NativeAd) ad.ad;
		// Passing the parent with attachToRoot false sizes the layout for that parent without
		// adding it, so the caller must add the returned view.
		View view = android.view.LayoutInflater.from(context).inflate(R.layout.native_ad, parent, false);
		((TextView) view.findViewById(R.id.ad_title)).setText(nativeAd.getAdTitle());
		((TextView) view.findViewById(R.id.ad_body)).setText(nativeAd.getAdBody());
		((TextView) view.findViewById(R.id.ad_action)).setText(nativeAd.getAdCallToAction());
		return view;
	}
}
