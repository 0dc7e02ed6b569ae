// Stand-in for the "Opt" ad SDK (com.obvadex.ad.sdk), written from the calls in src/main/java:
// init always succeeds; a load fills with a plain ad unless standin.ads.StandInAds says no-fill for
// the request's code id; every callback arrives on the main looper. After a load the SDK reports
// its mediation ad object through onAdStatus (20 loaded, 1000 cached for videos). A reward video
// (and an interstitial, a splash) loads through the mediation (GMRewardAd, GMInterstitialAd,
// GMSplashAd, on the unit its ad data names) and shows through the network that filled it.
package com.obvadex.ad.sdk.api;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.obvadex.ad.sdk.api.listener.BannerAdListener;
import com.obvadex.ad.sdk.api.listener.InterstitialAdListener;
import com.obvadex.ad.sdk.api.listener.InterstitialFullAdListener;
import com.obvadex.ad.sdk.api.listener.RewardVideoAdListener;
import com.obvadex.ad.sdk.api.listener.SplashAdListener;

import org.json.JSONArray;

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
                l.onAdError(noFill());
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

    private static AdError noFill() {
        return new AdError(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MSG);
    }

    /** Whether the request's code id fills; when it does not, the no-fill error is posted to l. */
    private static boolean fills(AdRequest r, final SplashAdListener l) {
        if (StandInAds.fills(r.codeId)) {
            return true;
        }
        StandInAds.post(() -> l.onAdError(noFill()));
        return false;
    }

    private static boolean notLoaded(AdRequest r, final SplashAdListener l) {
        if (r.loaded) {
            return false;
        }
        StandInAds.post(() -> l.onAdError(new AdError(NOT_LOADED, "ad not loaded")));
        return true;
    }

    public static void loadSplashAd(AdRequest r, SplashAdListener l) {
        loadSplash(r, l, () -> showSplashAd(r, l));
    }

    public static void preloadSplashAd(AdRequest r, SplashAdListener l) {
        loadSplash(r, l, () -> { });
    }

    /** Loads the splash through the mediation (GMSplashAd, on the unit its ad data names), then runs then. */
    private static void loadSplash(final AdRequest r, final SplashAdListener l, final Runnable then) {
        if (!fills(r, l)) {
            return;
        }
        final GMSplashAd ad = new GMSplashAd(activity(r), unit(r));
        r.mediationAd = ad;
        ad.setAdSplashListener(new GMSplashAdListener() {
            public void onAdClicked() {
                l.onAdClicked();
            }

            public void onAdDismiss() {
                l.onAdDismissed();
            }

            public void onAdShow() {
                l.onAdShow();
                l.onAdExposure();
            }

            public void onAdShowFail(com.bytedance.msdk.api.AdError error) {
                l.onAdError(new AdError(error.code, error.message));
            }

            public void onAdSkip() {
            }
        });
        ad.loadAd(new GMAdSlotSplash.Builder().setImageAdSize(r.width, r.height).build(), null, new GMSplashAdLoadCallback() {
            public void onAdLoadTimeout() {
                l.onAdError(noFill());
            }

            public void onSplashAdLoadFail(com.bytedance.msdk.api.AdError error) {
                l.onAdError(noFill());
            }

            public void onSplashAdLoadSuccess() {
                r.loaded = true;
                l.onAdLoaded();
                l.onAdStatus(20, ad);
                then.run();
            }
        });
    }

    public static void showSplashAd(AdRequest r, final SplashAdListener l) {
        if (notLoaded(r, l)) {
            return;
        }
        ((GMSplashAd) r.mediationAd).showAd(r.adContainer);
    }

    /** Loads the banner through the mediation (GMBannerAd); its view goes into the container at the size asked for. */
    public static void loadBannerAd(final AdRequest r, final BannerAdListener l) {
        if (!fills(r, l)) {
            return;
        }
        final GMBannerAd ad = new GMBannerAd(activity(r), unit(r));
        ad.setAdBannerListener(new GMBannerAdListener() {
            public void onAdShowFail(com.bytedance.msdk.api.AdError error) {
                l.onAdError(new AdError(error.code, error.message));
            }

            public void onAdShow() {
                l.onAdShow();
                l.onAdExposure();
            }

            public void onAdClicked() {
                l.onAdClicked();
            }

            public void onAdClosed() {
                l.onAdDismissed();
            }

            public void onAdLeftApplication() {
            }

            public void onAdOpened() {
            }
        });
        ad.loadAd(new GMAdSlotBanner.Builder().setImageAdSize(r.width, r.height).build(), new GMBannerAdLoadCallback() {
            public void onAdLoaded() {
                r.loaded = true;
                l.onAdLoaded();
                l.onAdStatus(20, ad);
                View view = ad.getBannerView();
                if (r.adContainer != null) {
                    StandInAds.putIn(r.adContainer, view, r.width, r.height);
                }
                l.onRenderSuccess(view);
            }

            public void onAdFailedToLoad(com.bytedance.msdk.api.AdError error) {
                l.onAdError(noFill());
            }
        });
    }

    /** The mediation unit the ad data names (its first positionId), else the code id. */
    private static String unit(AdRequest r) {
        try {
            return new JSONArray(r.adData).getJSONObject(0).getString("positionId");
        } catch (Exception e) {
            return r.codeId;
        }
    }

    public static void loadRewardVideoAdData(final AdRequest r, final RewardVideoAdListener l) {
        if (!fills(r, l)) {
            return;
        }
        final GMRewardAd ad = new GMRewardAd(activity(r), unit(r));
        r.mediationAd = ad;
        ad.loadAd(r.context, new GMAdSlotRewardVideo(r.rewardAmount, r.rewardName), name -> {
            switch (name) {
                case "show":
                    l.onAdShow();
                    l.onAdExposure();
                    break;
                case "click":
                    l.onAdClicked();
                    break;
                case "videoComplete":
                    l.onAdVideoCompleted();
                    break;
                case "rewardVerify":
                    l.onAdReward();
                    break;
                case "close":
                    l.onAdDismissed();
                    break;
                case "error":
                    l.onAdError(new AdError(NOT_LOADED, "ad show failed"));
                    break;
                default:
                    break;
            }
        }, () -> {
            // the mediation ad first (status 20), then its material in memory, then cached
            r.loaded = true;
            l.onAdStatus(20, ad);
            l.onAdLoaded();
            l.onAdStatus(1000, ad);
        }, () -> l.onAdError(noFill()));
    }

    public static void showRewardVideoAd(AdRequest r, final RewardVideoAdListener l) {
        if (notLoaded(r, l)) {
            return;
        }
        if (r.mediationAd instanceof GMRewardAd && ((GMRewardAd) r.mediationAd).showRewardAd(activity(r))) {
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

    /** Loads the interstitial through the mediation (GMInterstitialAd, on the unit its ad data names). */
    public static void preloadInterstitialAd(final AdRequest r, final InterstitialAdListener l) {
        if (!fills(r, l)) {
            return;
        }
        final GMInterstitialAd ad = new GMInterstitialAd(activity(r), unit(r));
        r.mediationAd = ad;
        ad.loadAd(r.context, new GMAdSlotInterstitial(r.width, r.height), name -> {
            if ("show".equals(name)) {
                l.onAdShow();
                l.onAdExposure();
            } else if ("click".equals(name)) {
                l.onAdClicked();
            } else if ("close".equals(name)) {
                l.onAdDismissed();
            } else if ("error".equals(name)) {
                l.onAdError(new AdError(NOT_LOADED, "ad show failed"));
            }
        }, () -> {
            r.loaded = true;
            l.onAdLoaded();
            l.onAdStatus(20, ad);
        }, () -> l.onAdError(noFill()));
    }

    public static void showInterstitialAd(AdRequest r, final InterstitialAdListener l) {
        if (notLoaded(r, l)) {
            return;
        }
        if (r.mediationAd instanceof GMInterstitialAd && ((GMInterstitialAd) r.mediationAd).showAd(activity(r))) {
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
