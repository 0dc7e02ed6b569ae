/*
 * Implements ObvaDexAdNative by creating a new helper for each load request and handing it the
 * Activity, ObvaDexAD and listener. A null ObvaDexAD is reported to the listener as error 1000.
 * Splash and banner requests also need a container view, failing with 10007 or 10010. Splash,
 * reward video, interstitial and full-screen interstitial store their helper in a field, so the
 * matching show method must follow its load, and each new load replaces the stored helper. Other
 * formats keep the helper local.
 */
package com.obvadex.ads.mediation.v2.api;

import android.app.Activity;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.mix.adapter.BannerAdHelper;
import com.obvadex.ads.mediation.v2.mix.adapter.DrawFeedAdHelper;
import com.obvadex.ads.mediation.v2.mix.adapter.FeedAdHelper;
import com.obvadex.ads.mediation.v2.mix.adapter.InterstitialHelper;
import com.obvadex.ads.mediation.v2.mix.adapter.PreLoadInterstitialHelper;
import com.obvadex.ads.mediation.v2.mix.adapter.InterstitialFullHelper;
import com.obvadex.ads.mediation.v2.mix.adapter.RewardVideoHelper;
import com.obvadex.ads.mediation.v2.mix.adapter.SplashHelper;
import com.obvadex.ads.mediation.v2.mix.adapter.SplashAdHelper;
import com.obvadex.ads.mediation.v2.mix.adapter.TemplateAdHelper;

/**
 * DoNews聚合SDK广告接入
 */
public class DnAdNative implements ObvaDexAdNative {
    /**
     * Set by loadRewardVideo and used by showRewardAd. While it is null, showRewardAd only logs an
     * error.
     */
    public RewardVideoHelper mRewardVideoAdHelper;
    /**
     * Set by loadInterstitial. showInterstitial does nothing while this is null.
     */
    public PreLoadInterstitialHelper mDnInterstitialAdPreLoadHelper;
    /**
     * Set by loadInterstitialFullAd. showInterstitialFullAd does nothing while this is null.
     */
    public InterstitialFullHelper mDnInterstitialFullAdHelper;
    /**
     * Set by loadSplashAd. showSplash does nothing while this is null.
     */
    public SplashAdHelper mSplashAdPreLoadHelper;

    @Override
    public void loadSplashAd(Activity context,
                             ObvaDexAD obvadexAD, SplashListener splashListener) {
        // The null check comes first so that getView is never called on a null ObvaDexAD.
        if (obvadexAD == null) {
            splashListener.onAdError(1000, "App\u4f20\u5165\u5bf9\u8c61ObvaDexAD\u4e3anull");
            return;
        }
        if (obvadexAD.getView() == null) {
            splashListener.onAdError(10007, "\u5f00\u5c4f\u4f20\u5165\u7684View\u5bb9\u5668\u4e3anull!");
            return;
        }
        DnLogUtils.dPrint("DnSdk loadSplashAd :" + System.currentTimeMillis());
        // A new helper replaces any earlier one, so showSplash acts only on the most recent load.
        mSplashAdPreLoadHelper = new SplashAdHelper();
        mSplashAdPreLoadHelper.loadSplash(context, obvadexAD, splashListener);
    }

    @Override
    public void showSplash() {
        StringUtils.logTimestamp(StringUtils.buildFromString("DnSdk showSplash :"));
        if (mSplashAdPreLoadHelper != null) {
            mSplashAdPreLoadHelper.showSplash();
        }
    }

    @Override
    public void loadRewardVideo(Activity context,
                                ObvaDexAD obvadexAD, RewardVideoADListener rewardVideoADListener) {
        if (obvadexAD == null) {
            rewardVideoADListener.onAdError(1000, "ObvaDexAd\u4f20\u5165\u5bf9\u8c61\u4e3anull");
            return;
        }
        DnLogUtils.dPrint("DnSDK loadRewardVideo native hashcode:" + hashCode());
        // A fresh helper is created on every call. A later showRewardAd uses whichever load came
        // last.
        mRewardVideoAdHelper = new RewardVideoHelper();
        mRewardVideoAdHelper.loadRewardVideo2(context,
                obvadexAD, rewardVideoADListener);
    }

    @Override
    public void loadAndShowSplash(Activity context,
                                  ObvaDexAD obvadexAD, SplashListener splashListener) {
        if (obvadexAD == null) {
            splashListener.onAdError(1000, "App\u4f20\u5165\u5bf9\u8c61ObvaDexAD\u4e3anull");
            return;
        }
        if (obvadexAD.getView() == null) {
            splashListener.onAdError(10007, "\u5f00\u5c4f\u4f20\u5165\u7684View\u5bb9\u5668\u4e3anull!");
            return;
        }
        DnLogUtils.dPrint("DnSdk loadAndShowSplash :" + System.currentTimeMillis());
        // Kept only as a local variable, so showSplash cannot reach the ad loaded here.
        SplashHelper splashHelper = new SplashHelper();
        splashHelper.loadSplash(context, obvadexAD, splashListener);
    }

