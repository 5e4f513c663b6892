package theme.typany.com.themepkg.Utils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;

import java.nio.charset.StandardCharsets;
import java.util.List;

import theme.typany.com.themepkg.d.a;

public class r extends Request<List<a>> {
    private final o a;
    private final p b;

    public r(o handler, String url, p listener, q errorListener) {
        super(Method.GET, url, errorListener);
        a = handler;
        b = listener;
    }

    @Override
    protected Response<List<a>> parseNetworkResponse(NetworkResponse response) {
        try {
            return Response.success(a.a(new String(response.data, StandardCharsets.UTF_8)),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(List<a> response) {
        b.onResponse(response);
    }
}
