package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import theme.typany.com.themepkg.MainActivity;

public class e {
    private static e x;
    private final RequestQueue a;
    private final List<String> b = new ArrayList<>();

    private e(Context c) {
        a = Volley.newRequestQueue(c);
    }

    public static void a(Context c) {
        if (x == null) {
            x = new e(c.getApplicationContext());
        }
    }

    public static e a() {
        return x;
    }

    public synchronized void a(String event) {
        b.add(event);
        if (MainActivity.mImmediatlySendPingBack) {
            b();
        }
    }

    public synchronized void b() {
        if (b.isEmpty()) {
            return;
        }
        Request<String> r = new StringRequest("https://www.themeserver.example/api/pingback?uid=" + Uri.encode(t.d)
                + "&events=" + Uri.encode(String.join(",", b)), null, null);
        r.setShouldCache(false);
        a.add(r);
        b.clear();
    }
}
