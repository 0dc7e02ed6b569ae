/*
 * Process-wide singleton reached through two holder classes that yield the same instance. Filters
 * and subscribers live in copy-on-write lists, so any thread may register while post walks a
 * snapshot taken when the loop starts. Subscribers run in registration order on the posting
 * thread, and an exception from one stops delivery to the rest.
 */
package com.media.optimize;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The app's ad event bus: the AdFilters ListenerDispatcher runs on each ad request, and the
 * subscribers that hear each posted ad Event.
 */
public class EventBus {

    public static final class InstanceHolder {
        public static final EventBus INSTANCE = new EventBus();
    }

    public static final class Holder {
        public static final EventBus INSTANCE = InstanceHolder.INSTANCE;
    }

    private final List<AdFilter> filters = new CopyOnWriteArrayList<>();
    public final List<Consumer<Event>> subscribers = new CopyOnWriteArrayList<>();

    public List<AdFilter> getFilters() {
        return filters;
    }

    public void post(Event event) {
        for (Consumer<Event> subscriber : subscribers) {
            subscriber.accept(event);
        }
    }
}
