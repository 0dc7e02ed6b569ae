/*
 * Contract for one callback that a download task's owner calls on each status change, passing the
 * task and its int code.
 */
package com.media.optimize;

import com.obvadex.ads.mediation.integral.mid.DownloadTask;

/**
 * Told each status a download task takes (1004 started, 1005 done, 1006 paused, 1007 cancelled).
 */
public interface DownloadStatusListener {
    void onDownloadStatusChanged(DownloadTask task, int status);
}
