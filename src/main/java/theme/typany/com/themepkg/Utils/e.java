package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.net.Uri;

public class e {
	private static e x;
	private final com.android.volley.RequestQueue a;
	private final java.util.List<String> b = new java.util.ArrayList<>();

	private e(Context c) {
		a = com.android.volley.toolbox.Volley.newRequestQueue(c);
	}

	public static void a(Context c) {
		if (x == null) {
			x = new e(c.getApplicationContext());
		}
	}

	public static e a() {
		return x;
	}

	public synchronized void a(String event) {
		b.add(event);
		if (theme.typany.com.themepkg.MainActivity.mImmediatlySendPingBack) {
			b();
		}
	}

	public synchronized void b() {
		if (b.isEmpty()) {
			return;
		}
		a.add(new com.android.volley.toolbox.StringRequest("https://www.themeserver.example/api/pingback?uid=" + Uri.encode(ThemeUtils.themeId)
				+ "&events=" + Uri.encode(String.join(",", b)), null, null));
		b.clear();
	}
}
