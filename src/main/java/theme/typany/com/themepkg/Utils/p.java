package theme.typany.com.themepkg.Utils;

import java.util.List;

import theme.typany.com.themepkg.d.a;

public class p implements com.android.volley.Response.Listener<List<a>> {
	private final o a;

	public p(o handler) {
		a = handler;
	}

	@Override
	public void onResponse(List<a> response) {
		a.a(0, response);
	}
}
