package theme.typany.com.themepkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import pony.unicorn.cute.rainbow.typany.u7000000697.R;
import theme.typany.com.themepkg.Utils.t;
import theme.typany.com.themepkg.ads.g;
import themeserver.ThemeServer;

@RunWith(RobolectricTestRunner.class)
public class ThemeScreenTest {
    /** Sets the host as a device would be; each call only adds. */
    static void host(boolean storage, boolean keyboard, boolean applies) throws Exception {
        ThemeServer.start();
        Application app = RuntimeEnvironment.getApplication();
        t.f = true;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        if (storage) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (keyboard) {
            PackageInfo info = new PackageInfo();
            info.packageName = t.g;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        if (applies) {
            ResolveInfo apply = new ResolveInfo();
            apply.activityInfo = new ActivityInfo();
            apply.activityInfo.packageName = t.g;
            apply.activityInfo.name = "Apply";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(t.c(), apply);
        }
    }

    static void online(boolean on) {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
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

    static String label(MainActivity a) {
        return ((TextView) header(a, R.id.active)).getText().toString();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return condition.getAsBoolean();
    }

    static Intent started(MainActivity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void buttonStateFollowsTheHost() throws Exception {
        host(false, false, false);
        assertEquals("Allow storage", label(main()));
        host(true, false, false);
        assertEquals("Download keyboard", label(main()));
        assertTrue(t.e().createNewFile());
        assertEquals("Install keyboard", label(main()));
        host(true, true, false);
        assertEquals("Update keyboard", label(main()));
        host(true, true, true);
        assertEquals("Apply", label(main()));
    }

    @Test
    public void applyTapStartsApplyIntent() throws Exception {
        host(true, true, true);
        MainActivity a = main();
        header(a, R.id.active).performClick();
        Intent apply = started(a);
        assertEquals(t.h + " " + t.g + " u7000000697", apply.getAction() + " " + apply.getPackage() + " " + apply.getStringExtra("theme"));
    }

    @Test
    public void downloadWritesKeyboardThenInstalls() throws Exception {
        host(true, false, false);
        MainActivity a = main();
        View button = header(a, R.id.active);
        button.performClick();
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.VISIBLE, header(a, R.id.progresspanel).getVisibility());
        assertTrue(await(() -> "Install keyboard".equals(label(a))));
        assertEquals(ThemeServer.KEYBOARD_SIZE, t.e().length());
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent install = started(a);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(t.e().getPath(), install.getData().getPath());
    }

    @Test
    public void failedDownloadShowsMessageAndButton() throws Exception {
        host(true, false, false);
        MainActivity a = main();
        assertTrue("storage fails", t.e().mkdir());
        View button = header(a, R.id.active);
        button.performClick();
        assertTrue(await(() -> ((TextView) header(a, R.id.themeintro)).getText().toString().contains("keyboard.apk")));
        assertTrue(await(() -> button.getVisibility() == View.VISIBLE));
        assertEquals("Download keyboard", label(a));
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
        assertEquals(InterstitialAdActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void gridShowsOtherThemesAndOpensTheirStorePage() throws Exception {
        host(true, false, false);
        MainActivity a = main();
        assertTrue(await(() -> grid(a).c != null));
        assertEquals(List.of("Golden Sun", "Mint Wave", "Violet Night"), grid(a).c.stream().map(theme -> theme.a).collect(Collectors.toList()));
        assertEquals(View.GONE, a.findViewById(R.id.loading).getVisibility());
        RecyclerView view = a.findViewById(R.id.recycler_view);
        view.layout(0, 0, 480, 2000);
        view.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("market://details?id=wave.mint.typany.u7000000702", started(a).getDataString());
    }

    @Test
    public void offlineShowsTryAgainThenLoads() throws Exception {
        host(true, false, false);
        online(false);
        MainActivity a = main();
        assertEquals(View.VISIBLE, a.findViewById(R.id.nonetpanel).getVisibility());
        assertEquals("no request queued", 1, MainActivity.mQueue.getSequenceNumber());
        online(true);
        a.findViewById(R.id.tryagian).performClick();
        assertTrue(await(() -> grid(a).c != null));
        assertEquals(View.GONE, a.findViewById(R.id.nonetpanel).getVisibility());
    }

    @Test
    public void serverErrorShowsTryAgain() throws Exception {
        host(true, false, false);
        ThemeServer.failNext = true;
        MainActivity a = main();
        assertTrue(await(() -> a.findViewById(R.id.nonetpanel).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, a.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void shareSendsChooserAndEvent() throws Exception {
        host(true, false, false);
        MainActivity a = main();
        header(a, R.id.share).performClick();
        Intent chooser = started(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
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
        assertEquals("https://www.themeserver.example/privacy.html", started(a).getDataString());
    }

    @Test
    public void bannerShowsWhenLoadedElseStaysHidden() throws Exception {
        host(true, false, false);
        MainActivity a = main();
        ViewGroup banner = a.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertSame(a.mAdMobMgr.a, banner.getChildAt(0));
        AdRequest.failNext = true;
        MainActivity b = main();
        assertEquals(View.GONE, b.findViewById(R.id.adView).getVisibility());
        assertFalse(b.isAdsShow);
    }

    @Test
    public void headerShowsTheSplashNativeAd() throws Exception {
        host(true, true, true);
        ViewGroup slot = header(splashThenMain(), R.id.ads_container);
        assertEquals("Sample ad", ((TextView) slot.findViewById(R.id.ad_title)).getText().toString());
        assertTrue("registered", slot.getChildAt(0).hasOnClickListeners());
        NativeAd.failNext = true;
        slot = header(splashThenMain(), R.id.ads_container);
        assertSame(g.a().b.b, slot.getChildAt(0));
        g.a().b = null;
        assertEquals(View.GONE, header(main(), R.id.ads_container).getVisibility());
    }

    private static MainActivity splashThenMain() throws InterruptedException {
        g.a(RuntimeEnvironment.getApplication());
        g.a().b = null;
        Robolectric.buildActivity(InterstitialAdActivity.class).setup();
        assertTrue(await(() -> g.a().b != null));
        return main();
    }
}
