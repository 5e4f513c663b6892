/*
 * Passes a parsed theme list to the response handler as message code 0, the success code.
 */
package theme.typany.com.themepkg.Utils;

import java.util.List;

import theme.typany.com.themepkg.d.SuggestedTheme;

public class ResponseListener implements com.android.volley.Response.Listener<List<SuggestedTheme>> {
	private final ResponseHandler handler;

	public ResponseListener(ResponseHandler h) {
		handler = h;
	}

	@Override
	public void onResponse(List<SuggestedTheme> response) {
		handler.deliver(0, response);
	}
}
