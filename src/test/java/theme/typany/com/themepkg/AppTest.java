/*
 * Robolectric tests that drive the app against a theme server started before each test. They cover
 * the action button's label and click in each host state, the keyboard download, the storage
 * permission flow, the suggested-theme grid, offline and server-error handling, sharing, the
 * agreement link, the banner, and the splash screen's interstitial and native ads. Each test
 * starts from the host set up in host() and changes it through helpers such as keyboard() and
 * online().
 */
package theme.typany.com.themepkg;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;
import static theme.typany.com.themepkg.Utils.ThemeUtils.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import pony.unicorn.cute.rainbow.typany.u7000000697.R;
import theme.typany.com.themepkg.ads.AdsManager;
import themeserver.ThemeServer;

@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Granted or denied together; index 0 is the permission the app is expected to request.
	 */
	static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
	/**
	 * Network info saved when going offline, so that going online can restore it.
	 */
	static android.net.NetworkInfo network;

	/** The host as a device would be: online, storage mounted and granted, keyboard missing. */
	@Before
	public void host() throws Exception {
		ThemeServer.start();
		storageUsable = true;
		org.robolectric.shadows.ShadowEnvironment.setExternalStorageState("mounted");
		shadowOf(getApplication()).grantPermissions(STORAGE);
	}

	/**
	 * Makes the keyboard package appear installed. With applies true, it also makes the apply
	 * intent resolve to that package.
	 */
	static void keyboard(boolean applies) {
		android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
		info.packageName = KEYBOARD_PACKAGE;
		shadowOf(getApplication().getPackageManager()).installPackage(info);
		if (applies) {
			shadowOf(getApplication().getPackageManager())
					.addResolveInfoForIntent(applyIntent(), org.robolectric.shadows.ShadowResolveInfo.newResolveInfo("Apply", KEYBOARD_PACKAGE));
		}
	}

	/**
	 * Going offline saves the current active network and sets none; going online puts the saved
	 * one back.
	 */
	static void online(boolean on) {
		android.net.ConnectivityManager cm = (android.net.ConnectivityManager) getApplication().getSystemService("connectivity");
		network = on ? network : cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(on ? network : null);
	}

	static MainActivity main() {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Idling runs any work the activity posted during setup before the test asserts anything.
		ShadowLooper.idleMainLooper();
		return a;
	}

	static InterstitialAdActivity splash() {
		return Robolectric.buildActivity(InterstitialAdActivity.class).setup().get();
	}

	static theme.typany.com.themepkg.a.SuggestSkinAdapter grid(MainActivity a) {
		return (theme.typany.com.themepkg.a.SuggestSkinAdapter) ((android.support.v7.widget.RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter();
	}

	/**
	 * Looks views up inside the adapter's header view, where the button, intro text, progress
	 * panel, share button and ad slot are found.
	 */
	static <T extends View> T header(MainActivity a, int id) {
		return grid(a).header.findViewById(id);
	}

	static String text(MainActivity a, int id) {
		return ((TextView) header(a, id)).getText().toString();
	}

	/**
	 * Pops the next started intent, so each call consumes one and a later call sees the following
	 * start or null.
	 */
	static Intent started(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
		// At most 500 tries of 20 ms, about ten seconds. The condition is checked once more after
		// the loop for the result.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		return condition.getAsBoolean();
	}

	@Test
	public void buttonStateFollowsTheHostAndApplies() throws Exception {
		// Default host with no keyboard and no APK file gives the download label.
		assertEquals("Download keyboard", text(main(), R.id.active));
		shadowOf(getApplication()).denyPermissions(STORAGE);
		assertEquals("Allow storage", text(main(), R.id.active));
		// An existing APK file gives the install label even while storage is denied.
		keyboardFile().createNewFile();
		assertEquals("Install keyboard", text(main(), R.id.active));
		keyboardFile().delete();
		// With the keyboard installed but storage still denied, the label falls back to asking for
		// storage.
		keyboard(false);
		assertEquals("Allow storage", text(main(), R.id.active));
		// host() grants storage again; an installed keyboard without an apply handler gives the
		// update label.
		host();
		assertEquals("Update keyboard", text(main(), R.id.active));
		keyboard(true);
		MainActivity a = main();
		// Once the keyboard resolves the apply intent, a click starts it.
		header(a, R.id.active).performClick();
		Intent apply = started(a);
		// Action, package and theme extra are compared as one concatenated string.
		assertEquals(APPLY_ACTION + KEYBOARD_PACKAGE + "u7000000697", apply.getAction() + apply.getPackage() + apply.getStringExtra("theme"));
	}

	@Test
	public void downloadFailsOnStorageThenWritesKeyboardAndInstalls() throws Exception {
		MainActivity a = main();
		View button = header(a, R.id.active);
		// A directory at the APK path makes opening the output stream fail, so the first download
		// takes the IOException path.
		keyboardFile().mkdir();
		button.performClick();
		// The progress panel shows as soon as the click returns, before the worker thread
		// finishes.
		assertTrue(header(a, R.id.progresspanel).isShown());
		// The exception message, which names the file, lands in the intro text, and the button
		// becomes visible again.
		assertTrue(await(() -> text(a, R.id.themeintro).contains("keyboard.apk") && button.isShown()));
		assertEquals("Download keyboard", text(a, R.id.active));
		button.performClick();
		assertTrue(await(() -> text(a, R.id.active).equals("Install keyboard") && button.isShown()));
		// The written file must hold exactly the server's keyboard bytes.
		assertEquals(ThemeServer.KEYBOARD_SIZE, keyboardFile().length());
		button.performClick();
		Intent install = started(a);
		assertEquals("application/vnd.android.package-archive " + keyboardFile(), install.getType() + " " + install.getData().getPath());
	}

	@Test
	public void permissionAskedThenDeniedOrGranted() {
		shadowOf(getApplication()).denyPermissions(STORAGE);
		MainActivity a = main();
		// With storage denied, opening the main screen requests the write permission.
		assertEquals(STORAGE[0], shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
		// -1 is PERMISSION_DENIED, after which storage must be marked unusable.
		a.onRequestPermissionsResult(0, STORAGE, new int[]{-1});
		assertFalse(storageUsable);
		// 0 is PERMISSION_GRANTED: storage becomes usable, the activity finishes and the splash
		// activity is started.
		a.onRequestPermissionsResult(0, STORAGE, new int[]{0});
		assertTrue(storageUsable && a.isFinishing());
		assertEquals(InterstitialAdActivity.class.getName(), started(a).getComponent().getClassName());
	}

	@Test
	public void gridShowsOtherThemesAndOpensTheirStorePage() throws Exception {
		MainActivity a = main();
		// The list arrives through Volley on another thread, so the test waits until the adapter
		// has it.
		assertTrue(await(() -> grid(a).themes != null));
		assertEquals("Golden Sun Mint Wave Violet Night", grid(a).themes.get(0).name + " " + grid(a).themes.get(1).name + " " + grid(a).themes.get(2).name);
		// One header plus three themes.
		assertEquals(4, grid(a).getItemCount());
		assertFalse(a.findViewById(R.id.loading).isShown());
		((android.support.v7.widget.RecyclerView) a.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(2).itemView.performClick();
		assertEquals("market://details?id=wave.mint.typany.u7000000702", started(a).getDataString());
	}

	@Test
	public void offlineOrServerErrorShowsTryAgain() throws Exception {
		online(false);
		MainActivity a = main();
		// Offline, the no-network panel shows right after setup.
		assertTrue(a.findViewById(R.id.nonetpanel).isShown());
		// The queue's first sequence number being 1 means no request took a number while offline.
		assertEquals("no request queued", 1, MainActivity.mQueue.getSequenceNumber());
		online(true);
		a.findViewById(R.id.tryagian).performClick();
		assertTrue(await(() -> grid(a).themes != null && !a.findViewById(R.id.nonetpanel).isShown()));
		// A failed list request on a fresh activity must also end with the no-network panel shown
		// and loading hidden.
		ThemeServer.failNext = true;
		MainActivity b = main();
		assertTrue(await(() -> b.findViewById(R.id.nonetpanel).isShown() && !b.findViewById(R.id.loading).isShown()));
	}

	@Test
	public void shareAgreementLinkAndBanner() throws Exception {
		MainActivity a = main();
		header(a, R.id.share).performClick();
		// Share starts a chooser whose wrapped intent carries the store link with the share
		// referrer.
		assertEquals("Try this keyboard theme: https://play.google.com/store/apps/details?id="
				+ "pony.unicorn.cute.rainbow.typany.u7000000697&referrer=tapk_share",
				started(a).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
		// The share button is disabled after one use.
		assertFalse(header(a, R.id.share).isEnabled());
		// The share event is expected among the events the server receives.
		assertTrue(await(() -> ThemeServer.events.contains("share")));

		TextView line = a.findViewById(R.id.wizard_user_agreement);
		android.text.Spanned text = (android.text.Spanned) line.getText();
		// Clicking the first LinkSpan in the agreement text opens the privacy page.
		text.getSpans(0, text.length(), theme.typany.com.themepkg.UI.LinkSpan.class)[0].onClick(line);
		assertEquals("https://www.themeserver.example/privacy.html", started(a).getDataString());

		// The banner container shows the AdMob banner view as its first child.
		assertTrue(a.adView.isShown() && a.adView.getChildAt(0) == a.mAdMobMgr.view);
		// With the next ad request failing, the new activity's banner stays hidden and its
		// ads-shown flag false.
		com.google.android.gms.ads.AdRequest.failNext = true;
		MainActivity b = main();
		assertFalse(b.adView.isShown() || b.isAdsShow);
	}

	/**
	 * True when the next started activity is MainActivity; the check consumes that intent.
	 */
	static boolean movedOn(Activity a) {
		Intent intent = started(a);
		return intent != null && intent.getComponent().getClassName().equals(MainActivity.class.getName());
	}

	@Test
	public void splashOfflineMovesOnAfter1500ms() {
		online(false);
		long start = android.os.SystemClock.uptimeMillis();
		InterstitialAdActivity a = splash();
		// Idles up to 1499 ms after start, when nothing may have started, then one more
		// millisecond reaches 1500 ms, when the move must happen.
		ShadowLooper.idleMainLooper(start + 1499 - android.os.SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
		assertFalse(movedOn(a));
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertTrue(movedOn(a));
	}

	@Test
	public void splashMovesOnAfterInterstitialOrItsFailureOrBack() {
		InterstitialAdActivity a = splash();
		ShadowLooper.idleMainLooper();
		// The interstitial is shown and the splash has moved on.
		assertTrue(a.isAdsShowing && movedOn(a));
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		// Ten more seconds start nothing, since the timer was released when the ad became ready.
		assertNull("timer released", started(a));
		// A failed interstitial load is reported as a close, which also moves on.
		com.google.android.gms.ads.AdRequest.failNext = true;
		a = splash();
		ShadowLooper.idleMainLooper();
		assertTrue(movedOn(a));
		a = splash();
		// Pressing back moves on without waiting for any ad.
		a.onBackPressed();
		assertTrue(movedOn(a));
	}

	@Test
	public void splashNativeAdIsFacebookElseAdMobInTheHeader() throws Exception {
		keyboard(true);
		android.view.ViewGroup slot = header(splashThenMain(), R.id.ads_container);
		assertEquals("FACEBOOK", AdsManager.get().loadedAd.network);
		assertEquals("Sample ad", ((TextView) slot.findViewById(R.id.ad_title)).getText().toString());
		// Registering the Facebook ad is expected to leave a click listener on the slot's first
		// child.
		assertTrue("registered", slot.getChildAt(0).hasOnClickListeners());
		// When Facebook fails, the AdMob fallback's AdView itself is placed in the slot.
		com.facebook.ads.NativeAd.failNext = true;
		slot = header(splashThenMain(), R.id.ads_container);
		assertEquals("ADMOB", AdsManager.get().loadedAd.network);
		assertSame(AdsManager.get().loadedAd.ad, slot.getChildAt(0));
		// With no loaded ad, the ad slot stays hidden.
		AdsManager.get().loadedAd = null;
		assertFalse(header(main(), R.id.ads_container).isShown());
	}

	/**
	 * Clears any earlier native ad, opens the splash to trigger a load, waits until an ad arrives,
	 * then opens the main screen.
	 */
	static MainActivity splashThenMain() throws InterruptedException {
		AdsManager.init(getApplication());
		AdsManager.get().loadedAd = null;
		splash();
		assertTrue(await(() -> AdsManager.get().loadedAd != null));
		return main();
	}
}
