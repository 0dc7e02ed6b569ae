/*
 * Delivers a status change to a DownloadStatusListener. The status field is the value captured at
 * post time, while the task is cloned only when run, so the clone's own status may be newer.
 */
package com.obvadex.ads.mediation.integral.mid;

import com.media.optimize.DownloadStatusListener;

// 改变状态的事件处理
public class StatusChangeRunnable implements Runnable {
    public final DownloadStatusListener listener;
    public final DownloadTask task;
    public final int status;

    public StatusChangeRunnable(DownloadStatusListener listener, DownloadTask task, int status) {
        this.listener = listener;
        this.task = task;
        this.status = status;
    }

    @Override
    public void run() {
        listener.onDownloadStatusChanged(task.clone(), status);
    }
}
