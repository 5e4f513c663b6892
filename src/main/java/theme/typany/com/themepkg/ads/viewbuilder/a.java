package theme.typany.com.themepkg.ads.viewbuilder;

import android.view.View;

public class a extends c {
	public a(android.content.Context context, android.widget.RelativeLayout parent) {
		super(context, parent);
	}

	@Override
	public View a(theme.typany.com.themepkg.ads.c.g ad) {
		return (View) ad.b;
	}
}
