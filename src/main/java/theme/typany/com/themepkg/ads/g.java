package theme.typany.com.themepkg.ads;

import android.content.Context;

public class g {
	private static g x;
	public final Context a;
	public theme.typany.com.themepkg.ads.c.g b;
	public theme.typany.com.themepkg.ads.c.g c;
	public boolean d;

	private g(Context context) {
		a = context;
	}

	public static void a(Context context) {
		if (x == null) {
			x = new g(context.getApplicationContext());
		}
	}

	public static g a() {
		return x;
	}
}
