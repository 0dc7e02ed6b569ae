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
        notifier.notification = notifier.builder.build();
        notifier.notificationManager.notify(notifier.notificationId, notifier.notification);
    }
}
