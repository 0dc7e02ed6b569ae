/*
 * Works on a JobScheduler2's shared fields, building its notification from builder at run time
 * rather than when the update was queued.
 */
package com.media.optimize;

/**
 * Posts a download notification as its builder now stands.
 */
public class UpdateRunnable implements Runnable {
    public final JobScheduler2 notifier;

    public UpdateRunnable(JobScheduler2 notifier) {
        this.notifier = notifier;
    }

    @Override
    public void run() {
        // a cancelled download's notification stays gone, whatever update was queued before the
        // cancel (a progress update posts this last)
        if (notifier.task != null && notifier.task.status == 1007) {
            return;
        }
        // Stores the built notification back on the notifier before posting it, so that field
        // always matches what was last posted.
        notifier.notification = notifier.builder.build();
        notifier.notificationManager.notify(notifier.notificationId, notifier.notification);
    }
}
