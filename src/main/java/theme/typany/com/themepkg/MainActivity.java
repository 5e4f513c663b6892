/*
 * Main screen of a keyboard theme package. It shows a header with the theme preview, a share
 * button and an action button, followed by a two-column grid of suggested themes fetched from a
 * server through Volley. onCreate checks storage permission and then runs initializeData, which
 * sets up the image loader, the request queue, ThemeUtils, the error panel, the header and the
 * theme list request. Each onResume, and each reset from ActionCallback, chooses the action button
 * state again from keyboard, intent and storage checks. In the branch with a resolvable apply
 * intent, a native ad from the AdsManager singleton is placed in the header. Analytics events are
 * queued on PingBack and sent in onCreate and onPause.
 */
package theme.typany.com.themepkg;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.nostra13.universalimageloader.cache.disc.naming.*;
import com.nostra13.universalimageloader.cache.memory.impl.*;
import com.nostra13.universalimageloader.core.*;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.*;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Executors;

import imageloader.ConfigurationBuilder;

import pony.unicorn.cute.rainbow.typany.u7000000697.R;
import theme.typany.com.themepkg.Utils.*;
import theme.typany.com.themepkg.ads.*;
import theme.typany.com.themepkg.ads.c.NativeAdInfo;
import theme.typany.com.themepkg.ads.viewbuilder.*;
import theme.typany.com.themepkg.UI.*;
import theme.typany.com.themepkg.a.SuggestSkinAdapter;
import theme.typany.com.themepkg.c.*;
import theme.typany.com.themepkg.d.SuggestedTheme;

public class MainActivity extends Activity implements ActionCallback {

    public final static boolean mImmediatlySendPingBack = true;

    List<SuggestedTheme> mList;
    LinearLayout adView;
    boolean isAdsShow = false;

    RelativeLayout mNoNetworkLayout;
    RelativeLayout mLoading;
    AVLoadingIndicatorView mLoadingView;

    /**
     * Static reference to the current activity. It is set in onCreate and cleared in onDestroy.
     */
    public static Context mContext;

    private Button mMainButton;
    private ImageButton mShareButton;

    private LinearLayout mHeaderView;
    private RecyclerView mRecyclerView;
    private Button mTryAgain;

    private RecyclerHeader recyclerHeader;
    private ActionButton mActionButton;

    private View mDownloadProgressView;

    private int totalDy = 0;

    /**
     * True between onResume and onPause.
     */
    private static boolean isInFront = true;

    AdMobBanner mAdMobMgr;
    /**
     * Static Volley queue created in initializeData. requestOnlineTheme adds to it, so
     * initializeData must run before any request.
     */
    public static RequestQueue mQueue;

