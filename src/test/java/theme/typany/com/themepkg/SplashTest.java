package theme.typany.com.themepkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import theme.typany.com.themepkg.ads.g;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static Intent next(InterstitialAdActivity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertMain(Intent intent) {
        assertNotNull(intent);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void offlineMovesOnAfter1500ms() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        long start = SystemClock.uptimeMillis();
        InterstitialAdActivity a = Robolectric.buildActivity(InterstitialAdActivity.class).setup().get();
        ShadowLooper.idleMainLooper(start + 1499 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(next(a));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertMain(next(a));
    }

    @Test
    public void interstitialShownAndClosedMovesOn() {
        InterstitialAdActivity a = Robolectric.buildActivity(InterstitialAdActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(true, a.isAdsShowing);
        assertMain(next(a));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNull("timer released", next(a));
    }

    @Test
    public void interstitialFailureAndBackMoveOnAtOnce() {
        AdRequest.failNext = true;
        InterstitialAdActivity a = Robolectric.buildActivity(InterstitialAdActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertMain(next(a));

        a = Robolectric.buildActivity(InterstitialAdActivity.class).setup().get();
        a.onBackPressed();
        assertMain(next(a));
    }

    @Test
    public void nativeAdIsFacebookElseAdMob() throws Exception {
        assertEquals("FACEBOOK", loadNativeAd());
        NativeAd.failNext = true;
        assertEquals("ADMOB", loadNativeAd());
    }

    private static String loadNativeAd() throws InterruptedException {
        g.a(RuntimeEnvironment.getApplication());
        g.a().b = null;
        Robolectric.buildActivity(InterstitialAdActivity.class).setup();
        for (int i = 0; i < 50 && g.a().b == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return g.a().b.a;
    }
}
