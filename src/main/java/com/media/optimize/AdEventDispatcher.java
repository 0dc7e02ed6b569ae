/*
 * send hands the event straight to the EventBus singleton, with no filtering or thread switching
 * of its own.
 */
package com.media.optimize;

/** Posts the reward video's ad events on the app's EventBus. */
public class AdEventDispatcher {

    public static final class Holder {
        public static final AdEventDispatcher INSTANCE = new AdEventDispatcher();
    }

    public void send(Event event) {
        EventBus.Holder.INSTANCE.post(event);
    }
}
