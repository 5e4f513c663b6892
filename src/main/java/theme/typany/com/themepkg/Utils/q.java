package theme.typany.com.themepkg.Utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class q implements Response.ErrorListener {
    private final o a;

    public q(o handler) {
        a = handler;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        a.a(1, error);
    }
}
