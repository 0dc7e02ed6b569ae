/*
 * Turns a download notification into its finished, tap-to-open state when run, using the builder
 * and context held by the JobScheduler2 task. It first drops the cancel action and the delete
 * intent, then sets the icon, text, full progress and content intent. It refreshes the progress
 * views at 100 of 100 and posts the update last, so the notification shows every change at once.
 */
package com.media.optimize;

import android.app.PendingIntent;
import android.content.Intent;

import com.obvadex.ads.mediation.v2.integral.R;

public class DownloadOpenTask implements Runnable {

    public final Intent intent;

    public final JobScheduler2 task;

    public DownloadOpenTask(JobScheduler2 task, Intent intent) {
        this.task = task;
        this.intent = intent;
    }

    @Override
    public void run() {
        JobScheduler2.removeCancelAction(task);
        task.builder.getNotification().deleteIntent = null;
        // The request code notificationId * 10000 keeps a separate PendingIntent per notification;
        // for example, id 3 gives 30000. FLAG_UPDATE_CURRENT replaces the extras of an earlier
        // intent that has the same code.
        PendingIntent pendingIntent = PendingIntent.getActivity(task.context, task.notificationId * 10000, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        task.builder.setSmallIcon(task.task.getDownloadDoneIcon());
        task.builder.setContentText(task.context.getString(R.string.download_click_open));
        task.builder.setProgress(100, 100, false);
        task.builder.setContentIntent(pendingIntent);
        JobScheduler2.updateProgressViews(task, true, 100, 100, 0.0, 0.0);
        JobScheduler2.postUpdate(task);
    }
}
