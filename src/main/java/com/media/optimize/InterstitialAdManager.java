/*
 * Entry points for requesting interstitial and splash ads. Each method builds an AdRequest3,
 * passes it through AdInterceptor via StringUtils.invokeAndBuild, then gives it to a loader from
 * AdConfigManager and records that loader on the shared AdSessionHolder. canLoad is read only
 * after interception. loadSelectInterstitial also draws from a shuffled pool of numbers in
 * SizeConfig to choose between a full-screen and a regular interstitial.
 */
package com.media.optimize;

import android.app.Activity;
import android.text.TextUtils;

import com.common.adsdk.config.AdType;
import com.common.adsdk.listener.EventListener;
import com.common.adsdk.listener.InterstitialListener;
import com.dn.sdk.loadAd.OptimizeAdLoadManager;
import com.dn.sdk.loadAd.RequestInfo;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder;

import java.util.ArrayList;
import java.util.Collections;

public class InterstitialAdManager {

    /**
     * Holder-class idiom: the instance is created when INSTANCE is first accessed, and class
     * initialization makes that thread-safe.
     */
    public static final class SingletonHolder {
        public static final InterstitialAdManager INSTANCE = new InterstitialAdManager();
    }

    public void loadInterstitial(Activity activity, String positionId, InterstitialListener interstitialListener) {
        AdRequest3 adRequest = new AdRequest3();
        adRequest.id = positionId;
        adRequest.adType = AdType.INTERSTITIAL;

        try {
            // The width is the screen width converted to dp, and the height reuses it, giving a
            // square request. Any failure leaves both at their defaults.
            int screenWidth = Logger2.pxToDp(AdSessionHolder.Holder.instance.appContext,
                    Logger2.getScreenWidth(AdSessionHolder.Holder.instance.appContext));
            Bootstrap.log();
            adRequest.width = screenWidth;
            adRequest.height = screenWidth;
        } catch (Exception e) {
            e.getMessage();
            Bootstrap.log();
        }

        AdSessionHolder manager = AdSessionHolder.Holder.instance;
        StringUtils.buildFromString("\u62e6\u622a\u5668\u5904\u7406\u524d\uff1aadrequest:id=").append(adRequest.id)
                .append(",adid2=").append(adRequest.adId2).append(",adType=").append(adRequest.adType).toString();
        // Passes the request through AdInterceptor before any loader sees it.
        StringUtils.invokeAndBuild(AdInterceptor.Holder.instance, adRequest, "\u62e6\u622a\u5668\u5904\u7406\u540e\uff1aadrequest:id=")
                .append(adRequest.id).append(",adid2=").append(adRequest.adId2).append(",adType=")
                .append(adRequest.adType).append(",canload=").append(adRequest.canLoad).toString();
        InterstitialAdLoader2 interstitialAdLoader = AdConfigManager.Holder.INSTANCE.getInterstitialLoader();
        manager.drawAd = interstitialAdLoader;
        // The listener is attached before loadAndShow so that callbacks from this load reach it.
        interstitialAdLoader.listener = interstitialListener;
        interstitialAdLoader.loadAndShow(activity, adRequest);
    }

