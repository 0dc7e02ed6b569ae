/*
 * A process-wide facade, reached through getInstance, that loads splash, template feed, native
 * feed, draw video, reward video, banner and interstitial ads. init stores the Application and the
 * position ids on every call. It initialises the mediation SDK and registers the lifecycle tracker
 * only on the first call that gets past the static hasInit guard. Most load methods build an
 * ObvaDexAD request from RequestInfo, create a fresh ObvaDexAdNative for that request, and hand it
 * a helper listener; the rest delegate to loader or singleton classes. Overloads without an
 * Activity use mainActivity or topActivity, public fields that this class reads but never assigns,
 * so other code has to keep them current.
 */
package com.dn.sdk.loadAd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.media.optimize.AdEventReporter;
import com.media.optimize.ActivityLifecycleTracker;
import com.media.optimize.AdType2;
import com.media.optimize.InterstitialAdLoader;
import com.media.optimize.BannerAdListenerProxy;
import com.media.optimize.DrawFeedAdAdapter;
import com.media.optimize.NameHolder;
import com.media.optimize.NativeAdLoader;
import com.media.optimize.FeedTemplateLoader;
import com.media.optimize.InterstitialAdForwarder;
import com.media.optimize.InterstitialContext;
import com.media.optimize.RewardVideoAdListener2;
import com.media.optimize.RewardVideoContext;
import com.media.optimize.SplashCountDownTimer;
import com.media.optimize.SplashContext;
import com.media.optimize.OptimizePreLoadInterstitialAd;
import com.media.optimize.RewardVideoLoaderHub;
import com.media.optimize.SplashAdLoader;
import com.media.optimize.Logger2;
import com.media.optimize.InterstitialAdCache;
import com.dn.sdk.OptimizeLoadingDialog;
import com.dn.sdk.ad.OptimizeInterstitialAd;
import com.dn.sdk.ad.OptimizeInterstitialFullAd;
import com.dn.sdk.count.OptimizeEventTrackListener;
import com.dn.sdk.listener.DnOptimizeBannerAdListener;
import com.dn.sdk.listener.DnOptimizeDrawVideoListener;
import com.dn.sdk.listener.DnOptimizeFeedTemplateAdListener;
import com.dn.sdk.listener.DnOptimizeInterstitialAdListener;
import com.dn.sdk.listener.DnOptimizeNativesListener;
import com.dn.sdk.listener.DnOptimizeOnDestroyListener;
import com.dn.sdk.listener.DnOptimizeRewardVideoListener;
import com.dn.sdk.listener.DnOptimizeSplashAdListener;
import com.dn.sdk.listener.OptimizeInterstitialFullListener;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;

/**
 * Holds shared mutable state for all load methods. Apart from the volatile fields, nothing here
 * coordinates access between threads.
 */
public class OptimizeAdLoadManager {



    //激励视频上次上传时间
    public long rewardVideoUploadTime = 0;

    public String TAG = OptimizeAdLoadManager.class.getSimpleName();
    //主入口Activity名
    public String mainActivityName = "optimize";
    //主入口Activity实例
    public Activity     mainActivity;
    //栈顶Activity实例
    public  Activity    topActivity;
    //开屏容器
    public FrameLayout splashContainer;
    //开屏Id
    public String      splashPositionId;
    //激励视频id
    public String      rewardVideoPositionId;
    //插屏id
    public String      interstitialPositionId;


    /**
     * Set through breakInterstitialFullAd.
     */
    public boolean mIsBreakInterstitialFullAd;

    //是否打开生成模版广告缓存
    public volatile boolean isOpenFeedTemplateCache = false;


    /**
     * Replaced on every init call, including calls made after the SDK is already initialised.
     */
    public Application mApplication;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public Handler         mHandler = new Handler(Looper.getMainLooper());
    public void breakInterstitialFullAd(boolean breakAd) {
        mIsBreakInterstitialFullAd = breakAd;
    }
    /**
     * The JVM builds instance when InstanceHolder is first initialised, which happens on the first
     * getInstance call. Concurrent first calls therefore all get the same object.
     */
    @SuppressLint("StaticFieldLeak")
    public static final class InstanceHolder {

