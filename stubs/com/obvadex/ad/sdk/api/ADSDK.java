// Stand-in for the "Opt" ad SDK (com.obvadex.ad.sdk), written from the calls in src/main/java:
// init always succeeds; a load fills with a plain ad unless standin.ads.StandInAds says no-fill for
// the request's code id; every callback arrives on the main looper. After a load the SDK reports
// its mediation ad object through onAdStatus (20 loaded, 1000 cached for videos).
package com.obvadex.ad.sdk.api;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.obvadex.ad.sdk.api.listener.BannerAdListener;
import com.obvadex.ad.sdk.api.listener.InterstitialAdListener;
import com.obvadex.ad.sdk.api.listener.InterstitialFullAdListener;
import com.obvadex.ad.sdk.api.listener.RewardVideoAdListener;
import com.obvadex.ad.sdk.api.listener.SplashAdListener;

import standin.ads.StandInAds;

public class ADSDK {

    public static final int NOT_LOADED = 20002;

    private static volatile String globalData;

    public interface InitListener {
        void initSuccess();

        void initFailed(int code, String msg);
    }

    public static void init(android.content.Context context, final InitListener listener) {
        StandInAds.post(listener::initSuccess);
    }

    public static void setGlobalData(String data) {
        globalData = data;
    }

    private static Activity activity(AdRequest r) {
        return r.context instanceof Activity ? (Activity) r.context : null;
    }

    /** Answers the load: onAdLoaded then status 20 (and 1000 when cached) with mediationAd. */
    private static boolean load(final AdRequest r, final SplashAdListener l, final Object mediationAd,
                                final boolean cached) {
        r.loaded = StandInAds.fills(r.codeId);
        StandInAds.post(() -> {
            if (!r.loaded) {
                l.onAdError(new AdError(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MSG));
                return;
            }
            l.onAdLoaded();
            l.onAdStatus(20, mediationAd);
            if (cached) {
                l.onAdStatus(1000, mediationAd);
            }
        });
        return r.loaded;
    }

    private static boolean notLoaded(AdRequest r, final SplashAdListener l) {
        if (r.loaded) {
            return false;
        }
        StandInAds.post(() -> l.onAdError(new AdError(NOT_LOADED, "ad not loaded")));
        return true;
    }

    public static void loadSplashAd(AdRequest r, SplashAdListener l) {
        if (load(r, l, new GMSplashAd(activity(r), r.codeId), false)) {
            showSplashAd(r, l);
        }
    }

    public static void preloadSplashAd(AdRequest r, SplashAdListener l) {
        load(r, l, new GMSplashAd(activity(r), r.codeId), false);
    }

    public static void showSplashAd(AdRequest r, final SplashAdListener l) {
        if (notLoaded(r, l)) {
            return;
        }
        StandInAds.playIn(r.adContainer, StandInAds.SHOW_MS, () -> {
            l.onAdShow();
            l.onAdExposure();
        }, l::onAdClicked, l::onAdDismissed);
    }

    public static void loadBannerAd(final AdRequest r, final BannerAdListener l) {
        if (load(r, l, new GMBannerAd(activity(r), r.codeId), false)) {
            StandInAds.post(() -> {
                View view = r.adContainer != null ? StandInAds.showIn(r.adContainer, l::onAdClicked)
                        : StandInAds.newView(r.context, l::onAdClicked);
                l.onRenderSuccess(view);
                l.onAdShow();
                l.onAdExposure();
            });
        }
    }

    public static void loadRewardVideoAdData(AdRequest r, RewardVideoAdListener l) {
        load(r, l, new GMRewardAd(activity(r), r.codeId), true);
    }

    public static void showRewardVideoAd(AdRequest r, final RewardVideoAdListener l) {
        if (notLoaded(r, l)) {
            return;
        }
        StandInAds.playFullScreen(r.context, StandInAds.VIDEO_MS, () -> {
            l.onAdShow();
            l.onAdExposure();
        }, l::onAdClicked, () -> {
            l.onAdVideoCompleted();
            l.onAdReward();
        }, l::onAdDismissed);
    }

    public static void preloadInterstitialAd(AdRequest r, InterstitialAdListener l) {
        load(r, l, new GMInterstitialAd(activity(r), r.codeId), false);
    }

    public static void showInterstitialAd(AdRequest r, final InterstitialAdListener l) {
        if (notLoaded(r, l)) {
            return;
        }
        StandInAds.playFullScreen(r.context, StandInAds.SHOW_MS, () -> {
            l.onAdShow();
            l.onAdExposure();
        }, l::onAdClicked, null, l::onAdDismissed);
    }

    public static void preloadFullInterstitialAd(AdRequest r, InterstitialFullAdListener l) {
        load(r, l, new GMInterstitialFullAd(activity(r), r.codeId), true);
    }

    public static void showFullInterstitialAd(AdRequest r, InterstitialFullAdListener l) {
        showRewardVideoAd(r, l);
    }
}
