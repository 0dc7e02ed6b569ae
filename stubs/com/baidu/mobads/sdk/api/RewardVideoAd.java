// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), written from the calls in src/main/java:
// a reward video; loaded it answers onAdLoaded and onVideoDownloadSuccess, shown it plays
// StandInAds.VIDEO_MS, completes, verifies the reward and closes.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.ads.StandInAds;

public class RewardVideoAd {

    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private final boolean useSurfaceView;
    private int confirmPolicy;
    private boolean ready;

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdShow();

        void onAdClick();

        void onAdClose(float playProgress);

        void onAdFailed(String msg);

        void onAdSkip(float playProgress);

        void onRewardVerify(boolean verified);

        void playCompletion();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    /**
     * useSurfaceView is stored but not used here, whereas the Baidu SDK uses it to choose the
     * video surface. getECPMLevel always returns "0" instead of the ad's level.
     */
    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener,
                         boolean useSurfaceView) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
        this.useSurfaceView = useSurfaceView;
    }

    public void setDownloadAppConfirmPolicy(int policy) {
        confirmPolicy = policy;
    }

    public void load() {
        if (!StandInAds.fills(adPlaceId)) {
            StandInAds.post(() -> listener.onAdFailed(StandInAds.NO_FILL_MSG));
            return;
        }
        ready = true;
        StandInAds.post(() -> {
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            StandInAds.post(() -> listener.onAdFailed("ad not loaded"));
            return;
        }
        ready = false;
        StandInAds.playFullScreen(context, StandInAds.VIDEO_MS, listener::onAdShow,
                listener::onAdClick, () -> {
                    listener.playCompletion();
                    listener.onRewardVerify(true);
                }, () -> listener.onAdClose(1f));
    }

    public String getECPMLevel() {
        return "0";
    }
}
