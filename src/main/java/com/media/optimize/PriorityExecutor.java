/*
 * Thread pool of exactly three threads whose unbounded PriorityBlockingQueue hands out work by
 * priority, then by sequence. submit wraps each task in a PrioritizedFuture, the Comparable that
 * the queue orders.
 */
package com.media.optimize;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PriorityExecutor extends ThreadPoolExecutor {
    public PriorityExecutor() {
        super(3, 3, 0, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>() , new com.bytedance.sdk.dp.proguard.bt.ae.c());
    }
    @Override
    public Future<?> submit(Runnable task) {
        // The task must be a PrioritizedRunnable, or this cast throws ClassCastException.
        PrioritizedFuture future = new PrioritizedFuture((PrioritizedRunnable) task);
        execute(future);
        return future;
    }

    public static final class PrioritizedFuture extends FutureTask<PrioritizedRunnable> implements Comparable {
        public final PrioritizedRunnable task;
        public PrioritizedFuture(PrioritizedRunnable task) {
            super(task, null);
            this.task = task;
        }

        @Override
        public int compareTo(Object other) {
            PrioritizedFuture o = (PrioritizedFuture) other;
            com.bytedance.sdk.dp.proguard.bt.t.e p1 = task.priority;
            com.bytedance.sdk.dp.proguard.bt.t.e p2 = o.task.priority;
            // Higher ordinal runs first: ordinals 2 and 0 give 0 - 2 = -2, so this task sorts
            // ahead. Equal priorities order by the lower sequence.
            return p1 == p2 ? task.sequence - o.task.sequence : p2.ordinal() - p1.ordinal();
        }
    }

}
