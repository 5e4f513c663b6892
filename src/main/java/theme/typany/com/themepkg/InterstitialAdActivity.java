/*
 * Shows a full-screen loading animation while native and interstitial ads are requested, then
 * always leaves for MainActivity. With no network it leaves after a 1.5 second delay. Otherwise it
 * starts the interstitial load and a 10 second countdown whose finish also leaves. goToNextPage is
 * the single exit for the timer, the delay and back press: it clears the pending delay, stops the
 * animation, sets flags on the shared AdsManager and InterstitialAds singletons, cancels the
 * timer, finishes and starts MainActivity. The interstitial callback is a SplashAdCallback built
 * with this activity.
 */
package theme.typany.com.themepkg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import pony.unicorn.cute.rainbow.typany.u7000000697.R;
import theme.typany.com.themepkg.Utils.*;
import theme.typany.com.themepkg.ads.*;
import theme.typany.com.themepkg.ads.b.InterstitialCallback;
import theme.typany.com.themepkg.ads.c.*;

public class InterstitialAdActivity extends Activity {
    static final String TAG = InterstitialAdActivity.class.getSimpleName();
    ImageView imageView;
    boolean isAdsShowing = false;

    /**
     * Upper bound on waiting for the interstitial, in milliseconds (10 s). The timer ticks every
     * 1000 ms, but onTick does nothing, so only the finish matters.
     */
    private static final int countdownTime = 10000;
    private CountDownTimer mTimer;
    private Context mContext;
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run there.
     * goToNextPage removes everything pending on it.
     */
    private final Handler handler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        PingBack.init(getApplicationContext());
        mContext = this;

        // Runs before the network check, so native ads are requested in both branches below.
        requestNativeAds();


        imageView = (ImageView) findViewById(R.id.imagegif);
        // The cast requires image_loading to be a frame animation. goToNextPage casts the same
        // drawable back to stop it.
        AnimationDrawable frameAnimation =
                (AnimationDrawable) getResources().getDrawable(R.drawable.image_loading);
        imageView.setImageDrawable(frameAnimation);
        frameAnimation.start();

        if (!ThemeUtils.isNetworkConnected(this)) {
            Log.i(TAG, "no network go to next page directly.");

            // The 1.5 s delay is dropped if back press reaches goToNextPage first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    goToNextPage();
                }
            }, 1500);
        } else {
            Log.i(TAG, "start request inters ads.");
            requestIntersAds();
        }


    }

    /**
     * Initialises the AdsManager singleton and builds a loader on the manager's context. Its
     * listener gets both the manager and the loader. The load itself runs on a new background
     * thread through LoadTask.
     */
    private void requestNativeAds() {
        AdsManager.init(this);
        AdsManager adsMgr = AdsManager.get();
        NativeAdLoader processor = new NativeAdLoader(adsMgr.context);
        processor.setListener(new AdLoadListener(adsMgr, processor));
        new Thread(new LoadTask(processor)).start();
    }

    private void requestIntersAds() {
        InterstitialAds.init(getApplicationContext());
        // The callback is set before load so that a result can reach this activity. goToNextPage
        // sets it back to null.
        InterstitialAds.get().callback = adsLoaderCallBack;
        InterstitialAds.get().load("ca-app-pub-0000000000000000/0000000000");

        mTimer = new CountDownTimer(countdownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                goToNextPage();
            }
        };
        mTimer.start();
    }

    @Override
    public void onBackPressed() {

        // InterstitialAds.get() is null-checked here, while goToNextPage calls it unchecked inside
        // its try.
        if (InterstitialAds.get() != null) {
            InterstitialAds.get().ad = null;
        }
        Log.i(TAG, "back pressed before goto next page.");
        goToNextPage();

    }


    /**
     * Can be reached from the timer, the no-network delay and back press; it cancels the timer and
     * the delay, so neither runs it again.
     */
    public void goToNextPage() {
        handler.removeCallbacksAndMessages(null);

        if (imageView != null && imageView.getDrawable() != null) {
            ((AnimationDrawable) imageView.getDrawable()).stop();
        }

        Log.i(TAG, "go to next page.");
        // An exception at any step skips the rest of this block, including releaseTimer. finish
        // and the start of MainActivity still run.
        try {
            AdsManager.get().movedOn = true;
            InterstitialAds.get().waiting = false;
            InterstitialAds.get().callback = null;
            releaseTimer();
            isAdsShowing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        InterstitialAdActivity.this.finish();
        Intent intent = new Intent(InterstitialAdActivity.this,
                MainActivity.class);
        startActivity(intent);
    }

    /**
     * Initialised when the activity is constructed, before onCreate, so requestIntersAds can hand
     * it to InterstitialAds.
     */
    private InterstitialCallback adsLoaderCallBack = new SplashAdCallback(this);

    final void releaseTimer() {
        // mTimer stays null on the no-network path, because only requestIntersAds creates it.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
