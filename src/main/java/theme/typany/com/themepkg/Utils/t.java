package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;

import pony.unicorn.cute.rainbow.typany.u7000000697.R;

public class t {
	public static final String g = "com.example.keyboard";
	public static final String h = "com.example.keyboard.action.APPLY_THEME";
	public static final String i = "https://www.themeserver.example/download/keyboard.apk";

	public static boolean a;
	public static String b;
	public static String d;
	public static boolean f = true;

	public static void c(Context c) {
		b = c.getString(R.string.app_name);
		String p = c.getPackageName();
		d = p.substring(p.lastIndexOf('.') + 1);
	}

	public static boolean a(Context c) {
		android.net.NetworkInfo n = ((android.net.ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return n != null && n.isConnected();
	}

	public static boolean b() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static boolean f(Context c) {
		return f && c.checkCallingOrSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

	public static boolean d(Context c) {
		try {
			c.getPackageManager().getPackageInfo(g, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static boolean d() {
		return d(theme.typany.com.themepkg.MainActivity.mContext);
	}

	public static File e() {
		return new File(Environment.getExternalStorageDirectory(), "keyboard.apk");
	}

	public static boolean a() {
		return e().exists();
	}

	public static Intent c() {
		return new Intent(h).setPackage(g).putExtra("theme", d);
	}

	public static android.graphics.Bitmap b(Context c) {
		return android.graphics.BitmapFactory.decodeResource(c.getResources(), R.drawable.preview);
	}

	public static String a(Context c, String id) {
		return c.getPackageName().endsWith(id) ? c.getPackageName() : id;
	}
}
