/*
 * Collects event names in memory and sends them together as one GET request through a Volley
 * queue. init must run before get, which returns null until then. add queues an event and flushes
 * at once when MainActivity's immediate-send flag is set; otherwise events wait for an explicit
 * send. Both methods lock the instance, so adding and flushing from different threads do not
 * interleave.
 */
package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.net.Uri;

public class PingBack {
	private static PingBack instance;
	private final com.android.volley.RequestQueue queue;
	private final java.util.List<String> events = new java.util.ArrayList<>();

	private PingBack(Context c) {
		queue = com.android.volley.toolbox.Volley.newRequestQueue(c);
	}

	public static void init(Context c) {
		if (instance == null) {
			// The application context is kept, so the singleton does not hold on to the activity
			// that called init.
			instance = new PingBack(c.getApplicationContext());
		}
	}

	public static PingBack get() {
		return instance;
	}

	public synchronized void add(String event) {
		events.add(event);
		if (theme.typany.com.themepkg.MainActivity.mImmediatlySendPingBack) {
			send();
		}
	}

	public synchronized void send() {
		if (events.isEmpty()) {
			return;
		}
		// Events are comma-joined and then encoded, so share and x become events=share%2Cx; uid
		// carries ThemeUtils.themeId, which init must have set.
		queue.add(new com.android.volley.toolbox.StringRequest("https://www.themeserver.example/api/pingback?uid=" + Uri.encode(ThemeUtils.themeId)
				+ "&events=" + Uri.encode(String.join(",", events)), null, null));
		// The list is cleared once the request is queued, so each event is sent at most once,
		// whatever the request's outcome.
		events.clear();
	}
}
