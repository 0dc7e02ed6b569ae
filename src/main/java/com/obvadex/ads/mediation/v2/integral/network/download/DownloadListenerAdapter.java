/*
 * Lets a download caller override only the callbacks it needs; DownloadImpl calls onStart and
 * onProgress on the download thread and onResult on the main thread.
 */
package com.obvadex.ads.mediation.v2.integral.network.download;

import com.media.optimize.DownloadCallback;
import com.obvadex.ads.mediation.integral.mid.DownloadProgressListener;

import java.io.File;

/**
 * The events of one download; every method does nothing unless overridden.
 */
public class DownloadListenerAdapter implements DownloadProgressListener, DownloadCallback {

    /**
     * DownloadImpl passes an empty userAgent, plus the response's Content-Disposition and
     * Content-Type headers, either of which may be null.
     */
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
    }

    /**
     * @param downloaded bytes so far
     * @param total      the file's length (0 when unknown)
     * @param usedTime   milliseconds since the start
     */
    @Override
    public void onProgress(String url, long downloaded, long total, long usedTime) {
    }

    /**
     * @return true when the listener has handled the result itself
     */
    @Override
    public boolean onResult(Throwable throwable, File path, String url, Extra extra) {
        return false;
    }
}
