/*
 * Declares a mediation native's calls per ad kind and the listener each expects; results come back
 * only through those listeners, as every method returns void. Some kinds split loading from
 * showing, others load and show in one call, and list kinds hand their ads to onAdLoad.
 */
package com.obvadex.ads.mediation.v2.api;

import android.app.Activity;
import android.view.View;

import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexAdNativeData;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexExpressDrawFeedAd;

import java.util.List;

/**
 * One native of the mediation layer: loads (and shows) one ad of each kind through the helpers'
 * waterfall. The nested interfaces are the callbacks the app hands in.
 */
public interface ObvaDexAdNative {

    void loadSplashAd(Activity activity, ObvaDexAD obvaDexAD, SplashListener listener);

    /**
     * Takes no arguments, so it acts on the splash an earlier loadSplashAd on this same native
     * loaded.
     */
    void showSplash();

    void loadAndShowSplash(Activity activity, ObvaDexAD obvaDexAD, SplashListener listener);

    void loadRewardVideo(Activity activity, ObvaDexAD obvaDexAD, RewardVideoADListener listener);

    /**
     * Pairs with loadRewardVideo, likewise showInterstitial with loadInterstitial and
     * showInterstitialFullAd with loadInterstitialFullAd.
     */
    void showRewardAd();

    void loadTemplate(Activity activity, ObvaDexAD obvaDexAD, ObvaDexTemplateListener listener);

    /**
     * Banners have only this combined call, so there is no separate show for them.
     */
    void loadAndShowBanner(Activity activity, ObvaDexAD obvaDexAD, ObvaDexBannerADListener listener);

    void loadAndShowInterstitial(Activity activity, ObvaDexAD obvaDexAD, ObvadexInterstitialADListener listener);

    void loadInterstitial(Activity activity, ObvaDexAD obvaDexAD, ObvadexInterstitialADListener listener);

    void showInterstitial();

    void loadFeed(Activity activity, ObvaDexAD obvaDexAD, ObvaDexNativesListener listener);

    /**
     * Draw-feed results also carry an int platformType alongside the list.
     */
    void loadDrawFeedAd(Activity activity, ObvaDexAD obvaDexAD, DrawFeedAdListener listener);

    void loadInterstitialFullAd(Activity activity, ObvaDexAD obvaDexAD, InterstitialFullAdListener listener);

    void showInterstitialFullAd();

    void destroy();

    interface SplashListener {
        void onAdLoad();

        void onAdShow();

        void onAdExposure();

        void onAdClicked();

        void onAdDismissed();

        /**
         * Every listener reports failures as onAdError with an int code and a message; most also
         * receive onAdStatus with a code and an untyped Object.
         */
        void onAdError(int code, String msg);

        void onAdStatus(int code, Object o);
    }

    interface RewardVideoADListener {
        void onAdLoad();

        void onAdShow();

        void onAdVideoClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoCached();

        /**
         * A boolean rather than a separate failure callback, so false arrives through the same
         * method.
         */
        void onRewardVerify(boolean rewardVerify);

        void onAdError(int code, String msg);

        void onAdStatus(int code, Object o);
    }

    interface ObvadexInterstitialADListener {
        void onAdLoad();

        void onAdShow();

        void onAdExposure();

        void onAdClicked();

        void onAdClosed();

        void onAdError(int code, String msg);

        void onAdStatus(int code, Object o);
    }

    interface InterstitialFullAdListener {
        void onAdLoad();

        void onAdCached();

        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onAdComplete();

        void onAdError(int code, String msg);

        /**
         * Beside onAdError, full-screen interstitials have two more error callbacks, onAdShowFail
         * and onAdVideoError, each with a code and message.
         */
        void onAdShowFail(int code, String msg);

        void onAdVideoError(int code, String msg);

        void onAdStatus(int code, Object o);

        void onRewardVerify(boolean rewardVerify);

        void onSkippedVideo();
    }

    interface ObvaDexBannerADListener {
        void onAdShow();

        void onAdExposure();

        void onAdClicked();

        void onAdClosed();

        void onAdError(int code, String msg);

        void onAdStatus(int code, Object o);
    }

    interface ObvaDexTemplateListener {
        /**
         * Template ads arrive as Views, unlike feed ads, which arrive as ObvaDexAdNativeData.
         */
        void onAdLoad(List<View> views);

        void onAdShow();

        void onAdExposure();

        void onAdClicked();

        void onAdClose();

        void onAdError(int code, String msg);

        void onAdStatus(int code, Object o);
    }

    interface ObvaDexNativesListener {
        void onAdLoad(List<ObvaDexAdNativeData> list);

        void onAdError(int code, String msg);
    }

    interface DrawFeedAdListener {
        void onAdLoad(List<ObvaDexExpressDrawFeedAd> list, int platformType);

        void onAdError(int code, String msg);
    }
}
