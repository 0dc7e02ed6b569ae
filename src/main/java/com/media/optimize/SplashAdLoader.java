/*
 * Loads and shows splash ads through the ObvaDex native ad API, keeping one OptimizeSplashAd
 * reference in the shared InterstitialAdCache singleton. loadSplash either returns while that ad
 * is loading, shows a ready one a second later when the main activity is on top, or starts a new
 * load whose callbacks forward events to both the caller's listener and the cache's splash
 * listener. Dismissal clears the cache and at once preloads the next ad without showing it, and
 * showSplash clears the cache a second after showing.
 */
package com.media.optimize;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.dn.sdk.ad.OptimizeSplashAd;
import com.dn.sdk.listener.DnOptimizeSplashAdListener;
import com.dn.sdk.loadAd.OptimizeAdLoadManager;
import com.dn.sdk.loadAd.RequestInfo;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;

public class SplashAdLoader {
    public String tag = SplashAdLoader.class.getSimpleName();

    /**
     * Dropping the cached ad makes the next loadSplash call skip the loading and ready checks and
     * start a fresh request.
     */
    public static void clearCache() {
        InterstitialAdCache.InstanceHolder.INSTANCE.splashAd = null;
    }

    public void loadSplash(final Activity activity, final RequestInfo requestInfo, final boolean isShow, final DnOptimizeSplashAdListener adListener) {
        // reporter starts with the "adLoading" event and later reports show, close and click
        // events, cast back to AdEventReporter for those calls.
        final AdRequest2 reporter = new AdEventReporter(requestInfo, AdType2.SPLASH, "adLoading");
        // The slot is sized from the container's measured width and height, so a container not yet
        // measured gives zero for both.
        ObvaDexAD splashSlot = new ObvaDexAD.Builder()
                .setPositionId(requestInfo.getPositionIdMain())
                .setExpressViewWidth(requestInfo.getAdContainer().getMeasuredWidth())
                .setExpressViewHeight(requestInfo.getAdContainer().getMeasuredHeight())
                .setView(requestInfo.getAdContainer())
                .setTimeOut(requestInfo.getTimeOut()).build();
        String positionIdMainMsg = String.format("%s -- loadSplash positionId: %s ", tag,  requestInfo.getPositionIdMain()) + " activity: " + activity;
        String initSdkMsg = String.format("%s -- container: %s ", tag, StringUtils.buildFromString(" with: ").append(requestInfo.getAdContainer().getMeasuredWidth()).toString()) + " Activity: " + activity;
        InterstitialAdCache adCache = InterstitialAdCache.InstanceHolder.INSTANCE;
        OptimizeSplashAd splashAd = adCache.splashAd;
        // A load already in flight wins: the call returns without a second request and without
        // touching the listener.
        if (splashAd != null && splashAd.isLoading()) {
            String.format("%s -- loading : %s ", tag, isShow);
            return;
        } else if (splashAd != null && splashAd.isReady()) {
            String.format("%s -- cache valid isShow : %s ", tag, isShow);
            // A ready ad is shown only when isShow is true; otherwise it stays cached and the
            // method returns.
            if (isShow) {
                Activity loadActivity = splashAd.getActivity();
                String.format("%s -- is AssistActivity : %s ", tag, loadActivity);
                String mainActivityName = OptimizeAdLoadManager.getInstance().mainActivityName;
                Activity topActivity = OptimizeAdLoadManager.getInstance().topActivity;
                String.format("%s -- checkAndShow loadActivity : %s topActivity : %s  ", tag, loadActivity, topActivity);
                if (topActivity != null) {
                    String.format("%s mainActivityName: %s  topActivityName: %s", tag, mainActivityName, topActivity.getClass().getSimpleName());
                }
                // Both checks match the simple class name as a substring of mainActivityName; the
                // ad must have been loaded in the main activity and, when a top activity is known,
                // that must be the main activity too, or nothing is shown.
                if (loadActivity != null && mainActivityName.contains( loadActivity.getClass().getSimpleName())) {
                    if (topActivity != null && !mainActivityName.contains(topActivity.getClass().getSimpleName())) {
                        String.format("%s mainActivityName 不是顶层Activity ，不展示开屏", tag);
                    } else {
                        FrameLayout adContainer = OptimizeAdLoadManager.getInstance().splashContainer;
                        String.format("%s -- checkAndShow adContainer :   %s" , tag, adContainer);
                        // Without a splash container the ad stays cached and nothing is shown.
                        if (null != adContainer) {
                            DnOptimizeSplashAdListener splashAddListener = InterstitialAdCache.InstanceHolder.INSTANCE.splashListener;
                            if (null != splashAddListener) {
                                splashAddListener.onAdLoad();
                            }
                            adContainer.setVisibility(View.VISIBLE);
                            // The container is made visible first and the ad captured here is
                            // shown one second later on the manager's handler.
                            OptimizeAdLoadManager.getInstance().mHandler.postDelayed(() -> showSplash(splashAd), 1000L);
                        }
                    }
                }
            }
            return;
        }
        String.format("%s -- real loadAd activity: %s ", tag, activity);
        ObvaDexAdNative nativeAd = ObvaDexAdManagerHolder.get().createObvaDexAdNative();
        OptimizeSplashAd newSplashAd = new OptimizeSplashAd(activity, requestInfo, nativeAd);
        // The new ad goes into the cache before the request, so a loadSplash call made while this
        // load runs finds it at the isLoading check.
        newSplashAd.setLoading(true);
        adCache.splashAd = newSplashAd;
        if (requestInfo.getAdContainer() != null) {
            requestInfo.getAdContainer().removeAllViews();
        }
        nativeAd.loadSplashAd(activity, splashSlot, new ObvaDexAdNative.SplashListener() {
            @Override
            public void onAdLoad() {
                String.format("%s --onAdLoad", tag);
                if (null != adListener) {
                    adListener.onAdLoad();
                }
                // The cache may have been cleared during loading, for example by a dismissal; a
                // fresh OptimizeSplashAd is then built so the loaded ad still lands in the cache.
                OptimizeSplashAd splashAd = adCache.splashAd;
                if (splashAd == null) {
                    splashAd = new OptimizeSplashAd(activity, requestInfo, nativeAd);
                }
                splashAd.setLoaded(true);
                adCache.splashAd = splashAd;
            }

            @Override
            public void onAdShow() {
                String.format("%s --onShow", tag);
                if (null != adListener) {
                    adListener.onAdShow(requestInfo.getPositionIdMain());
                }
                DnOptimizeSplashAdListener splashAddListener = InterstitialAdCache.InstanceHolder.INSTANCE.splashListener;
                if (null != splashAddListener) {
                    splashAddListener.onAdShow(requestInfo.getPositionIdMain());
                }
            }

            @Override
            public void onAdExposure() {
                String.format("%s --onPresent", tag);
                ((AdEventReporter) reporter).report("adShow");
                if (null != adListener) {
                    adListener.onAdExposure();
                }

                DnOptimizeSplashAdListener splashAddListener = InterstitialAdCache.InstanceHolder.INSTANCE.splashListener;
                if (null != splashAddListener) {
                    splashAddListener.onAdExposure();
                }
            }

            @Override
            public void onAdDismissed() {
                String.format("%s --onADDismissed", tag);
                ((AdEventReporter) reporter).report("adClose");
                if (null != adListener) {
                    adListener.onAdDismissed();
                }
                InterstitialAdCache adCacheSingleton = InterstitialAdCache.InstanceHolder.INSTANCE;
                DnOptimizeSplashAdListener splashAddListener = adCacheSingleton.splashListener;
                if (null != splashAddListener) {
                    splashAddListener.onAdDismissed();
                }
                // The cache is cleared before the reload below so that call reaches a new request
                // instead of finding the dismissed ad.
                clearCache();
                String.format("%s cacheNext", tag);
                // The next ad is preloaded with isShow false and no listener: with the main
                // activity, retargeting requestInfo to its splash container, when both are set, or
                // else with the original activity while requestInfo still has a container.
                if (OptimizeAdLoadManager.getInstance().mainActivity != null && OptimizeAdLoadManager.getInstance().splashContainer != null) {
                    requestInfo.setAdContainer(OptimizeAdLoadManager.getInstance().splashContainer);
                    loadSplash(OptimizeAdLoadManager.getInstance().mainActivity, requestInfo, false, null);
                } else if (requestInfo.getAdContainer() != null) {
                    loadSplash(activity, requestInfo, false, null);
                }
                // The shared container is hidden only after the preload request has been made.
                if (OptimizeAdLoadManager.getInstance().splashContainer != null) {
                    OptimizeAdLoadManager.getInstance().splashContainer.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAdError(int code, String msg) {
                String.format("%s --onAdError code: %s  errorMsg: %s", tag, 0, msg);
                if (null != adListener) {
                    adListener.onAdError(0, msg);
                }
                if (OptimizeAdLoadManager.getInstance().splashContainer != null) {
                    OptimizeAdLoadManager.getInstance().splashContainer.setVisibility(View.INVISIBLE);
                }

                // A failed load keeps the ad object in the cache and only marks it as not loaded.
                OptimizeSplashAd splashAd = adCache.splashAd;
                if (splashAd != null) {
                    splashAd.setLoaded(false);
                }
            }

            @Override
            public void onAdStatus(int code, Object extra) {
                if (null != adListener) {
                    adListener.onAdStatus(code, extra);
                }

                DnOptimizeSplashAdListener splashAddListener = InterstitialAdCache.InstanceHolder.INSTANCE.splashListener;
                if (null != splashAddListener) {
                    splashAddListener.onAdStatus(code, extra);
                }
            }

            @Override
            public void onAdClicked() {
                String.format("%s --onClicked", tag);
                ((AdEventReporter) reporter).report("adClick");
                DnOptimizeSplashAdListener splashAddListener = InterstitialAdCache.InstanceHolder.INSTANCE.splashListener;
                if (null != splashAddListener) {
                    splashAddListener.onAdClicked();
                }

                if (null != adListener) {
                    adListener.onAdClicked();
                }
            }
        });
    }

    /**
     * Shows the ad captured when the task was scheduled, then clears the cache one second later on
     * the same handler so the next loadSplash starts a new load.
     */
    private void showSplash(OptimizeSplashAd splashAd) {
        splashAd.showAd();
        String.format("%s -- postDelayed show splashAd ", tag);
        OptimizeAdLoadManager.getInstance().mHandler.postDelayed(SplashAdLoader::clearCache, 1000L);
    }
}
