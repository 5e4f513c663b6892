/*
 * Wraps the header's action button, intro text and progress view and passes each click to the
 * current ButtonState. setState swaps that behaviour and relabels the button. The click handler
 * calls state directly, so setState must run before the first click. UI work from background
 * threads goes through the main-looper handler.
 */
package theme.typany.com.themepkg.c;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ActionButton {
	final Context context;
	final Button button;
	final TextView intro;
	final View progress;
	final ActionCallback callback;
	final Handler handler = new Handler(android.os.Looper.getMainLooper());
	/**
	 * Written on the UI thread and read by the download thread, hence volatile.
	 */
	volatile boolean cancelled;
	ButtonState state;

	public ActionButton(Context c, Button b, TextView i, View p, ActionCallback a) {
		context = c;
		button = b;
		intro = i;
		progress = p;
		callback = a;
		button.setOnClickListener(v -> state.run(this));
	}

	public void setState(ButtonState s) {
		state = s;
		button.setText(s.label);
	}

	public void cancel() {
		cancelled = true;
	}
}
