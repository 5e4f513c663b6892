package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.net.Uri;

public class c {
	private final Context a;

	public c(Context c) {
		a = c;
	}

	public String a() {
		String version;
		try {
			version = a.getPackageManager().getPackageInfo(a.getPackageName(), 0).versionName;
		} catch (android.content.pm.PackageManager.NameNotFoundException e) {
			version = "";
		}
		return "lang=" + Uri.encode(java.util.Locale.getDefault().getLanguage()) + "&sdk=" + android.os.Build.VERSION.SDK_INT
				+ "&ver=" + Uri.encode(version);
	}
}
