// Stand-in for the GDT ad SDK (com.qq.e), written from the calls in src/main/java:
// events of an interstitial.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onVideoCached();

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();

    void onADOpened();

    void onNoAD(AdError error);

    void onRenderSuccess();

    void onRenderFail();
}
