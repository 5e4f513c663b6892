/*
 * Builds a query string of device language, SDK level and app version, such as
 * lang=en&sdk=28&ver=1.2. A package lookup failure leaves ver empty.
 */
package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.net.Uri;

public class RequestParams {
	private final Context context;

	public RequestParams(Context c) {
		context = c;
	}

	public String query() {
		String version;
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (android.content.pm.PackageManager.NameNotFoundException e) {
			version = "";
		}
		return "lang=" + Uri.encode(java.util.Locale.getDefault().getLanguage()) + "&sdk=" + android.os.Build.VERSION.SDK_INT
				+ "&ver=" + Uri.encode(version);
	}
}
