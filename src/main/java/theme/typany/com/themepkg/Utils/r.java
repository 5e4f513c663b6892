package theme.typany.com.themepkg.Utils;

import com.android.volley.Response;

import java.util.List;

import theme.typany.com.themepkg.d.a;

public class r extends com.android.volley.Request<List<a>> {
	private final o a;
	private final p b;

	public r(o handler, String url, p listener, q errorListener) {
		super(Method.GET, url, errorListener);
		a = handler;
		b = listener;
	}

	@Override
	protected Response<List<a>> parseNetworkResponse(com.android.volley.NetworkResponse response) {
		try {
			return Response.success(a.a(new String(response.data, java.nio.charset.StandardCharsets.UTF_8)),
					com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
		} catch (org.json.JSONException e) {
			return Response.error(new com.android.volley.ParseError(e));
		}
	}

	@Override
	protected void deliverResponse(List<a> response) {
		b.onResponse(response);
	}
}
