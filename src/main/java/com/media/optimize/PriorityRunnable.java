/*
 * Wraps a Runnable and lowers the running thread to background priority before delegating; the
 * priority is not restored afterwards.
 */
package com.media.optimize;

/**
 * 以后台线程优先级执行的 Runnable 对象
 */
public class PriorityRunnable implements Runnable {

    public PriorityRunnable(Runnable original) {
        runnable = original;
    }

    public final Runnable runnable;

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
