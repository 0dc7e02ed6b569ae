// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), written from the calls in src/main/java:
// events of an interstitial.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onADLoaded();

    void onAdFailed(int code, String msg);

    void onNoAd(int code, String msg);

    void onADExposed();

    void onADExposureFailed();

    void onAdClick();

    void onAdClose();

    void onLpClosed();

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();

    void onAdCacheSuccess();

    void onAdCacheFailed();
}
