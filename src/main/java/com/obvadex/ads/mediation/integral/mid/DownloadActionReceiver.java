/*
 * Toggles a download between paused and resumed when the notification's click action is broadcast.
 * It reads the action, task and context from the JobScheduler2 given at construction. Taps that
 * come too close together are dropped.
 */
package com.obvadex.ads.mediation.integral.mid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.media.optimize.JobScheduler2;
import com.obvadex.ads.mediation.v2.integral.network.download.DownloadImpl;

/**
 * 监听通知栏按钮事件
 */
public class DownloadActionReceiver extends BroadcastReceiver {
    public final JobScheduler2 notifier;
    // 为避免重复触发，记录上一次点击的时间
    public long lastTriggerTime = 0L;

    /**
     * The notifier is held, not copied, so later changes to its task are seen on the next click.
     */
    public DownloadActionReceiver(JobScheduler2 notifier) {
        this.notifier = notifier;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // first check action
        if (!notifier.clickAction.equals(intent.getAction()) || notifier.task == null)
            return;
        // Clicks within 2000 ms of the last accepted one are ignored. For example, after a click
        // at t=10000, a click at 11500 is dropped and one at 12000 goes through.
        if ((System.currentTimeMillis() - lastTriggerTime) < 2000L) {
            return;
        }
        // The time is stored before the completion check, so a click on a finished task still
        // starts a new 2-second window.
        lastTriggerTime = System.currentTimeMillis();
        if (notifier.task.isCompleted()) {
            return;
        }
        // The task's URL is the key that DownloadImpl uses for both resume and pause.
        if (notifier.task.isPaused()) {
            DownloadImpl.getInstance(notifier.context)
                    .resume(notifier.task.getUrl());
        } else {
            DownloadImpl.getInstance(notifier.context)
                    .pause(notifier.task.getUrl());
        }
    }
}
