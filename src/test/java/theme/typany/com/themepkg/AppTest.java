package theme.typany.com.themepkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import pony.unicorn.cute.rainbow.typany.u7000000697.R;
import theme.typany.com.themepkg.Utils.t;
import theme.typany.com.themepkg.ads.g;
import themeserver.ThemeServer;

@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class AppTest {
    /** Sets the host as a device would be: online, storage mounted; each call only adds. */
    static void host(boolean storage, boolean keyboard, boolean applies) throws Exception {
        ThemeServer.start();
        android.app.Application app = RuntimeEnvironment.getApplication();
        t.f = true;
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        if (storage) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (keyboard) {
            android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
            info.packageName = t.g;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        if (applies) {
            android.content.pm.ResolveInfo apply = new android.content.pm.ResolveInfo();
            apply.activityInfo = new android.content.pm.ActivityInfo();
            apply.activityInfo.packageName = t.g;
            apply.activityInfo.name = "Apply";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(t.c(), apply);
        }
    }

    static void online(boolean on) {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity"))
                .setActiveNetworkInfo(on ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    static MainActivity main() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View grid = a.findViewById(R.id.recycler_view);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 2000);
        ShadowLooper.idleMainLooper();
        return a;
    }

    static theme.typany.com.themepkg.a.a grid(MainActivity a) {
        return (theme.typany.com.themepkg.a.a) ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter();
    }

    static <T extends View> T header(MainActivity a, int id) {
        return grid(a).e.findViewById(id);
    }

    static String text(MainActivity a, int id) {
        return ((TextView) header(a, id)).getText().toString();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return condition.getAsBoolean();
    }

    @Test
    public void buttonStateFollowsTheHostAndApplies() throws Exception {
        host(false, false, false);
        assertEquals("Allow storage", text(main(), R.id.active));
        host(true, false, false);
        assertEquals("Download keyboard", text(main(), R.id.active));
        assertTrue(t.e().createNewFile());
        assertEquals("Install keyboard", text(main(), R.id.active));
        host(true, true, false);
        assertEquals("Update keyboard", text(main(), R.id.active));
        host(true, true, true);
        MainActivity a = main();
        header(a, R.id.active).performClick();
        Intent apply = shadowOf(a).getNextStartedActivity();
        assertEquals(t.h + t.g + "u7000000697", apply.getAction() + apply.getPackage() + apply.getStringExtra("theme"));
    }

    @Test
    public void downloadWritesKeyboardThenInstalls() throws Exception {
        host(true, false, false);
        MainActivity a = main();
        View button = header(a, R.id.active);
        button.performClick();
        assertEquals(View.VISIBLE, header(a, R.id.progresspanel).getVisibility());
        assertTrue(await(() -> text(a, R.id.active).equals("Install keyboard") && button.isShown()));
        assertEquals(ThemeServer.KEYBOARD_SIZE, t.e().length());
        button.performClick();
        Intent install = shadowOf(a).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive " + t.e(), install.getType() + " " + install.getData().getPath());
    }

    @Test
    public void failedDownloadShowsMessageAndButton() throws Exception {
        host(true, false, false);
        MainActivity a = main();
        assertTrue("storage fails", t.e().mkdir());
        header(a, R.id.active).performClick();
        assertTrue(await(() -> text(a, R.id.themeintro).contains("keyboard.apk") && header(a, R.id.active).isShown()));
        assertEquals("Download keyboard", text(a, R.id.active));
        assertFalse(t.e().exists());
    }

    @Test
    public void permissionResult() throws Exception {
        host(false, false, false);
        MainActivity a = main();
        String[] write = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertEquals(write[0], shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        a.onRequestPermissionsResult(0, write, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(t.f);
        a.onRequestPermissionsResult(0, write, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(t.f && a.isFinishing());
        assertEquals(InterstitialAdActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gridShowsOtherThemesAndOpensTheirStorePage() throws Exception {
        host(true, false, false);
        MainActivity a = main();
        assertTrue(await(() -> grid(a).c != null));
        assertEquals("Golden Sun Mint Wave Violet Night", grid(a).c.get(0).a + " " + grid(a).c.get(1).a + " " + grid(a).c.get(2).a);
        assertEquals(4, grid(a).getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.loading).getVisibility());
        RecyclerView view = a.findViewById(R.id.recycler_view);
        view.layout(0, 0, 480, 2000);
        view.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("market://details?id=wave.mint.typany.u7000000702", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void offlineOrServerErrorShowsTryAgain() throws Exception {
        host(true, false, false);
        online(false);
        MainActivity a = main();
        assertEquals(View.VISIBLE, a.findViewById(R.id.nonetpanel).getVisibility());
        assertEquals("no request queued", 1, MainActivity.mQueue.getSequenceNumber());
        online(true);
        a.findViewById(R.id.tryagian).performClick();
        assertTrue(await(() -> grid(a).c != null));
        assertEquals(View.GONE, a.findViewById(R.id.nonetpanel).getVisibility());

        ThemeServer.failNext = true;
        MainActivity b = main();
        assertTrue(await(() -> b.findViewById(R.id.nonetpanel).isShown() && !b.findViewById(R.id.loading).isShown()));
    }

    @Test
    public void shareSendsChooserAndEvent() throws Exception {
        host(true, false, false);
        MainActivity a = main();
        header(a, R.id.share).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals("Try this keyboard theme: https://play.google.com/store/apps/details?id="
                + "pony.unicorn.cute.rainbow.typany.u7000000697&referrer=tapk_share",
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(header(a, R.id.share).isEnabled());
        assertTrue(await(() -> ThemeServer.events.contains("share")));
    }

    @Test
    public void agreementLinkOpensPrivacyUrl() throws Exception {
        host(true, false, false);
        MainActivity a = main();
        TextView line = a.findViewById(R.id.wizard_user_agreement);
        Spanned text = (Spanned) line.getText();
        text.getSpans(0, text.length(), theme.typany.com.themepkg.UI.g.class)[0].onClick(line);
        assertEquals("https://www.themeserver.example/privacy.html", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void bannerShowsWhenLoadedElseStaysHidden() throws Exception {
        host(true, false, false);
        MainActivity a = main();
        assertSame(a.mAdMobMgr.a, ((ViewGroup) a.findViewById(R.id.adView)).getChildAt(0));
        assertTrue(a.adView.isShown());
        com.google.android.gms.ads.AdRequest.failNext = true;
        MainActivity b = main();
        assertFalse(b.adView.isShown() || b.isAdsShow);
    }

    static String next(android.app.Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void splashOfflineMovesOnAfter1500ms() {
        online(false);
        long start = SystemClock.uptimeMillis();
        InterstitialAdActivity a = Robolectric.buildActivity(InterstitialAdActivity.class).setup().get();
        ShadowLooper.idleMainLooper(start + 1499 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(next(a));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), next(a));
    }

    @Test
    public void splashShowsInterstitialThenMovesOn() {
        InterstitialAdActivity a = Robolectric.buildActivity(InterstitialAdActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(a.isAdsShowing);
        assertEquals(MainActivity.class.getName(), next(a));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNull("timer released", next(a));
    }

    @Test
    public void splashMovesOnAtOnceOnAdFailureOrBack() {
        com.google.android.gms.ads.AdRequest.failNext = true;
        InterstitialAdActivity a = Robolectric.buildActivity(InterstitialAdActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), next(a));
        a = Robolectric.buildActivity(InterstitialAdActivity.class).setup().get();
        a.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(a));
    }

    @Test
    public void splashNativeAdIsFacebookElseAdMob() throws Exception {
        host(true, true, true);
        ViewGroup slot = header(splashThenMain(), R.id.ads_container);
        assertEquals("FACEBOOK", g.a().b.a);
        assertEquals("Sample ad", ((TextView) slot.findViewById(R.id.ad_title)).getText().toString());
        assertTrue("registered", slot.getChildAt(0).hasOnClickListeners());
        com.facebook.ads.NativeAd.failNext = true;
        slot = header(splashThenMain(), R.id.ads_container);
        assertEquals("ADMOB", g.a().b.a);
        assertSame(g.a().b.b, slot.getChildAt(0));
        g.a().b = null;
        assertEquals(View.GONE, header(main(), R.id.ads_container).getVisibility());
    }

    static MainActivity splashThenMain() throws InterruptedException {
        g.a(RuntimeEnvironment.getApplication());
        g.a().b = null;
        Robolectric.buildActivity(InterstitialAdActivity.class).setup();
        assertTrue(await(() -> g.a().b != null));
        return main();
    }
}
