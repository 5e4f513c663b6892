package theme.typany.com.themepkg.ads.viewbuilder;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class c {
	final Context b;
	final RelativeLayout c;

	c(Context context, RelativeLayout parent) {
		b = context;
		c = parent;
	}

	public abstract android.view.View a(theme.typany.com.themepkg.ads.c.g ad);
}
