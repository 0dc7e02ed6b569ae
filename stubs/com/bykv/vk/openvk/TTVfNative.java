// Stand-in for the "openvk" ad SDK (com.bykv.vk.openvk), written from the calls in src/main/java:
// loads ads; the answer comes on the main looper, filled (adCount draw ads) or with a
// no-fill error by the rule in standin.ads.StandInAds.
package com.bykv.vk.openvk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.ads.StandInAds;

public class TTVfNative {

    public interface DrawVfListListener {
        void onDrawVfLoad(List<TTDrawVfObject> ads);

        void onError(int code, String message);
    }

    public TTVfNative(Context context) {
    }

    public void loadDrawVfList(VfSlot slot, final DrawVfListListener listener) {
        if (!StandInAds.fills(slot.codeId)) {
            StandInAds.post(() -> listener.onError(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MSG));
            return;
        }
        final List<TTDrawVfObject> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.adCount); i++) {
            ads.add(new TTDrawVfObject(slot.codeId));
        }
        StandInAds.post(() -> listener.onDrawVfLoad(ads));
    }
}
