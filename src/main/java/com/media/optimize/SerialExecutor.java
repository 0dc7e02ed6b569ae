/*
 * Runs submitted tasks one at a time, in submission order, on the shared AsyncTask thread pool.
 */
package com.media.optimize;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {

    public static final Executor workerExecutor = AsyncTask.THREAD_POOL_EXECUTOR;

    public final ArrayDeque<Runnable> taskQueue = new ArrayDeque<>();
    public Runnable activeTask;

    public synchronized void scheduleNext() {
        if ((activeTask = taskQueue.poll()) != null) {
            workerExecutor.execute(activeTask);
        }
    }

    @Override
    public synchronized void execute(final Runnable r) {
        final Runnable wrappedRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    r.run();
                } finally {
                    // Runs in finally, so a task that throws still passes control to the next
                    // queued task.
                    scheduleNext();
                }
            }
        };
        taskQueue.offer(wrappedRunnable);
        // Starts work only when idle; otherwise the running task's finally picks up this task.
        if (activeTask == null) {
            scheduleNext();
        }
    }
}
