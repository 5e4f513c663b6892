package theme.typany.com.themepkg.c;

import android.view.View;
import android.widget.ProgressBar;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pony.unicorn.cute.rainbow.typany.u7000000697.R;
import theme.typany.com.themepkg.Utils.t;

/** Download keyboard: fetches the keyboard file into external storage with its progress, then Install. */
public class j extends d {
    public j() {
        this(R.string.download);
    }

    j(int label) {
        super(label);
    }

    @Override
    void a(final a button) {
        final ProgressBar progress = (ProgressBar) button.e;
        button.c.setVisibility(View.GONE);
        progress.setProgress(0);
        progress.setVisibility(View.VISIBLE);
        button.h = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (download(button, progress)) {
                        button.g.post(new Runnable() {
                            @Override
                            public void run() {
                                button.a(new l());
                                button.e.setVisibility(View.GONE);
                                button.c.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                } catch (final IOException e) {
                    t.e().delete();
                    button.g.post(new Runnable() {
                        @Override
                        public void run() {
                            button.d.setText(e.getMessage());
                            button.f.reset(e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }

    /** False when stopped by a.a(); the partial file is removed. */
    private static boolean download(a button, final ProgressBar progress) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(t.i).openConnection();
        try {
            if (http.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Download failed: HTTP " + http.getResponseCode());
            }
            final int length = http.getContentLength();
            try (InputStream in = http.getInputStream(); OutputStream out = new FileOutputStream(t.e())) {
                byte[] buffer = new byte[8192];
                int done = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (button.h) {
                        t.e().delete();
                        return false;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    final int percent = length > 0 ? (int) (100L * done / length) : 0;
                    button.g.post(new Runnable() {
                        @Override
                        public void run() {
                            progress.setProgress(percent);
                        }
                    });
                }
            }
            return true;
        } finally {
            http.disconnect();
        }
    }
}
