package theme.typany.com.themepkg.ads.viewbuilder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class a extends c {
    public a(Context context, RelativeLayout parent) {
        super(context, parent);
    }

    @Override
    public View a(theme.typany.com.themepkg.ads.c.g ad) {
        return (View) ad.b;
    }
}
