/*
 * Forwards any Volley error to the response handler as message code 1, the failure code.
 */
package theme.typany.com.themepkg.Utils;

public class ErrorListener implements com.android.volley.Response.ErrorListener {
	private final ResponseHandler handler;

	public ErrorListener(ResponseHandler h) {
		handler = h;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		handler.deliver(1, error);
	}
}
