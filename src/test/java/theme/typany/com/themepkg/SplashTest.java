package theme.typany.com.themepkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
    private static InterstitialAdActivity splash() {
        return Robolectric.buildActivity(InterstitialAdActivity.class).setup().get();
    }

    private static String next(InterstitialAdActivity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void offlineMovesOnAfter1500ms() {
        ThemeScreenTest.online(false);
        long start = SystemClock.uptimeMillis();
        InterstitialAdActivity a = splash();
        ShadowLooper.idleMainLooper(start + 1499 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(next(a));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), next(a));
    }

    @Test
    public void interstitialShownAndClosedMovesOn() {
        InterstitialAdActivity a = splash();
        ShadowLooper.idleMainLooper();
        assertTrue(a.isAdsShowing);
        assertEquals(MainActivity.class.getName(), next(a));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNull("timer released", next(a));
    }

    @Test
    public void interstitialFailureAndBackMoveOnAtOnce() {
        AdRequest.failNext = true;
        InterstitialAdActivity a = splash();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), next(a));
        a = splash();
        a.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(a));
    }

    @Test
    public void nativeAdIsFacebookElseAdMob() throws Exception {
        assertEquals("FACEBOOK", nativeAd());
        NativeAd.failNext = true;
        assertEquals("ADMOB", nativeAd());
    }

    private static String nativeAd() throws InterruptedException {
        g.a(RuntimeEnvironment.getApplication());
        g.a().b = null;
        splash();
        assertTrue(ThemeScreenTest.await(() -> g.a().b != null));
        return g.a().b.a;
    }
}
