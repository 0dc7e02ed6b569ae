/*
 * Loads interstitial ads through the ObvaDexAdNative SDK, either to preload and cache them or to
 * show one to the user. A show request first tries the oldest entry in the shared
 * InterstitialAdCache queue. When that entry belongs to the top activity and is still valid, it is
 * shown at once and a preload is scheduled three seconds later through ShowAdTask. Otherwise a
 * fresh load is issued, and InterstitialAdCallback relays SDK events to the caller's listener.
 * Once the ad is cached, the callback either shows it or parks it in the cache when
 * OptimizeAdLoadManager flags the show as interrupted.
 */
package com.media.optimize;

import android.app.Activity;

import com.dn.sdk.ad.OptimizeInterstitialFullAd;
import com.dn.sdk.listener.OptimizeInterstitialFullListener;
import com.dn.sdk.loadAd.OptimizeAdLoadManager;
import com.dn.sdk.loadAd.RequestInfo;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;

public class InterstitialAdLoader {

    /**
     * @param activity context
     * @param isPreload is true, load a new ad and cache it.
     *                  is false, show a valid cached ad if there is one,
     *                  otherwise load and show a new ad.
     */
    public void loadAndShowAd(final Activity activity,
                              RequestInfo requestInfo,
                              boolean isPreload,
                              final OptimizeInterstitialFullListener listener) {

        // Only a show request consults the cache; a preload always goes straight to a new SDK
        // load.
        if (!isPreload) {
            InterstitialAdCache adCache = InterstitialAdCache.InstanceHolder.INSTANCE;
            if (adCache.interstitialAds.size() > 0) {
                // pollFirst removes the oldest entry before it is checked, so an entry that fails
                // the activity or validity test below is dropped from the queue and the code falls
                // through to a fresh load.
                OptimizeInterstitialFullAd optimizeInterstitialFullAd = adCache.interstitialAds.pollFirst();
                Activity currentActivity = OptimizeAdLoadManager.getInstance().topActivity;
                // A cached ad is reused only for the activity that is currently on top, compared
                // by reference; an entry whose activity was cleared after showing never matches a
                // non-null top activity.
                if (optimizeInterstitialFullAd != null && optimizeInterstitialFullAd.activity == currentActivity){
                    if (optimizeInterstitialFullAd.cacheValid()) {
                        String sb = "loadAndShowAd show ad full" +
                                " hashCode:" +
                                optimizeInterstitialFullAd.hashCode();
                        String.format(" %s " + sb, "OptimizeInterstitialLoadFullAd");
                        // The caller's listener replaces the cached ad's listener and receives
                        // onAdLoad and onAdCached immediately, because this ad finished loading
                        // earlier.
                        optimizeInterstitialFullAd.adListener = listener;
                        if (listener != null){
                            listener.onAdLoad();
                            listener.onAdCached();
                        }
                        optimizeInterstitialFullAd.showAd();
                        // Clearing the activity after showing means this object can no longer pass
                        // the activity check above.
                        optimizeInterstitialFullAd.activity = null;
                        String.format(" %s loadAndShowAd cacheValid", "OptimizeInterstitialLoadFullAd");
                        // Three seconds after showing, ShowAdTask runs loadAndShowAd in preload
                        // mode on the main handler to refill the cache.
                        MainThreadHolder.mainHandler.postDelayed(new ShowAdTask(activity, requestInfo), 3000);
                        return;
                    }
                }
            }
        }

        // Request parameters are copied from RequestInfo, using the main position ID and the
        // requested view size, reward and orientation.
        ObvaDexAD build = new ObvaDexAD.Builder()
                .setPositionId(requestInfo.getPositionIdMain())
                .setExpressViewWidth(requestInfo.getWidth())
                .setExpressViewHeight(requestInfo.getHeight())
                .setUserID(requestInfo.getUserId())
                .setRewardName(requestInfo.getRewardName())
                .setRewardAmount(requestInfo.getRewardNum())
                .setOrientation(requestInfo.getOrientation())
                .build();
        ObvaDexAdNative mObvaDexAdNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative();

        if (isPreload) {
            // In preload mode the SDK callbacks go to the new OptimizeInterstitialFullAd object's
            // own listener, so the caller's listener is not used on this path.
            OptimizeInterstitialFullAd fullObject = new OptimizeInterstitialFullAd(activity, mObvaDexAdNative, true);
            String sb = "loadAndShowAd preload is true, " +
                    "new fullObject and cache object, " +
                    "full hashCode:" +
                    fullObject.hashCode();

            String.format(" %s " + sb, "OptimizeInterstitialLoadFullAd");
            mObvaDexAdNative.loadInterstitialFullAd(activity, build, fullObject.interstitialFullAdListener);
        } else {

            String.format(" %s loadAndShowAd preload is false, call mObvaDexAdNative show method", "OptimizeInterstitialLoadFullAd");

            // In show mode this callback decides in onAdCached whether to show the ad or queue it.
            mObvaDexAdNative.loadInterstitialFullAd(activity, build, new InterstitialAdCallback(activity, requestInfo, mObvaDexAdNative, listener));
        }
    }

