// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// the base of a custom native network adapter.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.StandInCustomAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public abstract class GMCustomNativeAdapter extends StandInCustomAdapter {

    public final List<GMCustomBaseNativeAd> ads = new ArrayList<>();

    public abstract void load(Context context, GMAdSlotNative slot, GMCustomServiceConfig config);

    public void callLoadSuccess(List<? extends GMCustomBaseNativeAd> loaded) {
        ads.clear();
        if (loaded != null) {
            ads.addAll(loaded);
        }
        callLoadSuccess();
    }
}
