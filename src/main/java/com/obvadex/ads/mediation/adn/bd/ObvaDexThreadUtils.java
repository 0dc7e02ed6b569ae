/*
 * Holds one cached thread pool, which grows as tasks arrive and reuses idle threads, and one
 * main-looper Handler, both created when the class loads.
 */
package com.obvadex.ads.mediation.adn.bd;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Thread helpers of the network adapters: SDK loads run on a shared pool, show calls on the main thread.
 */
public final class ObvaDexThreadUtils {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnThreadPool(Runnable runnable) {
        POOL.execute(runnable);
    }

    public static <T> Future<T> runOnThreadPool(Callable<T> callable) {
        return POOL.submit(callable);
    }

    /**
     * Hops through the pool and then posts to the main thread.
     */
    public static void runOnUIThreadByThreadPool(final Runnable runnable) {
        // Even when called on the main thread the runnable never runs inline; it waits for a pool
        // thread and then for the main queue.
        POOL.execute(new Runnable() {
            @Override
            public void run() {
                MAIN.post(runnable);
            }
        });
    }
}