        public static final OptimizeAdLoadManager instance = new OptimizeAdLoadManager();
    }

    public static OptimizeAdLoadManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Static and not volatile. It is set only as the last step of a successful init.
     */
    public static boolean hasInit;

    public OptimizeEventTrackListener getTrackListener() {
        return trackListener;
    }

    /**
     * Kept here for other code to fetch through getTrackListener. Each register call overwrites
     * the previous listener.
     */
    public OptimizeEventTrackListener trackListener;

    public void registerAssistActivityOnDestroyListener(DnOptimizeOnDestroyListener destroyListener) {
        this.destroyListener = destroyListener;
    }
    public void registerEventTrackListener(OptimizeEventTrackListener listener) {
        trackListener = listener;
    }

    /**
     * Only one destroy listener is kept; each registration replaces the one before.
     */
    public DnOptimizeOnDestroyListener destroyListener;

    public OptimizeAdLoadManager() {
    }

    /**
     * Passes null ids. Because init stores ids before its hasInit check, calling this after a full
     * init clears splashPositionId, rewardVideoPositionId and interstitialPositionId.
     */
    public void init(Application app, String appId, boolean isDebug) {
        init(app, appId, isDebug, null, null, null);
    }


    /**
     * 初始化
     *
     * @param appId    平台 id
     * @param isDebug  是否是Debug
     * @param splashId 开屏id
     */
    public void init(Application app, String appId, boolean isDebug, String splashId, String videoId, String interstitialId) {
        // Logging is switched before the null check, so the debug flag takes effect even when app
        // is null and init then throws.
        openLog(isDebug);

        int myPid = Process.myPid();
        if (app == null) {
            throw new NullPointerException("init context is null");
        }
        this.mApplication = app;
        this.splashPositionId = splashId;
        this.rewardVideoPositionId = videoId;
        this.interstitialPositionId = interstitialId;
        // The ids and the Application refresh on every call, but the SDK is set up once. A second
        // call with a different appId does not reach ObvaDexAdManagerHolder.init again.
        if (hasInit) {
            return;
        }

        myPid = Process.myPid();
        ObvaDexAdManagerHolder.init(mApplication, appId);
        //监听应用是否在前台还是后台
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        // Set only after SDK init and callback registration both return. If either throws, the
        // flag stays false and the next init call retries.
        hasInit = true;
    }

    private void openLog(boolean isDebug){
        Logger2.routerReady = isDebug;
    }

    /**
     * 设置主界面
     */
    public void setMainActivity(Class<?> mainActivity) {
        // A null class is ignored. Only the simple name is stored, so two activity classes with
        // the same simple name in different packages look alike.
        if (mainActivity == null) {
            return;
        }
        mainActivityName = mainActivity.getSimpleName();
    }

    public void setMainActivity(String mainActivityName) {
        // Null or empty names are ignored, keeping the previous value (initially "optimize").
        if (TextUtils.isEmpty(mainActivityName)) {
            return;
        }
        this.mainActivityName = mainActivityName;
    }

    /**
     * 开屏 Activity 的任务栈 id
     */
    public volatile int    taskId;



    /**
     * 热启动加载开屏广告
     */
    public void hotBootLoadSplash(RequestInfo requestInfo, DnOptimizeSplashAdListener listener) {
        // The listener is stored in the shared splash cache only when non-null, so passing null
        // leaves any earlier listener in place there.
        if (listener != null) {
            InterstitialAdCache.InstanceHolder.INSTANCE.splashListener = listener;
        }
        String.format("SplashAd mainActivity: %s splashContainer: %s", mainActivity, splashContainer);
        // Delegates with isLoadCache set to true.
        hotBootLoadSplash(requestInfo, true, listener);
    }


