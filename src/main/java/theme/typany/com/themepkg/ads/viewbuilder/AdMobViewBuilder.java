/*
 * For AdMob ads the loaded object is already a view, so build returns it cast to View without
 * inflating anything.
 */
package theme.typany.com.themepkg.ads.viewbuilder;

import android.view.View;

public class AdMobViewBuilder extends AdViewBuilder {
	public AdMobViewBuilder(android.content.Context context, android.widget.RelativeLayout parent) {
		super(context, parent);
	}

	@Override
	public View build(theme.typany.com.themepkg.ads.c.NativeAdInfo ad) {
		return (View) ad.ad;
	}
}
