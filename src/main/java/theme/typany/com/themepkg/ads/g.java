package theme.typany.com.themepkg.ads;

import android.content.Context;

/** Native ad manager. */
public class g {
    private static g x;
    public final Context a;
    public theme.typany.com.themepkg.ads.c.g b;
    /** The ad whose view is registered. */
    public theme.typany.com.themepkg.ads.c.g c;
    /** Set once the splash screen has moved on. */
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