    public void hotBootLoadSplash(RequestInfo requestInfo, boolean isLoadCache, DnOptimizeSplashAdListener listener) {
        // Returns silently, without telling listener, when there is no live main activity.
        if (mainActivity == null || mainActivity.isFinishing()) {
            return;
        }
        // If splashContainer is null, nothing is loaded and listener hears nothing. Otherwise the
        // container is emptied and hidden before loading, and it replaces any container already
        // set on requestInfo.
        if (splashContainer != null) {
            splashContainer.removeAllViews();
            splashContainer.setVisibility(View.INVISIBLE);
            requestInfo.setAdContainer(splashContainer);
            new SplashAdLoader().loadSplash(mainActivity, requestInfo, isLoadCache, listener);
        }
    }


    /**
     * 加载开屏广告
     */
    public void loadSplash(Activity activity, RequestInfo requestInfo, DnOptimizeSplashAdListener listener) {

        // Recorded so moveApplicationToFront can bring this task back later.
        taskId = activity.getTaskId();
        // One SplashContext is shared by the main and secondary requests. Both may be in flight at
        // once, and both report into the same SplashCallback.
        SplashContext context = new SplashContext();
        // One builder serves both requests. The secondary request keeps the view and timeout set
        // here and overrides only the position id and size.
        ObvaDexAD.Builder builder = new ObvaDexAD.Builder()
                .setView(requestInfo.getAdContainer())
                .setTimeOut(requestInfo.getTimeOut());
        SplashContext.SplashCallback adLoadListener = context.new SplashCallback(listener);
        // The guard timer runs for the request timeout plus one second in 1000 ms steps; for
        // example, a 3000 ms timeout gives a 4000 ms timer. It starts before any request is sent.
        context.countDownTimer = new SplashCountDownTimer(context, requestInfo.getTimeOut() + 1000, 1000L, listener);
        context.countDownTimer.start();
        String.format("OptimizeLoadSplashAd  load  position width: %s height: %s  ", requestInfo.getWidth(), requestInfo.getHeight());
        // skipAd becomes true when either position id is empty. A request with only a main id
        // therefore still ends with skipAd set by the secondary branch below.
        if (TextUtils.isEmpty(requestInfo.getPositionIdMain())) {
            context.skipAd = true;
        } else {
            requestInfo.getPositionIdMain();
            //广告请求
            AdEventReporter optimizeITrack = new AdEventReporter(requestInfo, AdType2.SPLASH, "adLoading");
            ObvaDexAD ad = builder
                    .setPositionId(requestInfo.getPositionIdMain())
                    .setExpressViewWidth(requestInfo.getWidth())
                    .setExpressViewHeight(requestInfo.getHeight())
                    .build();
            // Each request gets its own ObvaDexAdNative kept in the context. The boolean passed to
            // AdLoadListener is false here and true for the secondary request.
            context.mainAdNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative();
            context.mainAdNative.loadSplashAd(activity, ad, context.new AdLoadListener(optimizeITrack, false, requestInfo, adLoadListener));

        }
        if (TextUtils.isEmpty(requestInfo.getPositionIdSecondary())) {
            context.skipAd = true;
        } else {
            requestInfo.getPositionIdSecondary();

            // The secondary request gets its own reporter, so each request is tracked separately
            // under "adLoading".
            AdEventReporter optimizeITrack = new AdEventReporter(requestInfo, AdType2.SPLASH, "adLoading");
            ObvaDexAD ad = builder
                    .setPositionId(requestInfo.getPositionIdSecondary())
                    .setExpressViewWidth(requestInfo.getWidth())
                    .setExpressViewHeight(requestInfo.getHeight())
                    .build();

            context.secondaryAdNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative();
            context.secondaryAdNative.loadSplashAd(activity, ad, context.new AdLoadListener(optimizeITrack, true, requestInfo, adLoadListener));
        }
    }

