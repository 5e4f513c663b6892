package theme.typany.com.themepkg.c;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class a {
	final Context b;
	final Button c;
	final TextView d;
	final View e;
	final b f;
	final Handler g = new Handler(android.os.Looper.getMainLooper());
	volatile boolean h;
	d i;

	public a(Context context, Button button, TextView intro, View progress, b callback) {
		b = context;
		c = button;
		d = intro;
		e = progress;
		f = callback;
		c.setOnClickListener(v -> i.a(this));
	}

	public void a(d state) {
		i = state;
		c.setText(state.a);
	}

	public void a() {
		h = true;
	}
}