    /**
     * @desc show Ad call back
     */
    public class InterstitialAdCallback implements ObvaDexAdNative.InterstitialFullAdListener {
        /**
         * Each SDK event is forwarded to listener when it is non-null; activity, requestInfo and
         * dnAdNative are kept so the callback can show the loaded ad, cache it, or start the next
         * preload.
         */
        public Activity activity;
        public RequestInfo requestInfo;
        public ObvaDexAdNative dnAdNative;

        public OptimizeInterstitialFullListener listener;

        public InterstitialAdCallback(Activity activity, RequestInfo requestInfo, ObvaDexAdNative mObvaDexAdNative, OptimizeInterstitialFullListener listener) {
            this.activity = activity;
            this.requestInfo = requestInfo;
            this.dnAdNative = mObvaDexAdNative;
            this.listener = listener;

        }

        @Override
        public void onAdShow() {
            String.format(" %s --%s", "OptimizeInterstitialLoadFullAd", "onAdShow");
            if (null != listener) {
                listener.onAdShow();
            }
            // Once an ad is on screen, a new preload is started for the same activity and request,
            // with no listener.
            new InterstitialAdLoader().loadAndShowAd(activity, requestInfo, true, null);
        }

        @Override
        public void onAdClose() {
            String.format(" %s --%s", "OptimizeInterstitialLoadFullAd", "onAdClose");
            if (null != listener) {
                listener.onAdClose();
            }
        }

        @Override
        public void onAdError(int code, String msg) {
            String.format(" %s --%s", "OptimizeInterstitialLoadFullAd", "onAdError");
            if (null != listener) {
                listener.onAdError(code, msg);
            }
        }

        @Override
        public void onAdShowFail(int code, String msg) {
            String.format(" %s --%s", "OptimizeInterstitialLoadFullAd", "onAdShowFail");
            if (null != listener) {
                listener.onAdShowFail(code, msg);
            }
        }

        @Override
        public void onAdClicked() {
            String.format(" %s --%s", "OptimizeInterstitialLoadFullAd", "onAdClicked");
            if (null != listener) {
                listener.onAdClicked();
            }
        }


        @Override
        public void onAdLoad() {
            String.format(" %s --%s", "OptimizeInterstitialLoadFullAd", "onAdLoad");
            if (null != listener) {
                listener.onAdLoad();
            }
        }

        @Override
        public void onAdComplete() {
            String.format(" %s --%s", "OptimizeInterstitialLoadFullAd", "onAdComplete");
            if (null != listener) {
                listener.onAdComplete();
            }
        }

        @Override
        public void onAdCached() {
            String.format(" %s --%s", "OptimizeInterstitialLoadFullAd", "onAdCached");
            if (null != listener) {
                listener.onAdCached();
            }
            // The shared break flag decides whether this loaded ad is shown now or held for later.
            if (!OptimizeAdLoadManager.getInstance().mIsBreakInterstitialFullAd) {
                String.format(" %s --%s", "OptimizeInterstitialLoadFullAd", "InterstitialFull show not interrupt");
                if (dnAdNative != null) {
                    // The show call goes to the same native instance that performed the load.
                    dnAdNative.showInterstitialFullAd();
                }
            } else {
                //Show ad interrupt cache obj
                OptimizeInterstitialFullAd optInterstitialFullObj = new OptimizeInterstitialFullAd(activity, dnAdNative, true);
                InterstitialAdCache.InstanceHolder.INSTANCE.interstitialAds.add(optInterstitialFullObj);

                String sb = "InterstitialFull show interrupt and cache Object," +
                        "hashValues: " +
                        optInterstitialFullObj.hashCode();

                String.format(" %s --%s", "OptimizeInterstitialLoadFullAd", sb);
            }

        }

        @Override
        public void onAdVideoError(int code, String msg) {
            String.format(" %s --%s code: %s msg: %s", "OptimizeInterstitialLoadFullAd", "onAdVideoError ", code, msg);
            if (null != listener) {
                listener.onAdVideoError(code, msg);
            }
        }

        @Override
        public void onAdStatus(int type, Object ad) {
            // ad must be non-null here, because toString is called on it before the listener is
            // reached.
            String.format(" %s --%s", "OptimizeInterstitialLoadFullAd", "onAdStatus :" + ad.toString() );
            if (null != listener) {
                listener.onAdStatus(type, ad);
            }
        }

        @Override
        public void onSkippedVideo() {
            String.format(" %s --%s", "OptimizeInterstitialLoadFullAd", "onSkippedVideo");
            if (null != listener) {
                listener.onSkippedVideo();
            }
        }

        @Override
        public void onRewardVerify(boolean rewardVerify) {
            String.format(" %s --%s", "OptimizeInterstitialLoadFullAd", "onRewardVerify: " + rewardVerify);
            if (null != listener) {
                listener.onRewardVerify(rewardVerify);
            }
        }
    }
}