    /**
     * 原生模板广告
     */
    public void loadFeedTemplateAd(Activity activity, RequestInfo requestInfo, DnOptimizeFeedTemplateAdListener listener) {
        // Returns silently for a missing or finishing activity; listener is not called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new FeedTemplateLoader().loadAd(activity, requestInfo, listener);
    }


    public void loadFeedTemplateAd(RequestInfo requestInfo, DnOptimizeFeedTemplateAdListener listener) {
        // Unlike the overload above, this one reports the missing activity to listener as error
        // code 0.
        if (topActivity == null || topActivity.isFinishing()) {
            if (listener != null) {
                listener.onAdError(0, "loadFeedTemplateAd is error : Activity is null");
            }
            return;
        }
        new FeedTemplateLoader().loadAd(topActivity, requestInfo, listener);
    }

    /**
     * 原生广告
     */
    public void loadFeedAd(Activity activity, RequestInfo requestInfo, DnOptimizeNativesListener nativesListener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new NativeAdLoader().loadAd(activity, requestInfo, nativesListener);
    }

    public void loadFeedAd(RequestInfo requestInfo, DnOptimizeNativesListener nativesListener) {
        // Prefers the main activity and falls back to the top activity. If neither is usable, it
        // returns without notifying nativesListener.
        if (mainActivity != null && !mainActivity.isFinishing()) {
            new NativeAdLoader().loadAd(mainActivity, requestInfo, nativesListener);
        } else if (topActivity != null && !topActivity.isFinishing()) {
            new NativeAdLoader().loadAd(topActivity, requestInfo, nativesListener);
        }
    }

    /**
     * 流类型视频
     */
    public void loadAdDrawFeedVideoAd(Activity activity, RequestInfo requestInfo, DnOptimizeDrawVideoListener listener) {
        // Asks for three ads per request and does not check the activity first. nameHolder is
        // shared with the adapter built below.
        NameHolder nameHolder = new NameHolder();
        ObvaDexAD ad = new ObvaDexAD.Builder()
                .setPositionId(requestInfo.getPositionIdMain())
                .setExpressViewWidth(requestInfo.getWidth())
                .setExpressViewHeight(requestInfo.getHeight())
                .setAdCount(3)
                .build();
        ObvaDexAdNative mAdNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative();
        String.format(" %s loadAd", nameHolder.simpleName);

        DrawFeedAdAdapter adLoadListener = new DrawFeedAdAdapter(nameHolder, listener);
        mAdNative.loadDrawFeedAd(activity, ad, adLoadListener);
    }

    /**
     * 激励视频 预加载，仅加载不展示
     */
    public void preLoadRewardVideo(RequestInfo requestInfo) {
        String.format("%s OptimizePreLoadRewardVideoAd preLoadRewardVideo", TAG);
        // Preloads only while the main activity is alive. It passes false and no listener, so
        // nobody is told the result; loadRewardVideo passes true.
        if (mainActivity != null && !mainActivity.isFinishing()) {
            RewardVideoLoaderHub.InstanceHolder.instance.loadRewardVideo(mainActivity, requestInfo, false, null);
        }
    }


