// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// the base of a custom interstitial network adapter.
package com.bytedance.msdk.api.v2.ad.custom.interstitial;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.StandInCustomAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public abstract class GMCustomInterstitialAdapter extends StandInCustomAdapter {

    public abstract void load(Context context, GMAdSlotInterstitial slot, GMCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public void callInterstitialShow() {
        event("show");
    }

    public void callInterstitialAdClick() {
        event("click");
    }

    public void callInterstitialClosed() {
        event("close");
    }

    public void callInterstitialAdOpened() {
        event("opened");
    }

    public void callInterstitialAdLeftApplication() {
        event("leftApplication");
    }
}
