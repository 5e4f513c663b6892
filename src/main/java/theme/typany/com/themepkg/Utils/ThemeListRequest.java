package theme.typany.com.themepkg.Utils;

import com.android.volley.Response;

import java.util.List;

import theme.typany.com.themepkg.d.a;

public class ThemeListRequest extends com.android.volley.Request<List<a>> {
	private final ResponseHandler handler;
	private final ResponseListener listener;

	public ThemeListRequest(ResponseHandler handler, String url, ResponseListener listener, ErrorListener errorListener) {
		super(Method.GET, url, errorListener);
		this.handler = handler;
		this.listener = listener;
	}

	@Override
	protected Response<List<a>> parseNetworkResponse(com.android.volley.NetworkResponse response) {
		try {
			return Response.success(handler.parse(new String(response.data, java.nio.charset.StandardCharsets.UTF_8)),
					com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
		} catch (org.json.JSONException e) {
			return Response.error(new com.android.volley.ParseError(e));
		}
	}

	@Override
	protected void deliverResponse(List<a> response) {
		listener.onResponse(response);
	}
}
