/*
 * Posts runnables to the main thread after a delay through MainThreadHolder's shared handler;
 * getInstance always returns one eagerly created instance.
 */
package com.media.optimize;

/**
 * Runs a download's status changes on the main thread after the given delay.
 */
public class TaskScheduler {
    private static final TaskScheduler INSTANCE = new TaskScheduler();

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public void post(Runnable runnable, long delayMillis) {
        MainThreadHolder.mainHandler.postDelayed(runnable, delayMillis);
    }
}
