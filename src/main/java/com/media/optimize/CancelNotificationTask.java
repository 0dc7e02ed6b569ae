/*
 * A Runnable that cancels one notification, given by the id fixed at construction, through the
 * notificationManager of the JobScheduler2 it holds.
 */
package com.media.optimize;

public class CancelNotificationTask implements Runnable {

    public final int notificationId;

    public final JobScheduler2 notifier;

    public CancelNotificationTask(JobScheduler2 downloadNotifier, int i) {
        this.notifier = downloadNotifier;
        this.notificationId = i;
    }

    @Override
    public void run() {
        this.notifier.notificationManager.cancel(this.notificationId);
    }
}
