/*
 * Turns the theme list JSON into SuggestedTheme objects and posts results to a weakly held
 * Handler. parse expects an array of objects that each have name, pkg and img, and getString
 * throws JSONException when one is missing. deliver drops the result silently when no handler is
 * set or it has been collected.
 */
package theme.typany.com.themepkg.Utils;

import android.os.Handler;

import org.json.JSONArray;

import java.util.List;

import theme.typany.com.themepkg.d.SuggestedTheme;

public class ResponseHandler {
	public java.lang.ref.WeakReference<Handler> handler;

	List<SuggestedTheme> parse(String body) throws org.json.JSONException {
		JSONArray themes = new JSONArray(body);
		List<SuggestedTheme> list = new java.util.ArrayList<>();
		for (int i = 0; i < themes.length(); i++) {
			org.json.JSONObject theme = themes.getJSONObject(i);
			list.add(new SuggestedTheme(theme.getString("name"), theme.getString("pkg"), theme.getString("img")));
		}
		return list;
	}

	/** what 0 carries the list, 1 the error. */
	void deliver(int what, Object result) {
		Handler h = handler == null ? null : handler.get();
		if (h != null) {
			h.obtainMessage(what, result).sendToTarget();
		}
	}
}
