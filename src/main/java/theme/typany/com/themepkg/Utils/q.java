package theme.typany.com.themepkg.Utils;

public class q implements com.android.volley.Response.ErrorListener {
	private final o a;

	public q(o handler) {
		a = handler;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		a.a(1, error);
	}
}