    @Override
    public void loadTemplate(Activity activity,
                             ObvaDexAD obvadexAD,
                             ObvaDexTemplateListener obvaDexTemplateListener) {
        if (obvadexAD == null) {
            obvaDexTemplateListener.onAdError(1000, "App\u4f20\u5165\u5bf9\u8c61ObvaDexAD\u4e3anull");
            return;
        }
        // Templates need no container view, so only the ObvaDexAD itself is checked.
        TemplateAdHelper helper = new TemplateAdHelper();
        helper.loadTemplate(activity, obvadexAD, obvaDexTemplateListener);
    }

    @Override
    public void loadAndShowBanner(Activity activity,
                                  ObvaDexAD obvadexAD, ObvaDexBannerADListener obvaDexBannerADListener) {
        if (obvadexAD == null) {
            obvaDexBannerADListener.onAdError(1000, "App\u4f20\u5165\u5bf9\u8c61ObvaDexAD\u4e3anull");
            return;
        }
        if (obvadexAD.getView() == null) {
            // The banner uses its own error code, 10010, for a missing container.
            obvaDexBannerADListener.onAdError(10010, "Banner\u4f20\u5165\u7684View\u5bb9\u5668\u4e3anull!");
            return;
        }
        BannerAdHelper bannerAdHelper = new BannerAdHelper();
        bannerAdHelper.loadBanner(activity, obvadexAD, obvaDexBannerADListener);
    }

    @Override
    public void loadAndShowInterstitial(Activity activity,
                                        ObvaDexAD obvadexAD,
                                        ObvadexInterstitialADListener obvadexInterstitialADListener) {
        if (obvadexAD == null) {
            obvadexInterstitialADListener.onAdError(1000, "App\u4f20\u5165\u5bf9\u8c61ObvaDexAD\u4e3anull");
            return;
        }
        // This helper is not stored, so showInterstitial never touches ads loaded through this
        // method.
        InterstitialHelper helper = new InterstitialHelper();
        helper.loadInterstitial(activity, obvadexAD, obvadexInterstitialADListener);
    }

    @Override
    public void loadFeed(Activity activity,
                         ObvaDexAD obvadexAD,
                         ObvaDexNativesListener obvaDexNativesListener) {
        if (obvadexAD == null) {
            obvaDexNativesListener.onAdError(1000, "App\u4f20\u5165\u5bf9\u8c61ObvaDexAD\u4e3anull");
            return;
        }
        FeedAdHelper feedAdHelper = new FeedAdHelper();
        feedAdHelper.loadFeed(activity, obvadexAD, obvaDexNativesListener);
    }

    @Override
    public void loadDrawFeedAd(Activity activity,
                               ObvaDexAD obvadexAD,
                               DrawFeedAdListener drawFeedAdListener) {
        if (obvadexAD == null) {
            drawFeedAdListener.onAdError(1000, "App\u4f20\u5165\u5bf9\u8c61ObvaDexAD\u4e3anull");
            return;
        }
        DrawFeedAdHelper drawFeedAdHelper = new DrawFeedAdHelper();
        drawFeedAdHelper.loadDrawFeed(activity, obvadexAD, drawFeedAdListener);
    }

    @Override
    public void loadInterstitial(Activity activity,
                                 ObvaDexAD obvadexAD,
                                 ObvadexInterstitialADListener obvadexInterstitialADListener) {
        if (obvadexAD == null) {
            obvadexInterstitialADListener.onAdError(1000, "App\u4f20\u5165\u5bf9\u8c61ObvaDexAD\u4e3anull");
            return;
        }
        // Replaces any earlier preload helper; only the latest one is shown.
        mDnInterstitialAdPreLoadHelper = new PreLoadInterstitialHelper();
        mDnInterstitialAdPreLoadHelper.loadPreInterstitial(activity, obvadexAD, obvadexInterstitialADListener);
    }

    @Override
    public void showInterstitial() {
        DnLogUtils.dPrint("showInterstitial");
        if (mDnInterstitialAdPreLoadHelper != null) {
            mDnInterstitialAdPreLoadHelper.showInterstitial();
        }
    }

    @Override
    public void showRewardAd() {
        // The helper stays set after showing, so a second call reuses the same helper.
        if (mRewardVideoAdHelper != null) {
            DnLogUtils.dPrint("DnSDK showRewardVideo native hashcode:" + hashCode());
            mRewardVideoAdHelper.showRewardVideo();
        } else {
            DnLogUtils.e("DnSDK DnRewardVideoAdHelper object is null,so you not call loadRewardVideo method");
        }
    }

    @Override
    public void loadInterstitialFullAd(Activity activity,
                                       ObvaDexAD obvadexAD,
                                       InterstitialFullAdListener interstitialFullAdListener) {
        if (obvadexAD == null) {
            interstitialFullAdListener.onAdError(1000, "App\u4f20\u5165\u5bf9\u8c61ObvaDexAD\u4e3anull");
            return;
        }
        // A new full-screen helper replaces the previous one before loading.
        mDnInterstitialFullAdHelper = new InterstitialFullHelper();
        mDnInterstitialFullAdHelper.loadInterstitialFull(activity, obvadexAD, interstitialFullAdListener);
    }

    @Override
    public void showInterstitialFullAd() {
        DnLogUtils.dPrint("showInterstitialFullAd");
        if (mDnInterstitialFullAdHelper != null) {
            mDnInterstitialFullAdHelper.showInterstitialFull();
        }
    }

    /**
     * The stored helpers are left in place here.
     */
    @Override
    public void destroy() {

    }
}
