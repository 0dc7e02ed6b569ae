/*
 * Passes an ad request to every filter held by the EventBus singleton; its own shared instance is
 * created on first access through the nested holder class.
 */
package com.media.optimize;

public class ListenerDispatcher {

    public static final class InstanceHolder {
        public static final ListenerDispatcher INSTANCE = new ListenerDispatcher();
    }

    public void dispatch(AdRequest3 config) {
        if (EventBus.InstanceHolder.INSTANCE.getFilters() != null) {
            for (AdFilter filter : EventBus.InstanceHolder.INSTANCE.getFilters()) {
                filter.onRequest(config);
            }
        }
    }

}
