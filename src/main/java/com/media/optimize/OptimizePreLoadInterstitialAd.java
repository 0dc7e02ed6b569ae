/*
 * Preloads interstitial ads from the ObvaDex SDK and keeps one OptimizeInterstitialAd per activity
 * class, keyed by the activity's simple class name. Callers go through loadAd on the shared
 * instance. It returns an ad that is already loading or ready, or it marks an ad as loading,
 * stores it and starts an SDK request whose results arrive in adListener. The listener callbacks
 * update the same fields (cachedAd, loaded, loadingActivity and adCache) and forward events to the
 * caller's DnOptimizeInterstitialAdListener. After an exposure the cache is reset, and if the
 * requesting activity is the main activity a new load starts at once.
 */
package com.media.optimize;

import android.app.Activity;

import com.dn.sdk.ad.OptimizeInterstitialAd;
import com.dn.sdk.listener.DnOptimizeInterstitialAdListener;
import com.dn.sdk.loadAd.OptimizeAdLoadManager;
import com.dn.sdk.loadAd.RequestInfo;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;

import java.util.HashMap;
import java.util.Map;

public class OptimizePreLoadInterstitialAd {

    private static final String TAG = "OptimizePreLoadInterstitialAd";

    public RequestInfo requestInfo;

    /**
     * Set by onAdLoad and cleared by resetCache; volatile so writes from the listener callbacks,
     * which are not synchronized, are visible to loadAd.
     */
    public volatile boolean loaded;
    public Activity activity;
    public ObvaDexAdNative obvadexAdNative;
    public DnOptimizeInterstitialAdListener listener;
    public OptimizeInterstitialAd cachedAd;
    /**
     * Activity that started the current SDK request; onAdLoad builds and stores the ad for this
     * activity, not for the latest caller of loadAd.
     */
    public Activity loadingActivity;
    /**
     * Keyed by getClass().getSimpleName(), so two instances of the same activity class share one
     * entry.
     */
    public Map<String, OptimizeInterstitialAd> adCache = new HashMap<>();