    /**
     * 加载激励视频广告
     */
    public void loadAndShowRewardVideo(Activity activity, RequestInfo requestInfo, DnOptimizeRewardVideoListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Per-call state holding the loading dialog and start time, later handed to
        // RewardVideoAdListener2.
        RewardVideoContext rewardVideoContext = new RewardVideoContext();

        String.format("%s  loadAd positionId: %s", rewardVideoContext.tag, requestInfo.getPositionIdMain());
        rewardVideoContext.startTime = 0;
        // A loading dialog is shown only for a FragmentActivity; other activities load without
        // one. Committing with allowed state loss lets the dialog be added even after the activity
        // has saved its state.
        if (!activity.isFinishing()) {
            if (activity instanceof FragmentActivity) {
                FragmentActivity     fragmentActivity = (FragmentActivity) activity;
                OptimizeLoadingDialog dialog = new OptimizeLoadingDialog();
                rewardVideoContext.loadingDialog = dialog;
                rewardVideoContext.loadingDialog.setDismissOnBackPressed(false);
                rewardVideoContext.loadingDialog.setLoadingTime(requestInfo.getDialogTimeout());
                rewardVideoContext.loadingDialog.setContentView(requestInfo.getDialogView());
                fragmentActivity.getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
            }
        }

        // The timeout gets one extra second. Reward amount, orientation, reward name and user id
        // are fixed values here, whereas loadInterstitialFullAd takes them from requestInfo.
        ObvaDexAD ad = new ObvaDexAD.Builder()
                .setPositionId(requestInfo.getPositionIdMain())
                .setTimeOut(requestInfo.getTimeOut() + 1000)
                .setRewardAmount(1)
                .setOrientation(1)
                .setRewardName("金币")
                .setUserID("1234")
                .build();
        ObvaDexAdNative mAdNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative();
        RewardVideoAdListener2 adListener = new RewardVideoAdListener2(rewardVideoContext, mAdNative, listener);
        mAdNative.loadRewardVideo(activity, ad, adListener);

    }

    /**
     * 加载激励视频广告(预加载,用来展示)
     */
    public void loadRewardVideo(RequestInfo requestInfo, DnOptimizeRewardVideoListener listener) {
        // Delegates with isPreLoad false.
        loadRewardVideo(requestInfo, false, listener);
    }

    public void loadRewardVideo(RequestInfo requestInfo, boolean isPreLoad, DnOptimizeRewardVideoListener listener) {
        String.format("%s OptimizePreLoadRewardVideoAd loadRewardVideo", TAG);
        // 时间间隔在2秒后才进行预加载
        if ((System.currentTimeMillis() - rewardVideoUploadTime) < 2000) {
            String.format("%s  加载频繁，时间小于2秒", TAG);
            return;
        }
        this.rewardVideoPositionId = requestInfo.getPositionIdMain();
        // The timestamp is recorded before the activity check, so a call that then fails still
        // starts a new 2-second window.
        rewardVideoUploadTime = System.currentTimeMillis();
        if (mainActivity != null && !mainActivity.isFinishing()) {
            RewardVideoLoaderHub.InstanceHolder.instance.loadRewardVideo(mainActivity, requestInfo, true, listener);
        } else {
            // listener must be non-null when the main activity is missing.
            listener.onAdError(0, "loadRewardVideo is error : Activity is null");
        }
    }

