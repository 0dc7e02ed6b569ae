// Stand-in for the "Opt" ad SDK (com.obvadex.ad.sdk), written from the calls in src/main/java:
// the listener of a full-screen interstitial.
package com.obvadex.ad.sdk.api.listener;

public interface InterstitialFullAdListener extends RewardVideoAdListener {
    void onVideoError();

    void onShowError();

    void onSkippedVideo();
}
