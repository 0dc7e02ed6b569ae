/*
 * Stateless singleton that forwards each report call unchanged, on the caller's thread, to the
 * EventTracker singleton.
 */
package com.media.optimize;

/** Hands the app's ad events (event, position id, ad kind) to the analytics tracker, EventTracker. */
public class EventDispatcher {

    public static final class Holder {
        public static final EventDispatcher INSTANCE = new EventDispatcher();
    }

    public void report(String event, String adId, String adType) {
        EventTracker.SingletonHolder.INSTANCE.trackEvent(event, adId, adType);
    }
}
