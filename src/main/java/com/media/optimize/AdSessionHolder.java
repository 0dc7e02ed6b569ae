/*
 * Keeps ad session state in one process-wide AdSessionHolder, reached through Holder.instance and
 * created on first use of Holder. Other classes set and read its public fields directly, with no
 * locking. clearAds does not touch these fields; it resets the ad references held by the
 * AdConfigManager singleton instead.
 */
package com.media.optimize;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.common.adsdk.listener.RewardVideoListener;
import com.helper.adhelper.config.report.GlobalEventListener;

public class AdSessionHolder {
    public String codeId;
    public Context appContext;
    public Activity loadActivity;
    public GlobalEventListener globalListener;
    public RewardVideoListener rewardListener;
    public SplashAdWrapper splashAd;
    public RewardVideoAdWrapper rewardVideoLoader;
    public BannerAdLoader bannerLoader;
    public InterstitialAdHolder interstitialAd;
    public boolean loaded;
    public SplashAdController bannerAd;

    public InterstitialAdLoader2 drawAd;

    public OptimizeInterstitialAd2 rewardAd;

    /**
     * The nested holder lets the JVM build the instance lazily and only once, on the first access
     * to Holder.
     */
    public static final class Holder {
        public static final AdSessionHolder instance = new AdSessionHolder();
    }

    /**
     * Builds a debug string from the stored activity and then returns it, which is null until some
     * caller assigns loadActivity.
     */
    public Activity getLoadActivity() {
        StringUtils.buildFromString("getLoadActivity:").append(this.loadActivity).toString();
        Bootstrap.logDebug();
        return this.loadActivity;
    }

    public void clearAds() {
        AdConfigManager adConfigMgr = AdConfigManager.Holder.INSTANCE;
        SplashAdController splashAdCtrllr = adConfigMgr.splashAdController;
        // The splash container is emptied before the controller reference is dropped, which
        // removes its ad views; a null container is skipped.
        if (splashAdCtrllr != null) {
            ViewGroup adContainer = splashAdCtrllr.container;
            if (adContainer != null) {
                adContainer.removeAllViews();
            }
            adConfigMgr.splashAdController = null;
        }
        if (adConfigMgr.splashAdWrapper != null) {
            adConfigMgr.splashAdWrapper = null;
        }
        if (adConfigMgr.interstitialAdLoader != null) {
            adConfigMgr.interstitialAdLoader = null;
        }
        if (adConfigMgr.optimizeFeedAdLoader != null) {
            adConfigMgr.optimizeFeedAdLoader = null;
        }
        if (adConfigMgr.rewardVideoAd != null) {
            adConfigMgr.rewardVideoAd = null;
        }
        if (adConfigMgr.interstitialAd != null) {
            adConfigMgr.interstitialAd = null;
        }
    }
}
