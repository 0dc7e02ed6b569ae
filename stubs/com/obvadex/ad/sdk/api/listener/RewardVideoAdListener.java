// Stand-in for the "Opt" ad SDK (com.obvadex.ad.sdk), written from the calls in src/main/java:
// the listener of a reward video.
package com.obvadex.ad.sdk.api.listener;

public interface RewardVideoAdListener extends SplashAdListener {
    void onAdReward();

    void onAdVideoCompleted();
}