    public void loadSelectInterstitial(Activity activity, String positionId, String adid2, InterstitialListener interstitialListener) {
        AdRequest3 adRequest = new AdRequest3();
        adRequest.id = positionId;
        adRequest.adId2 = adid2;
        adRequest.adType = AdType.INTERSTITIAL;

        Bootstrap.log();
        try {
            // Both sides get the same dp width, giving a square request.
            adRequest.height = adRequest.width = Logger2.pxToDp(AdSessionHolder.Holder.instance.appContext,
                    Logger2.getScreenWidth(AdSessionHolder.Holder.instance.appContext));
        } catch (Exception e) {
            e.getMessage();
        }

        AdSessionHolder manager = AdSessionHolder.Holder.instance;
        StringUtils.buildFromString("\u62e6\u622a\u5668\u5904\u7406\u524d\uff1aadrequest:id=").append(adRequest.id)
                .append(",adid2=").append(adRequest.adId2).append(",adType=").append(adRequest.adType).toString();

        // values works as a bag: when empty it is refilled with 0 through maxSize-1 in random
        // order, and each call removes one value. With maxSize 10 and minSize 7, every ten calls
        // yield exactly three full-screen requests (values 7, 8 and 9) at random positions.
        SizeConfig sizeConfig = SizeConfig.Holder.instance;
        if (sizeConfig.values == null || sizeConfig.values.size() == 0) {
            if (sizeConfig.values == null) {
                sizeConfig.values = new ArrayList<>();
            }
            sizeConfig.values.clear();
            for (int i = 0; i < sizeConfig.maxSize; i++) {
                sizeConfig.values.add(i);
            }
            Collections.shuffle(sizeConfig.values);
            Bootstrap.logList();
            Bootstrap.log();
            Bootstrap.logEnd();
        }

        // An empty pool, for example with maxSize 0, makes get(0) throw, and the catch falls back
        // to a regular interstitial.
        boolean fullAdLoadState;
        try {
            Bootstrap.logList();
            int tableValue = sizeConfig.values.get(0);
            sizeConfig.values.remove(0);

            fullAdLoadState = (tableValue >= sizeConfig.minSize) ? true : false;
        } catch (Exception e) {
            ErrorLog.log(e.getMessage());
            fullAdLoadState = false;
        }

        // 插全屏
        if (fullAdLoadState) {
            // The type is set before interception so the interceptor sees the full-screen type.
            adRequest.adType = AdType.INTERSTITIALFULL;
            StringUtils.invokeAndBuild(AdInterceptor.Holder.instance, adRequest, "\u62e6\u622a\u5668\u5904\u7406\u540e\uff1aadrequest:id=")
                    .append(adRequest.id).append(",adid2=").append(adRequest.adId2).append(",adType=")
                    .append(adRequest.adType).append(",canload=").append(adRequest.canLoad).toString();

            OptimizeInterstitialAd2 interstitialAd = AdConfigManager.Holder.INSTANCE.getInterstitialFullAd();
            manager.rewardAd = interstitialAd;
            interstitialAd.firstListener = interstitialListener;

            // Loads only when state "1" is allowed, interception left canLoad true, and an
            // activity exists. Otherwise nothing is requested, and the listener gets no call from
            // this method.
            if (AdState.Holder.INSTANCE.isAllowed("1") && adRequest.canLoad && activity != null) {
                Bootstrap.log();

                if (!TextUtils.isEmpty("") && !TextUtils.isEmpty("")) {
                    ObvaDexAdManagerHolder.setUserInfo("", "");
                }

                String adPositionId = interstitialAd.adPositionId = adRequest.id;
                EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
                if (eventListener != null) {
                    eventListener.a(adPositionId, AdType.INTERSTITIALFULL, "onAdRequest");
                }

                // Zero sizes, for example after a failed dp conversion, fall back to 360 by 360.
                if (adRequest.height == 0) {
                    adRequest.height = 360;
                }
                if (adRequest.width == 0) {
                    adRequest.width = 360;
                }

                RequestInfo info = new RequestInfo(interstitialAd.adPositionId, adRequest.width, adRequest.height);
                info.setOrientation(1);
                // Set before the load call, so the flag is already raised when the load starts.
                AdState.Holder.INSTANCE.loadingFull = true;

                OptimizeAdLoadManager.getInstance().breakInterstitialFullAd(false);

                OptimizeAdLoadManager.getInstance().loadAndShowInterstitialFullAd(activity, info,
                        interstitialAd.dualListenerCallback);
            }
        } else {
            // The regular path matches loadInterstitial, except that adId2 is carried in the
            // request.
            adRequest.adType = AdType.INTERSTITIAL;
            StringUtils.invokeAndBuild(AdInterceptor.Holder.instance, adRequest, "\u62e6\u622a\u5668\u5904\u7406\u540e\uff1aadrequest:id=")
                    .append(adRequest.id).append(",adid2=").append(adRequest.adId2).append(",adType=")
                    .append(adRequest.adType).append(",canload=").append(adRequest.canLoad).toString();
            InterstitialAdLoader2 interstitialAdLoader = AdConfigManager.Holder.INSTANCE.getInterstitialLoader();
            manager.drawAd = interstitialAdLoader;
            interstitialAdLoader.listener = interstitialListener;
            interstitialAdLoader.loadAndShow(activity, adRequest);
        }
    }

    public void loadSplash(String positionId) {
        Bootstrap.logStart();

        AdRequest3 adRequest = new AdRequest3();
        adRequest.adType = AdType.SPLASH;
        adRequest.id = positionId;
        AdSessionHolder manager = AdSessionHolder.Holder.instance;
        StringUtils.buildFromString("\u62e6\u622a\u5668\u5904\u7406\u524d\uff1aadrequest:id=").append(adRequest.id)
                .append(",adid2=").append(adRequest.adId2).append(",adType=").append(adRequest.adType).toString();
        StringUtils.invokeAndBuild(AdInterceptor.Holder.instance, adRequest, "\u62e6\u622a\u5668\u5904\u7406\u540e\uff1aadrequest:id=")
                .append(adRequest.id).append(",adid2=").append(adRequest.adId2).append(",adType=")
                .append(adRequest.adType).append(",canload=").append(adRequest.canLoad).toString();

        // The wrapper is created once and reused by later splash requests.
        AdConfigManager config = AdConfigManager.Holder.INSTANCE;
        if (config.splashAdWrapper == null) {
            config.splashAdWrapper = new SplashAdWrapper();
        }
        manager.splashAd = config.splashAdWrapper;
        // Timeout and listener are reset on every call, so values from an earlier splash request
        // do not carry over.
        manager.splashAd.timeout = 6000;
        manager.splashAd.splashListener = null;

        if (adRequest.canLoad) {
            // An empty or null id left after interception is raised as a NullPointerException
            // rather than skipped silently.
            if (TextUtils.isEmpty(adRequest.id)) {
                throw new NullPointerException(Logger2.format(" positionID is null!"));
            }

            manager.splashAd.closeAdId = adRequest.id;

            if (manager.splashAd.timeout == 0) {
                manager.splashAd.timeout = 5000;
            }

            // The same position id serves as both closeAdId and adId.
            manager.splashAd.adId = manager.splashAd.closeAdId;
            Bootstrap.log();

            if (!TextUtils.isEmpty("") && !TextUtils.isEmpty("")) {
                ObvaDexAdManagerHolder.setUserInfo("", "");
            }

            EventListener eventListener3 = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener3 != null) {
                eventListener3.a(manager.splashAd.closeAdId, AdType.SPLASH, "onAdRequest");
            }

            // The request carries the 6000 timeout set above.
            RequestInfo info = new RequestInfo(manager.splashAd.closeAdId, manager.splashAd.timeout);
            OptimizeAdLoadManager.getInstance().hotBootLoadSplash(info, manager.splashAd.adListener);
        }
    }
}
