/*
 * Eager singleton that hands each Runnable to MainThreadHolder's main handler through postNow; it
 * holds no state of its own.
 */
package com.media.optimize;

/**
 * Hands the download's result callbacks to the main thread: at once when already there.
 */
public class TaskDispatcher {
    private static final TaskDispatcher INSTANCE = new TaskDispatcher();

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(Runnable runnable) {
        MainThreadHolder.mainHandler.postNow(runnable);
    }
}
