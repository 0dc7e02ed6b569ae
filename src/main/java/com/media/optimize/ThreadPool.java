/*
 * Runs background tasks on at most four threads fed by an unbounded queue, so tasks beyond four
 * wait rather than being rejected; Holder gives the shared instance, created on first access.
 */
package com.media.optimize;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The offer wall's background threads (device info, install polling).
 */
public class ThreadPool {
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();

    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4, 30L, TimeUnit.SECONDS, workQueue);

    public static final class Holder {
        public static final ThreadPool instance = new ThreadPool();
    }

    public ThreadPool() {
        // Lets even the four core threads end after 30 idle seconds.
        executor.allowCoreThreadTimeOut(true);
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
