// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// the base of a custom banner network adapter.
package com.bytedance.msdk.api.v2.ad.custom.banner;

import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.custom.StandInCustomAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public abstract class GMCustomBannerAdapter extends StandInCustomAdapter {

    public abstract void load(Context context, GMAdSlotBanner slot, GMCustomServiceConfig config);

    public abstract View getAdView();

    public void callBannerAdShow() {
        event("show");
    }

    public void callBannerAdClicked() {
        event("click");
    }

    public void callBannerAdClosed() {
        event("close");
    }
}
