/*
 * Base for per-network builders that turn a NativeAdInfo into a view. It holds the context and the
 * RelativeLayout used as the inflation parent.
 */
package theme.typany.com.themepkg.ads.viewbuilder;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class AdViewBuilder {
	final Context context;
	final RelativeLayout parent;

	AdViewBuilder(Context c, RelativeLayout p) {
		context = c;
		parent = p;
	}

	public abstract android.view.View build(theme.typany.com.themepkg.ads.c.NativeAdInfo ad);
}
