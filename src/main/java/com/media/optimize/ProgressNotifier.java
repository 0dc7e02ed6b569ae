/*
 * Runnable that applies one download progress update to the notification state held by a
 * JobScheduler2 owner. It reads and writes the owner's fields directly: the builder, text,
 * cancelAction and the cancelled flag. The delete intent and cancel action are attached at most
 * once. It then sets the percent text and updates the progress views, and finally asks the owner
 * to post the notification.
 */
package com.media.optimize;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

import com.obvadex.ads.mediation.v2.integral.R;

public class ProgressNotifier implements Runnable {

    public final JobScheduler2 owner;
    public final int mProgress;
    public final double mDownloadSize;
    public final double mTotalSize;

    /**
     * Instantiate a ProgressNotifier object.
     */
    public ProgressNotifier(final JobScheduler2 owner,
                            final int progress, final double downloadSize, final double totalSize) {

        this.owner = owner;
        this.mProgress = progress;
        this.mDownloadSize = downloadSize;
        this.mTotalSize = totalSize;

    }

    @Override
    public void run() {

        // Reuses the cancel PendingIntent as the notification's delete intent when the owner has
        // none, so dismissing the notification fires the same intent as the cancel action.
        if(!JobScheduler2.hasDeleteIntent(this.owner)) {
            PendingIntent intent = owner.createCancelIntent(owner.context, owner.notificationId, owner.task.mUrl);
            owner.builder.getNotification().deleteIntent = intent;
        }

        // owner.cancelled acts here as an "action already added" flag. Setting it before addAction
        // keeps every later update from adding a duplicate cancel button.
        if(!this.owner.cancelled) {
            this.owner.cancelled = true;
            owner.cancelAction = new NotificationCompat.Action(android.R.color.transparent,
                    owner.context.getString(android.R.string.cancel),
                    owner.createCancelIntent(owner.context, owner.notificationId, owner.task.mUrl));
            owner.builder.addAction(owner.cancelAction);
        }

        // For example, a progress of 42 formats the string resource with "42%".
        this.owner.text =
                this.owner.context.getString(R.string.download_current_downloading_progress,
                        new StringBuilder().append(this.mProgress).append("%").toString());
        this.owner.builder.setContentText(this.owner.text);

        JobScheduler2.updateProgressViews(this.owner,
                false, 100, mProgress, mDownloadSize, mTotalSize);

        JobScheduler2.postUpdate(owner);

    }

}
