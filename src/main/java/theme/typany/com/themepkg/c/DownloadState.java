/*
 * Downloads the keyboard APK on a background thread and writes it to ThemeUtils.keyboardFile,
 * while the progress bar replaces the button. All UI updates are posted through the button's
 * main-looper handler. Success switches to InstallState and shows the button again. Cancellation
 * deletes the partial file. An IOException deletes the file and passes its message to the intro
 * text and to the reset callback.
 */
package theme.typany.com.themepkg.c;

import android.view.View;
import android.widget.ProgressBar;

import java.io.IOException;
import java.net.HttpURLConnection;

import theme.typany.com.themepkg.Utils.ThemeUtils;

public class DownloadState extends ButtonState {
	public DownloadState() {
		this(pony.unicorn.cute.rainbow.typany.u7000000697.R.string.download);
	}

	DownloadState(int label) {
		super(label);
	}

	@Override
	void run(final ActionButton action) {
		final ProgressBar progress = (ProgressBar) action.progress;
		action.button.setVisibility(View.GONE);
		progress.setProgress(0);
		progress.setVisibility(View.VISIBLE);
		// Clears any earlier cancel so it cannot stop this new download.
		action.cancelled = false;
		new Thread(() -> {
			try {
				HttpURLConnection http = (HttpURLConnection) new java.net.URL(ThemeUtils.KEYBOARD_URL).openConnection();
				// Any non-200 status is turned into an IOException, so it goes through the same
				// cleanup and reset path as a network or file error.
				if (http.getResponseCode() != HttpURLConnection.HTTP_OK) {
					throw new IOException("Download failed: HTTP " + http.getResponseCode());
				}
				int length = http.getContentLength(), done = 0;
				try (java.io.InputStream in = http.getInputStream(); java.io.OutputStream out = new java.io.FileOutputStream(ThemeUtils.keyboardFile())) {
					byte[] buffer = new byte[8192];
					// Stops at end of stream or when cancelled, checked after each read. done is
					// advanced only after the loop body, which is why the percentage uses done +
					// n.
					for (int n; (n = in.read(buffer)) > 0 && !action.cancelled; done += n) {
						out.write(buffer, 0, n);
						// With length 20000, a first 8192-byte chunk gives 100 * 8192 / 20000 =
						// 40. The long product stays correct for files too large for 100 * done to
						// fit in an int.
						final int percent = (int) (100L * (done + n) / length);
						action.handler.post(() -> progress.setProgress(percent));
					}
				}
				if (action.cancelled) {
					ThemeUtils.keyboardFile().delete();
				} else {
					action.handler.post(() -> {
						action.setState(new InstallState());
						progress.setVisibility(View.GONE);
						action.button.setVisibility(View.VISIBLE);
					});
				}
			} catch (final IOException e) {
				// Removes a partial file. It also removes an empty directory left at that path,
				// which lets the test's second attempt succeed.
				ThemeUtils.keyboardFile().delete();
				action.handler.post(() -> {
					action.intro.setText(e.getMessage());
					action.callback.reset(e.getMessage());
				});
			}
		}).start();
	}
}
