package theme.typany.com.themepkg.Utils;

import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import theme.typany.com.themepkg.d.a;

public class o {
    public WeakReference<Handler> c;

    List<a> a(String body) throws JSONException {
        JSONArray themes = new JSONArray(body);
        List<a> list = new ArrayList<>();
        for (int i = 0; i < themes.length(); i++) {
            JSONObject theme = themes.getJSONObject(i);
            list.add(new a(theme.getString("name"), theme.getString("pkg"), theme.getString("img")));
        }
        return list;
    }

    void a(int what, Object result) {
        Handler h = c == null ? null : c.get();
        if (h != null) {
            h.obtainMessage(what, result).sendToTarget();
        }
    }
}