    /**
     * One listener serves every request and reads whatever fields the latest loadAd set, so
     * overlapping requests see the newest requestInfo and obvadexAdNative.
     */
    public ObvaDexAdNative.ObvadexInterstitialADListener adListener = new ObvaDexAdNative.ObvadexInterstitialADListener() {

        @Override
        public void onAdLoad() {
            Activity tempActivity = loadingActivity;
            String.format("%s interstitial CacheSuccess activity: %s", TAG, tempActivity);
            ObvaDexAdNative tempNative = obvadexAdNative;
            // Reuses the ad object prepared by loadAd and attaches the native instance that
            // finished loading; if no ad object exists, it builds one for the loading activity.
            if (null == cachedAd) {
                cachedAd = new OptimizeInterstitialAd(tempActivity, tempNative, requestInfo, tempActivity.getTaskId());
            } else {
                cachedAd.setObvaDexNative(tempNative);
                cachedAd.setRequestInfo(requestInfo);
                cachedAd.setAdLoading(false);
            }

            // Storing the ad under the loading activity's class name and setting loaded lets the
            // next loadAd for that class return this ad while isReady holds.
            adCache.put(tempActivity.getClass().getSimpleName(), cachedAd);
            loaded = true;
            cachedAd.setAdLoading(false);
            tempActivity.getTaskId();
            // The main activity's listener is skipped here; loadAd notifies it through
            // LoadNotifyRunnable once it finds the cached ad ready.
            if (null != listener && !isMainActivity(loadingActivity)) {
                listener.onAdLoad();
            }
        }

        @Override
        public void onAdClicked() {
            if (null != listener) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onAdError(int code, String message) {
            // Clears the cache entry and the loaded flag first, so a later loadAd starts a fresh
            // request.
            resetCache(OptimizePreLoadInterstitialAd.this);
            if (null != listener) {
                listener.onAdError(0, message);
            }
            if (cachedAd != null) {
                cachedAd.setAdLoading(false);
            }
            // Asks the load manager to bring the application to the front after a failure, as
            // onAdClosed also does.
            OptimizeAdLoadManager.getInstance().moveApplicationToFront();
        }

        @Override
        public void onAdExposure() {
            if (null != listener) {
                listener.onAdExposure();
            }
            // An exposed ad is not reused, so its entry and the loaded flag are cleared before
            // deciding whether to preload.
            resetCache(OptimizePreLoadInterstitialAd.this);
            Activity temActivity = activity;
            RequestInfo temp_requestInfo = requestInfo;
            OptimizeAdLoadManager optimizeAdLoadManager = OptimizeAdLoadManager.getInstance();
            Activity topActivity = optimizeAdLoadManager.topActivity;
            // If the top activity is an ad activity, only its cache entry is dropped. Otherwise a
            // main activity starts an immediate preload and passes a null listener, so the current
            // listener is kept.
            if (CommonUtils.isAdActivity(topActivity)) {
                //头部Activity是广告Activity，移除其缓存
                adCache.remove(topActivity.getClass().getSimpleName());
            } else if (isMainActivity(temActivity)) {
                //是主Activity
                OptimizeInterstitialAd cacheAd = loadAd(temActivity, temp_requestInfo, false, null);
            }
        }

        @Override
        public void onAdShow() {
            if (null != listener) {
                listener.onAdShow();
            }
        }

        @Override
        public void onAdClosed() {
            if (null != listener) {
                listener.onAdClosed();
            }
            OptimizeAdLoadManager.getInstance().moveApplicationToFront();
        }

        @Override
        public void onAdStatus(int status, Object bean) {
            if (null != listener) {
                listener.onAdStatus(status, bean);
            }
        }

    };

    /**
     * Detaches the native instance and removes the ad's entry under its activity's class name, but
     * keeps cachedAd itself so loadAd can reuse the object.
     */
    public static void resetCache(OptimizePreLoadInterstitialAd preLoadAd) {
        if (null != preLoadAd.cachedAd) {
            preLoadAd.cachedAd.setObvaDexNative(null);
            preLoadAd.cachedAd.setAdLoading(false);
            Activity activity = preLoadAd.cachedAd.getActivity();
            if (null != activity) {
                preLoadAd.adCache.remove(activity.getClass().getSimpleName());
            }
        }
        preLoadAd.loaded = false;
    }

    /**
     * Holder idiom: INSTANCE is created on first access to SingletonHolder, and class
     * initialization guarantees that happens once.
     */
    public static final class SingletonHolder {
        public static final OptimizePreLoadInterstitialAd INSTANCE = new OptimizePreLoadInterstitialAd();
    }

    /**
     * Synchronized so concurrent callers see one consistent cachedAd and loading flag. It returns
     * the in-progress ad, a ready cached ad, or a newly marked loading ad whose result arrives in
     * adListener. A null listener leaves the previous one in place.
     */
    public synchronized OptimizeInterstitialAd loadAd(Activity act, RequestInfo requestInfo, boolean showIfLoaded, DnOptimizeInterstitialAdListener listener) {
        this.requestInfo = requestInfo;
        String.format("%s  loadAd positionId: %s", TAG, requestInfo.getPositionIdMain());
        if (listener != null) {
            this.listener = listener;
        }
        activity = act;

        // Only the main activity keeps the current cachedAd; any other activity looks up its own
        // class's entry, which may be null.
        if (null == cachedAd || act != OptimizeAdLoadManager.getInstance().mainActivity) {
            cachedAd = adCache.get(act.getClass().getSimpleName());
        }
        // If a request for this class is already in flight, the same object is returned and no
        // second load starts.
        if (null != cachedAd && cachedAd.isAdLoading()) {
            String.format("%s  插屏广告加载中..... positionId: %s", TAG, requestInfo.getPositionIdMain());
            //广告正在加载中，等待广告加载回调，不需要重复加载
            return cachedAd;
        }
        if (cachedAd != null) {
            Activity cacheActivity = cachedAd.getActivity();
            if (cachedAd.getActivity().getClass().getSimpleName().equals(act.getClass().getSimpleName())) {
                if (cachedAd.getActivity() == act) {
                    adCache.put(act.getClass().getSimpleName(), cachedAd);
                }
            }

        }
        // Ready path, for example the main activity calling again after onAdLoad: the ad is
        // returned, and because onAdLoad skipped the main activity's listener, that listener gets
        // onAdLoad 100 ms later on the main handler.
        if (loaded && null != cachedAd && cachedAd.isReady()) {
            String.format("%s  Interstitial is load and ready, cache valid", TAG);
            //下面是不展示广告但是有缓存广告里面，主要是用于缓存广告有了，要给主页面一个回调，让主页面的lisener可以执行
            if (isMainActivity(act) && listener != null) {
                MainThreadHolder.mainHandler.postDelayed(new LoadNotifyRunnable(listener), 100);
            }
            return cachedAd;
        }


        // Remembered for onAdLoad. The request uses the position id, width and height from
        // requestInfo, and its timeout is requestInfo's value, or 20000 when that value is 0.
        loadingActivity = act;
        //开始广告加载
        ObvaDexAD obvadexAD = new ObvaDexAD.Builder()
                .setPositionId(requestInfo.getPositionIdMain())
                .setExpressViewWidth(requestInfo.getWidth())
                .setExpressViewHeight(requestInfo.getHeight())
                .setTimeOut(requestInfo.getTimeOut() == 0 ? 20000 : requestInfo.getTimeOut())
                .build();

        //替换到广告加载状态
        AdEventReporter reporter = new AdEventReporter(requestInfo, AdType2.INTERSTITIAL, "adLoading");
        // Each request gets a new native instance; onAdLoad attaches this instance to the cached
        // ad.
        obvadexAdNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative();
        if (cachedAd == null) {
            cachedAd = new OptimizeInterstitialAd(act, null, requestInfo, act.getTaskId());
        }
        cachedAd.setActivity(act);
        // The ad is marked loading and stored before loadInterstitial, so a call arriving while
        // the request runs takes the in-progress branch instead of loading again.
        cachedAd.setAdLoading(true);
        adCache.put(act.getClass().getSimpleName(), cachedAd);
        obvadexAdNative.loadInterstitial(act, obvadexAD, adListener);
        return cachedAd;
    }

    // 根据类名判断是否是主页面
    public final boolean isMainActivity(Activity loadingActivity) {
        // A finishing activity counts as not main, so callbacks that arrive while it closes skip
        // the main-only handling.
        if (loadingActivity == null || loadingActivity.isFinishing()) {
            return false;
        }
        String mainActivityName = OptimizeAdLoadManager.getInstance().mainActivityName;

        // Compares the simple class name with the manager's mainActivityName, so any instance of
        // that class qualifies.
        if (loadingActivity.getClass().getSimpleName().equals(mainActivityName)) {

            return true;

        }
        return false;
    }
}
