package com.media.optimize;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the AdFilters that ListenerDispatcher runs on each ad request. */
public class EventBus {

    public static final class InstanceHolder {
        public static final EventBus INSTANCE = new EventBus();
    }

    private final List<AdFilter> filters = new CopyOnWriteArrayList<>();

    public List<AdFilter> getFilters() {
        return filters;
    }
}
