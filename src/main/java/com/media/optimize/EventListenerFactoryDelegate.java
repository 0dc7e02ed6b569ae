/*
 * Hands OkHttp the same EventListener for every call, after passing the delegate and call to
 * EventListener.a.
 */
package com.media.optimize;

import okhttp3.Call;
import okhttp3.EventListener;

public final class EventListenerFactoryDelegate implements EventListener.Factory {
    private final EventListener delegate;
    public EventListenerFactoryDelegate(EventListener delegate) {
        this.delegate = delegate;
    }
    @Override public final EventListener create(Call call) {
        EventListener.a(delegate, call);
        return delegate;
    }
}
