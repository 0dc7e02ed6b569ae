// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// the base of a custom splash network adapter.
package com.bytedance.msdk.api.v2.ad.custom.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.custom.StandInCustomAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public abstract class GMCustomSplashAdapter extends StandInCustomAdapter {

    public abstract void load(Context context, GMAdSlotSplash slot, GMCustomServiceConfig config);

    public abstract void showAd(ViewGroup container);

    public void callSplashAdShow() {
        event("show");
    }

    public void callSplashAdClicked() {
        event("click");
    }

    public void callSplashAdDismiss() {
        event("dismiss");
    }
}