    private SuggestSkinAdapter suggestSkinAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_main);


        mContext = this;
        // Set before onResume, which calls initializeStateButton and only then clears it. The
        // KEYBOARD_INSTALLED/KEYBOARD_MISSING events there are therefore sent on the first resume
        // after creation only, not on later resumes or reset() calls.
        ThemeUtils.firstResume = true;


        checkAppPermission();

        // Runs after checkAppPermission, so the storage flag and toast are settled before the UI
        // is built.
        initializeData();

        // Event NO_STORAGE_NO_KEYBOARD is sent only when both canWriteStorage and
        // isKeyboardInstalled are false.
        if (!ThemeUtils.canWriteStorage(this) && !ThemeUtils.isKeyboardInstalled(mContext)) {

            PingBack.get().add(Events.NO_STORAGE_NO_KEYBOARD);
        }
        // Flushes whatever events have been queued so far, including NO_STORAGE_NO_KEYBOARD when
        // it was added.
        PingBack.get().send();
    }

    /**
     * Returns without changes when AdsManager.get() is null. When no ad is loaded, or building the
     * view fails, the header's ad container is hidden.
     */
    private void insertAdsView() {

        RelativeLayout view = (RelativeLayout) mHeaderView.findViewById(R.id.ads_container);
        AdsManager adsManager = AdsManager.get();
        if (adsManager != null) {
            final NativeAdInfo adInfo = adsManager.loadedAd;
            if (adInfo != null) {
                try {
                    AdViewBuilder object = null;

                    // Any other network name leaves object null. object.build then throws, and the
                    // catch below hides the container.
                    switch (adInfo.network) {
                        case "FACEBOOK":
                        case "MOB_VISTA":
                            object = new FacebookViewBuilder(mContext, view);
                            break;

                        case "ADMOB":
                            object = new AdMobViewBuilder(mContext, view);
                            break;
                    }

                    View adView = object.build(adInfo);

                    // A View can have only one parent, and addView throws when it already has one.
                    // The built view is therefore detached from any earlier container first.
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }

                    // Runs on every resume that reaches the apply branch, so clearing first keeps
                    // ads from piling up in the container.
                    view.removeAllViews();

                    view.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // Registration is done with the final view after it is added, so the
                    // registered ad is tied to what is on screen.
                    if (adsManager.registeredAd != null) {
                        adsManager.registeredAd.register(adView);
                    }

                } catch (Exception e) {

                    view.setVisibility(View.GONE);
                    e.printStackTrace();

                }
            } else {

                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {

        // Must run before firstResume is cleared so the first resume still sends its event.
        initializeStateButton();
        ThemeUtils.firstResume = false;
        isInFront = true;
        super.onResume();
    }

    @Override
    protected void onPause() {


        // Sends events queued while the screen was in front, such as SHARE from ShareTheme.
        PingBack.get().send();
        isInFront = false;
        super.onPause();
    }

    /**
     * Chooses the action button state from isKeyboardInstalled, the intent check,
     * isKeyboardDownloaded and canWriteStorage. It also re-enables sharing, hides the progress
     * panel and shows the main button. Only the branch with a resolvable intent inserts the ad view.
     */
    final void initializeStateButton() {


        // Undoes UI left by earlier actions: ShareTheme disables sharing, and a download shows the
        // progress panel.
        mShareButton.setEnabled(true);
        mDownloadProgressView.setVisibility(View.GONE);
        mMainButton.setVisibility(View.VISIBLE);

        if (ThemeUtils.isKeyboardInstalled(mContext)) {

            if (isIntentAvailable()) {

                if (ThemeUtils.firstResume) {
                    PingBack.get().add(Events.KEYBOARD_INSTALLED);
                }
                mActionButton.setState(new ApplyState());
                insertAdsView();
            } else {

                if (ThemeUtils.firstResume) {
                    PingBack.get().add(Events.KEYBOARD_INSTALLED);
                }


                // Example: the keyboard is installed, no activity resolves the apply intent and
                // storage is writable, so the state is UpdateState.
                if (!ThemeUtils.canWriteStorage(this)) {
                    mActionButton.setState(new AllowStorageState());

                } else {
                    mActionButton.setState(new UpdateState());
                }
            }
        } else {
            if (ThemeUtils.firstResume) {

                PingBack.get().add(Events.KEYBOARD_MISSING);
            }

            // The downloaded check comes before the storage check. A keyboard that is already
            // downloaded therefore gives InstallState even when storage cannot be written.
            if (ThemeUtils.isKeyboardDownloaded()) {
                mActionButton.setState(new InstallState());
            } else if (!ThemeUtils.canWriteStorage(this)) {
                mActionButton.setState(new AllowStorageState());


            } else {
                mActionButton.setState(new DownloadState());
            }
        }
    }

    private void initializeData() {

        InitImageLoader();
        // Must be created before loadOnLineThemeList below, which may send the first request.
        mQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        PingBack.init(mContext.getApplicationContext());

        // Must run before the header is built, because the title and share text read themeName
        // and themeId.
        ThemeUtils.init(this);

        initErrorPenal();

        // Inflated without a parent. loadOnLineThemeList hands it to the adapter, which places it
        // in the grid.
        mHeaderView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.suggest_skin_header, null);
        ImageView mPreview = (ImageView) mHeaderView.findViewById(R.id.preview);
        mPreview.setImageBitmap(ThemeUtils.preview(this));

        mMainButton = (Button) mHeaderView.findViewById(R.id.active);

        mDownloadProgressView = mHeaderView.findViewById(R.id.progresspanel);
        mActionButton = new ActionButton(mContext, mMainButton,
                (TextView) mHeaderView.findViewById(R.id.themeintro), mDownloadProgressView, this);

        mShareButton = (ImageButton) mHeaderView.findViewById(R.id.share);
        mShareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                ShareTheme(ThemeUtils.themeName);
            }
        });

        TextView mTitle = (TextView) mHeaderView.findViewById(R.id.themename);
        mTitle.setText(ThemeUtils.themeName);

        // Needs mHeaderView fully built, because the header is attached to the adapter there.
        loadOnLineThemeList();

        // Queued on the share button, so DeferredInit runs on the UI thread once that view is
        // attached, not inside onCreate.
        mShareButton.post(new DeferredInit(this));

    }

    final void loadAdMobBannerAds() {

        // The banner container stays hidden until a callback changes it. ShowBanner handles load
        // success and HideBanner handles failure, and both get this activity.
        adView = (LinearLayout)findViewById(R.id.adView);
        adView.setVisibility(View.GONE);
        mAdMobMgr = new AdMobBanner(mContext);

        // Set when the request is made, not when a banner actually loads.
        isAdsShow = true;

        mAdMobMgr.onLoaded = new ShowBanner(this);

        mAdMobMgr.onFailed = new HideBanner(this);
    }

    final void initUserAgreement() {
        // Builds a gray prompt followed by a blue link whose LinkSpan carries the privacy URL from
        // resources.
        SpannableStringBuilder linkContent = new SpannableStringBuilder();

        String light = getString(R.string.wizard_read_user_agreement);
        SpannableString lightSpan = new SpannableString(light);
        lightSpan.setSpan(new ForegroundColorSpan(Color.rgb(136, 136, 136)), 0, light.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        linkContent.append(lightSpan);

        String link = getString(R.string.wizard_user_agreement);
        SpannableString clickSpan = new SpannableString(link);
        clickSpan.setSpan(new LinkSpan(getResources().getString(R.string.privacy_url)), 0, link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickSpan.setSpan(new ForegroundColorSpan(Color.rgb(52, 157, 255)), 0, link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickSpan.setSpan(new StyleSpan(Typeface.NORMAL), 0, link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        linkContent.append(clickSpan);
        TextView spanTextView = (TextView) findViewById(R.id.wizard_user_agreement);
        // A transparent highlight avoids a colored box while the link is pressed. LinkMovement
        // makes the span clickable.
        spanTextView.setHighlightColor(Color.TRANSPARENT);
        spanTextView.setText(linkContent);
        spanTextView.setMovementMethod(new LinkMovement());
    }

    private void initErrorPenal() {

        mNoNetworkLayout = (RelativeLayout) findViewById(R.id.nonetpanel);
        mLoading = (RelativeLayout) findViewById(R.id.loading);
        mLoadingView = (AVLoadingIndicatorView) findViewById(R.id.avi);

        mTryAgain = (Button) findViewById(R.id.tryagian);
        mTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNoNetworkLayout.setVisibility(View.GONE);
                showLoadingAnim();
                // Retry goes straight to the request and does not check the network again. The
                // same panel only reappears if the ThemeListHandler path shows it.
                requestOnlineTheme();
            }
        });

        // This uses the same check that loadOnLineThemeList uses before requesting. An offline
        // start shows this panel, and no request is sent until Try again is pressed.
        if (!ThemeUtils.isNetworkConnected(this)) {
            mNoNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            showLoadingAnim();
        }
    }

    final void showLoadingAnim() {
        mLoading.setVisibility(View.VISIBLE);

        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.show();
    }

    /**
     * URL is base + themeId + "&" + the encoded parameters. The handler is held through a
     * WeakReference so the pending request does not keep this activity alive.
     */
    final void requestOnlineTheme() {
        String UrlBase = "https://www.themeserver.example/api/getjsonsuggestthemeapk?uid=";

        ResponseHandler responseHandler = new ResponseHandler();
        responseHandler.handler = new WeakReference<Handler>(mHandlerOnline);
        // Add data to the request
        RequestParams params = new RequestParams(this);
        // Example: with themeId "42" and query "a=1", the URL ends in "uid=42&a=1".
        UrlBase += ThemeUtils.themeId + "&" + params.query();

        android.util.Log.i("ThemeApk", "start request skin: " + UrlBase);
        // ResponseListener and ErrorListener both get the same handler holder, so success and
        // failure reach the same weakly held handler.
        Request postRequest = new ThemeListRequest(responseHandler, UrlBase,
                new ResponseListener(responseHandler),
                new ErrorListener(responseHandler));

        // Lets Volley answer a repeat request from its cache.
        postRequest.setShouldCache(true);

        mQueue.add(postRequest);
    }

    // Builds the image loader configuration, filling in the builder's defaults inline.
    private void InitImageLoader() {

        ConfigurationBuilder config = new ConfigurationBuilder(this);
        if (config.taskExecutor != null || config.taskExecutorForCachedImages != null) {
            L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        // Thread priority 3, below normal.
        config.threadPriority = 3;
        config.denyCacheImageMultipleSizesInMemory = true;

        if (config.diskCache != null) {
            L.w("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        config.diskCacheFileNameGenerator = new Md5FileNameGenerator();

        if (config.diskCache != null) {
            L.w("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        // 10485760 bytes = 10 × 1024 × 1024, a 10 MiB disk cache.
        config.diskCacheSize = 10485760L;
        if (config.taskExecutor != null || config.taskExecutorForCachedImages != null) {
            L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        // LIFO makes the most recently requested images load first, which suits a list being
        // scrolled.
        config.tasksProcessingType = QueueProcessingType.LIFO;

        // Executors are built only when none was supplied. A supplied one instead sets the flag
        // customExecutor or customExecutorForCachedImages.
        if (config.taskExecutor == null) {
            config.taskExecutor = DefaultConfigurationFactory.createExecutor(config.threadPoolSize, config.threadPriority, config.tasksProcessingType);
        } else {
            config.customExecutor = true;
        }
        if (config.taskExecutorForCachedImages == null) {
            config.taskExecutorForCachedImages = DefaultConfigurationFactory.createExecutor(config.threadPoolSize, config.threadPriority, config.tasksProcessingType);
        } else {
            config.customExecutorForCachedImages = true;
        }
        // Only filled in when no pool was set.
        if (config.fixedThreadPool == null) {
            // Separate fixed pool of 3 threads.
            config.fixedThreadPool = Executors.newFixedThreadPool(3);
        }
        if (config.diskCache == null) {
            // Falls back to HashCodeFileNameGenerator only when no file name generator was set;
            // above it is set to Md5FileNameGenerator.
            if (config.diskCacheFileNameGenerator == null) {
                config.diskCacheFileNameGenerator = new HashCodeFileNameGenerator();
            }
            config.diskCache = DefaultConfigurationFactory.createDiskCache(config.context, config.diskCacheFileNameGenerator, config.diskCacheSize, config.diskCacheFileCount);
        }
        if (config.memoryCache == null) {
            Context context = config.context;
            int memoryCacheSize = config.memoryCacheSize;
            // Zero means no size was given, so the size is taken from the app's heap limit.
            if (memoryCacheSize == 0) {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                int memoryClass = activityManager.getMemoryClass();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                        && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                    // With largeHeap declared (API 11 and up), the larger heap class is used
                    // instead.
                    memoryClass = activityManager.getLargeMemoryClass();
                }
                // One eighth of the heap class in bytes. Example: memoryClass 64 gives 64 ×
                // 1048576 / 8 = 8388608 bytes (8 MiB).
                memoryCacheSize = memoryClass * 1048576 / 8;
            }
            config.memoryCache = new LruMemoryCache(memoryCacheSize);
        }
        // denyCacheImageMultipleSizesInMemory is set true above, so this wrapping always happens.
        if (config.denyCacheImageMultipleSizesInMemory) {
            config.memoryCache = new FuzzyKeyMemoryCache(config.memoryCache, MemoryCacheUtils.createFuzzyKeyComparator());
        }
        if (config.downloader == null) {
            config.downloader = new BaseImageDownloader(config.context);
        }
        if (config.decoder == null) {
            // writeLogs is passed so the decoder logs the same way as the rest of the
            // configuration.
            config.decoder = new BaseImageDecoder(config.writeLogs);
        }
        if (config.defaultDisplayImageOptions == null) {
            config.defaultDisplayImageOptions = new DisplayImageOptions.Builder().build();
        }

        // Must run before the adapter displays any image through the ImageLoader singleton.
        ImageLoader.getInstance().init(config.build());

    }

    /**
     * Created when the activity is constructed, holding this activity. onDestroy clears its
     * pending messages and then nulls the field.
     */
    private Handler mHandlerOnline = new ThemeListHandler(this);


    private void loadOnLineThemeList() {

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // Two columns. Span sizes per position come from HeaderSpanSizeLookup, which gets this
        // activity.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this));
        mRecyclerView.setLayoutManager(layoutManager);

        suggestSkinAdapter = new SuggestSkinAdapter();
        // The adapter starts with only the header. Themes arrive later through notifyToShowData.
        suggestSkinAdapter.header = mHeaderView;
        suggestSkinAdapter.notifyDataSetChanged();

        mRecyclerView.setAdapter(suggestSkinAdapter);
        mRecyclerView.setHasFixedSize(true);
        // Turns off nested scrolling on the grid.
        mRecyclerView.setNestedScrollingEnabled(false);

        if (ThemeUtils.isNetworkConnected(this)) {
            requestOnlineTheme();
        }
    }

    final void notifyToShowData(List<SuggestedTheme> themes) {

        // Reads the adapter back from the RecyclerView, so loadOnLineThemeList must have run
        // before this is called.
        SuggestSkinAdapter adapter = (SuggestSkinAdapter) mRecyclerView.getAdapter();

        Log.i("ThemeApk", "set value to adapter.");

        // Replaces the whole list rather than appending. The activity is held weakly so the
        // adapter does not keep it alive.
        adapter.themes = themes;
        adapter.activity = new WeakReference<>(this);

        adapter.notifyDataSetChanged();
    }


    /**
     * True when at least one activity resolves applyIntent() with MATCH_DEFAULT_ONLY.
     */
    private boolean isIntentAvailable() {
        PackageManager packageManager = getPackageManager();
        // MATCH_DEFAULT_ONLY limits the results to activities with CATEGORY_DEFAULT, the ones an
        // implicit startActivity could launch.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(ThemeUtils.applyIntent(), PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }

    final void ShareTheme(String themeName) {

        // Sharing stays disabled until initializeStateButton enables it again on the next resume
        // or reset.
        mShareButton.setEnabled(false);

        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");

        // The store id is derived from the theme id, and the link carries a fixed referrer tag.
        String textToShare = getText(R.string.share) + "https://play.google.com/store/apps/details?id="
                + ThemeUtils.storeId(this, ThemeUtils.themeId) + "&referrer=tapk_share";

        i.putExtra(Intent.EXTRA_TEXT, textToShare);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only queued here. It is sent on onPause, which follows when the chooser opens.
        PingBack.get().add(Events.SHARE);

        startActivity(Intent.createChooser(i, "share theme"));
    }


    private void checkAppPermission() {

        // When storage is not mounted, storageUsable is cleared and a toast is shown. Permission
        // is still checked below.
        if (!ThemeUtils.isStorageMounted()) {
            ThemeUtils.storageUsable = false;
            Toast.makeText(this, getText(R.string.externalStorageUnreachable), Toast.LENGTH_SHORT).show();
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) { // >= 23 M
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 0. The answer arrives in onRequestPermissionsResult, which reads
                // only the first grant result.
                android.support.v4.app.ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        0);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.i("ThemeAPK", "enter requst permission result");

        // An empty grantResults, as from an interrupted request, is treated as denied.
        if (grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            Log.i("ThemeAPK", "get ");
            ThemeUtils.storageUsable = true;
            // When the keyboard is not installed after the grant, the app relaunches through its
            // launch intent so the screen is rebuilt.
            if (!ThemeUtils.isKeyboardInstalled()) {
                finish();
                Intent i = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getBaseContext().getPackageName());
                // CLEAR_TOP removes activities above an existing instance of the launch activity,
                // so the rebuilt screen does not stack on old ones.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        } else {

            Log.i("ThemeAPK", "permission denied.");
            ThemeUtils.storageUsable = false;
        }
    }

    @Override
    public void reset(final String error) {
        // Posted to the main thread because the view calls below must run there. Whatever thread
        // calls reset, the updates run on the UI thread.
        mMainButton.post(new Runnable() {
            @Override
            public void run() {
                mMainButton.setText(error);
                mMainButton.setEnabled(true);
                // Chooses the button state again after showing the error text. firstResume is
                // already false after the first resume, so no keyboard event is added again.
                initializeStateButton();
            }
        });
    }

    @Override
    protected void onDestroy() {


        Log.i("ThemeAPK", "in on destory.");

        // Clears the static reference so the destroyed activity is no longer reachable through it.
        mContext = null;
        if (mHandlerOnline != null) {
            // Drops pending theme-list messages so none are handled after destruction. Nulling the
            // field marks the handler as released.
            mHandlerOnline.removeCallbacksAndMessages(null);
            mHandlerOnline = null;
        }

        if (mActionButton != null) {
            mActionButton.cancel();
        }

        // A failure in the singleton calls is caught, so super.onDestroy still runs.
        try{
            InterstitialAds.get().ad = null;
            AdsManager adsManager = AdsManager.get();
            if (adsManager.registeredAd != null) {
                adsManager.registeredAd.unregister();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }
}
