/*
 * A Runnable that calls scheduleNext on the NewsInteractionTimer it was built with.
 */
package com.media.optimize;

public class TaskRunnable implements Runnable {

    public final NewsInteractionTimer task;

    public TaskRunnable(NewsInteractionTimer timer) {
        task = timer;
    }

    @Override
    public void run() {
        task.scheduleNext();
    }
}
