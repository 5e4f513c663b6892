package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.util.Locale;

public class c {
    private final Context a;

    public c(Context c) {
        a = c;
    }

    public String a() {
        String version;
        try {
            version = a.getPackageManager().getPackageInfo(a.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        return "lang=" + Uri.encode(Locale.getDefault().getLanguage()) + "&sdk=" + Build.VERSION.SDK_INT
                + "&ver=" + Uri.encode(version);
    }
}
