package theme.typany.com.themepkg.Utils;

import java.util.List;

import theme.typany.com.themepkg.d.a;

public class ResponseListener implements com.android.volley.Response.Listener<List<a>> {
	private final ResponseHandler handler;

	public ResponseListener(ResponseHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onResponse(List<a> response) {
		handler.deliver(0, response);
	}
}
