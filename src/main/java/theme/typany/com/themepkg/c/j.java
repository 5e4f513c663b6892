package theme.typany.com.themepkg.c;

import android.view.View;
import android.widget.ProgressBar;

import java.io.IOException;
import java.net.HttpURLConnection;

import theme.typany.com.themepkg.Utils.ThemeUtils;

public class j extends d {
	public j() {
		this(pony.unicorn.cute.rainbow.typany.u7000000697.R.string.download);
	}

	j(int label) {
		super(label);
	}

	@Override
	void a(final a x) {
		final ProgressBar progress = (ProgressBar) x.e;
		x.c.setVisibility(View.GONE);
		progress.setProgress(0);
		progress.setVisibility(View.VISIBLE);
		x.h = false;
		new Thread(() -> {
			try {
				HttpURLConnection http = (HttpURLConnection) new java.net.URL(ThemeUtils.KEYBOARD_URL).openConnection();
				if (http.getResponseCode() != HttpURLConnection.HTTP_OK) {
					throw new IOException("Download failed: HTTP " + http.getResponseCode());
				}
				int length = http.getContentLength(), done = 0;
				try (java.io.InputStream in = http.getInputStream(); java.io.OutputStream out = new java.io.FileOutputStream(ThemeUtils.keyboardFile())) {
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) > 0 && !x.h; done += n) {
						out.write(buffer, 0, n);
						final int percent = (int) (100L * (done + n) / length);
						x.g.post(() -> progress.setProgress(percent));
					}
				}
				if (x.h) {
					ThemeUtils.keyboardFile().delete();
				} else {
					x.g.post(() -> {
						x.a(new l());
						progress.setVisibility(View.GONE);
						x.c.setVisibility(View.VISIBLE);
					});
				}
			} catch (final IOException e) {
				ThemeUtils.keyboardFile().delete();
				x.g.post(() -> {
					x.d.setText(e.getMessage());
					x.f.reset(e.getMessage());
				});
			}
		}).start();
	}
}
