/*
 * Holds the state of a request queue: a cache and a network, two priority queues for cache and
 * network work, a sequence counter, a set of current requests, dispatcher slots, the response
 * delivery, and listeners notified when a request finishes.
 */
package com.media.optimize;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    public final Cache2 cache;
    public final Network network;
    public final Set<NetRequest<?>> currentRequests;
    public final AtomicInteger sequenceGenerator;
    public final PriorityBlockingQueue<NetRequest<?>> cacheQueue;
    public final PriorityBlockingQueue<NetRequest<?>> networkQueue;
    public final NetworkDispatcher[] networkDispatchers;
    public CacheDispatcher cacheDispatcher;
    public final List<RequestFinishedListener> finishedListeners;
    public final ResponseDelivery delivery;


    /**
     * i sets the number of network dispatcher slots; the array starts with all entries null, and
     * no dispatcher is created here.
     */
    public RequestQueue(Cache2 cache, Network network, int i, ResponseDelivery responseDelivery) {
        this.sequenceGenerator = new AtomicInteger();
        this.currentRequests = new HashSet<>();
        this.cacheQueue = new PriorityBlockingQueue<>();
        this.networkQueue = new PriorityBlockingQueue<>();
        this.finishedListeners = new ArrayList<>();
        this.cache = cache;
        this.network = network;
        this.networkDispatchers = new NetworkDispatcher[i];
        this.delivery = responseDelivery;
    }

    /**
     * Calls each listener in registration order while holding the list's lock, so the list cannot
     * be changed during the loop.
     */
    public void finish(NetRequest<?> request, int priority) {
        synchronized (finishedListeners) {
            for (RequestFinishedListener listener : finishedListeners) {
                listener.onRequestFinished(request, priority);
            }
        }
    }

    public interface RequestFinishedListener {
        void onRequestFinished(NetRequest<?> request, int priority);
    }
}
