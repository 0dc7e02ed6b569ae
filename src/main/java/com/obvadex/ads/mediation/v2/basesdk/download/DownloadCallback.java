/*
 * A base class for Downloader's callbacks with empty defaults. DnDownloadHelper and
 * DownloadRequest subclass it to relay events, and DownloadRequest checks the file in onResult
 * before relaying.
 */
package com.obvadex.ads.mediation.v2.basesdk.download;

import java.io.File;

/** What a download tells its caller, on the main thread; override what you need. */
public class DownloadCallback {

    public void onStart(String url, String finalUrl, String extension, String eTag, long size, DownloadTask task) {
    }

    public void onProgress(String url, long downloaded, long total, long speed) {
    }

    /** error is null when file holds the whole download. */
    public boolean onResult(Throwable error, File file, String url, DownloadTask task) {
        return false;
    }
}
