/*
 * Static helpers and shared state for the theme app. They derive the theme name and id, check the
 * network, external storage, the write permission and whether the keyboard is installed or its APK
 * is downloaded, and build the apply intent. init must run before themeName or themeId is read,
 * since both stay null until then.
 */
package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;

import pony.unicorn.cute.rainbow.typany.u7000000697.R;

public class ThemeUtils {
	public static final String KEYBOARD_PACKAGE = "com.example.keyboard";
	public static final String APPLY_ACTION = "com.example.keyboard.action.APPLY_THEME";
	public static final String KEYBOARD_URL = "https://www.themeserver.example/download/keyboard.apk";

	public static boolean firstResume;
	public static String themeName;
	public static String themeId;
	/**
	 * Starts true. canWriteStorage also requires it, so clearing it blocks writing even while the
	 * permission is granted.
	 */
	public static boolean storageUsable = true;

	public static void init(Context c) {
		themeName = c.getString(R.string.app_name);
		String p = c.getPackageName();
		// The id is the last package segment: a.b.c gives c. A name without a dot gives
		// lastIndexOf -1, so substring(0) keeps the whole name.
		themeId = p.substring(p.lastIndexOf('.') + 1);
	}

	public static boolean isNetworkConnected(Context c) {
		android.net.NetworkInfo n = ((android.net.ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, which counts as offline.
		return n != null && n.isConnected();
	}

	public static boolean isStorageMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static boolean canWriteStorage(Context c) {
		// Both conditions must hold: the storageUsable flag and a granted WRITE_EXTERNAL_STORAGE
		// permission.
		return storageUsable && c.checkCallingOrSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

	public static boolean isKeyboardInstalled(Context c) {
		try {
			c.getPackageManager().getPackageInfo(KEYBOARD_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Uses the static MainActivity.mContext, so this overload only works once that field is set.
	 */
	public static boolean isKeyboardInstalled() {
		return isKeyboardInstalled(theme.typany.com.themepkg.MainActivity.mContext);
	}

	public static File keyboardFile() {
		// A single fixed path in the external storage root, shared by the download, the downloaded
		// check and the install.
		return new File(Environment.getExternalStorageDirectory(), "keyboard.apk");
	}

	public static boolean isKeyboardDownloaded() {
		return keyboardFile().exists();
	}

	public static Intent applyIntent() {
		// The intent is aimed at the keyboard package and carries themeId as the theme extra,
		// which the test checks together with the action and package.
		return new Intent(APPLY_ACTION).setPackage(KEYBOARD_PACKAGE).putExtra("theme", themeId);
	}

	public static android.graphics.Bitmap preview(Context c) {
		return android.graphics.BitmapFactory.decodeResource(c.getResources(), R.drawable.preview);
	}

	public static String storeId(Context c, String id) {
		// Returns the app's full package name when it ends with id, otherwise id itself: for
		// package x.y.abc, abc gives x.y.abc and zz gives zz.
		return c.getPackageName().endsWith(id) ? c.getPackageName() : id;
	}
}
