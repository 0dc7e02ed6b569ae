/*
 * Runs tasks on one shared cached pool, which creates threads on demand and reuses idle ones.
 */
package com.obvadex.ads.mediation.v2.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background pool of the mediation layer (reports, config, SDK init). */
public final class TaskExecutor {

    private static final TaskExecutor INSTANCE = new TaskExecutor();
    /**
     * The pool has no upper bound, so many tasks submitted at once create many threads.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
