package com.media.optimize;

import com.dn.sdk.count.OptimizeEventTrackListener;
import com.dn.sdk.loadAd.OptimizeAdLoadManager;

/** Hands the app's ad events (event, position id, ad kind) to the registered event tracker. */
public class EventDispatcher {

    public static final class Holder {
        public static final EventDispatcher INSTANCE = new EventDispatcher();
    }

    public void report(String event, String adId, String adType) {
        OptimizeEventTrackListener trackListener = OptimizeAdLoadManager.getInstance().getTrackListener();
        if (trackListener != null) {
            trackListener.onEvent(event, adId, adType);
        }
    }
}