    /**
     * 将应用任务栈移到前台
     */
    public void moveApplicationToFront() {
        // topActivity is needed only to reach ActivityManager. The task moved is the one recorded
        // by the last loadSplash, and taskId keeps its default 0 until loadSplash runs.
        if (topActivity == null || topActivity.isFinishing()) {
            return;
        }
        ActivityManager am = (ActivityManager) topActivity.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return;
        }
        am.moveTaskToFront(OptimizeAdLoadManager.getInstance().taskId, ActivityManager.MOVE_TASK_WITH_HOME);
    }


    /**
     * 加载banner广告
     */
    public void loadBanner(Activity activity, RequestInfo requestInfo, DnOptimizeBannerAdListener bannerAdListener) {
        // The banner is shown in requestInfo's container. Events go through reporter with the
        // "adActivity" label.
        AdEventReporter reporter = new AdEventReporter(requestInfo,AdType2.BANNER,"adActivity");
        // This overload does not check whether the activity is finishing. The banner is placed in
        // requestInfo's container.
        ObvaDexAD ad = new ObvaDexAD.Builder()
                .setPositionId(requestInfo.getPositionIdMain())
                .setExpressViewWidth(requestInfo.getWidth())
                .setExpressViewHeight(requestInfo.getHeight())
                .setView(requestInfo.getAdContainer())
                .build();  // 构建广告请求
        ObvaDexAdNative mAdNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative();
        mAdNative.loadAndShowBanner(activity, ad, new BannerAdListenerProxy(reporter,bannerAdListener,requestInfo));


    }

    public void loadBanner(RequestInfo requestInfo, DnOptimizeBannerAdListener bannerAdListener) {
        // Returns silently, without telling bannerAdListener, when there is no live top activity.
        if (topActivity == null || topActivity.isFinishing()) {
            return;
        }
        loadBanner(topActivity, requestInfo, bannerAdListener);

    }

    /**
     * 插屏全屏广告
     */
    public OptimizeInterstitialFullAd loadInterstitialFullAd(Activity activity, RequestInfo requestInfo, OptimizeInterstitialFullListener adListener) {
        String.format(" %s load", "OptimizeInterstitialLoadFullAd");
        // Every request value comes from requestInfo, including the reward fields.
        ObvaDexAD ad = new ObvaDexAD.Builder()
                .setPositionId(requestInfo.getPositionIdMain())
                .setExpressViewWidth(requestInfo.getWidth())
                .setExpressViewHeight(requestInfo.getHeight())
                .setUserID(requestInfo.getUserId())
                .setRewardName(requestInfo.getRewardName())
                .setRewardAmount(requestInfo.getRewardNum())
                .setOrientation(requestInfo.getOrientation())
                .build();
        ObvaDexAdNative mAdNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative();
        // The handle is returned before loading completes. adListener is attached before the load
        // call so callbacks can reach it.
        OptimizeInterstitialFullAd fullAd = new OptimizeInterstitialFullAd(activity, mAdNative, false);

        fullAd.adListener = adListener;
        mAdNative.loadInterstitialFullAd(activity, ad, fullAd.interstitialFullAdListener);

        return fullAd;
    }

    /**
     * 加载并展示插屏全屏广告
     */
    public void loadAndShowInterstitialFullAd(Activity activity, RequestInfo requestInfo, OptimizeInterstitialFullListener listener) {
        // A new loader is created per call and is not kept, so each call is independent.
        InterstitialAdLoader loader = new InterstitialAdLoader();
        loader.loadAndShowAd(activity, requestInfo, false, listener);
    }


    public OptimizeInterstitialAd loadInterstitial(Activity activity, RequestInfo requestInfo, DnOptimizeInterstitialAdListener adListener) {
        // Records the position id, then delegates to the shared preloading singleton, which
        // returns the ad handle.
        interstitialPositionId = requestInfo.getPositionIdMain();
        return OptimizePreLoadInterstitialAd.SingletonHolder.INSTANCE.loadAd(activity, requestInfo, false, adListener);
    }

    public void loadInterstitialAndShow(Activity activity, RequestInfo requestInfo, DnOptimizeInterstitialAdListener adListener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        InterstitialContext context = new InterstitialContext();

        String.format("%s  loadAd positionId: %s", context.tag, requestInfo.getPositionIdMain());
        // A timeout of 0 is replaced with 20000 ms, while any other value passes through
        // unchanged; for example, 0 becomes 20000 and 5000 stays 5000.
        ObvaDexAD ad = new ObvaDexAD.Builder()
                .setPositionId(requestInfo.getPositionIdMain())
                .setExpressViewWidth(requestInfo.getWidth())
                .setExpressViewHeight(requestInfo.getHeight())
                .setTimeOut(requestInfo.getTimeOut() == 0 ? 20 * 1000 : requestInfo.getTimeOut())
                .build();
        ObvaDexAdNative mAdNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative();
        mAdNative.loadAndShowInterstitial(activity, ad, new InterstitialAdForwarder(context, adListener));

    }

    /**
     * Volatile so that a change made on one thread is seen by other threads reading
     * isOpenFeedTemplateCache.
     */
    public void setOpenFeedTemplateCache(boolean openFeedTemplateCache) {
        isOpenFeedTemplateCache = openFeedTemplateCache;
    }
}
