/*
 * Volley GET request for the theme list. parseNetworkResponse runs on Volley's worker thread: it
 * decodes the body as UTF-8, has the response handler parse it and keeps the response's cache
 * headers. A JSON error becomes a ParseError, which Volley routes to the error listener. Success
 * reaches the response listener, so both paths end in handler.deliver.
 */
package theme.typany.com.themepkg.Utils;

import com.android.volley.*;

import java.util.List;

import theme.typany.com.themepkg.d.SuggestedTheme;

public class ThemeListRequest extends Request<List<SuggestedTheme>> {
	private final ResponseHandler handler;
	private final ResponseListener listener;

	public ThemeListRequest(ResponseHandler h, String url, ResponseListener l, ErrorListener errorListener) {
		super(Method.GET, url, errorListener);
		handler = h;
		listener = l;
	}

	@Override
	protected Response<List<SuggestedTheme>> parseNetworkResponse(NetworkResponse response) {
		try {
			return Response.success(handler.parse(new String(response.data, java.nio.charset.StandardCharsets.UTF_8)),
					com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
		} catch (org.json.JSONException e) {
			return Response.error(new ParseError(e));
		}
	}

	@Override
	protected void deliverResponse(List<SuggestedTheme> response) {
		listener.onResponse(response);
	}
}
