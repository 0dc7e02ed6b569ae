/*
 * Runnable that refreshes a download notification with the number of bytes downloaded so far. Each
 * run attaches a delete intent if the JobScheduler2 task has none, adds a cancel action only once,
 * and sets the content text to a formatted size. It then has JobScheduler2 refresh the control
 * button and post the update.
 */
package com.media.optimize;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

import com.obvadex.ads.mediation.v2.integral.R;

import java.util.Locale;

public class NotificationProgressUpdater implements Runnable {
    public final JobScheduler2 task;
    public final long downloadedLength;

    public NotificationProgressUpdater(JobScheduler2 task, long downloadedLength) {
        this.task = task;
        this.downloadedLength = downloadedLength;
    }

    @Override
    public void run() {
        if (!JobScheduler2.hasDeleteIntent(task)) {
            PendingIntent delIntent = task.createCancelIntent(task.context, task.notificationId, task.task.mUrl);
            task.builder.getNotification().deleteIntent = delIntent;
        }

        // Here cancelled marks that the cancel action was added; setting it to true stops later
        // runs from adding the action again.
        if (!task.cancelled) {
            task.cancelled = true;
            task.cancelAction = new NotificationCompat.Action(task.task.getDownloadIcon(), task.context.getString(android.R.string.cancel),
                    task.createCancelIntent(task.context, task.notificationId, task.task.mUrl));
            task.builder.addAction(task.cancelAction);
        }

        // The same text is stored in task.text as well as set on the builder.
        task.builder.setContentText(task.text = task.context.getString(R.string.download_current_downloaded_length, getSizeLength(downloadedLength)));
        JobScheduler2.refreshControlButton(task);
        JobScheduler2.postUpdate(task);
    }

    /**
     * Divides by powers of 1024 and keeps two decimals in the default locale, so 1536 gives 1.50KB
     * and 1048576 gives 1.00MB.
     */
    private String getSizeLength(long length) {
        if (length < 0) {
            return "shouldn't be less than zero!";
        } else if (length < 1024) {
            return String.format(Locale.getDefault(), "%.2fB", (double) length);
        } else if (length < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", (double) length / 1024);
        } else if (length < 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", (double) length / (1024 * 1024));
        } else {
            return String.format(Locale.getDefault(), "%.2fGB", (double) length / (1024 * 1024 * 1024));
        }
    }
}
