/*
 * A base class with empty defaults for DnDownloadHelper's callbacks, so a caller overrides only
 * what it needs; onResult returns false unless overridden. DnDownloadHelper always fills onStart's
 * middle three arguments with null.
 */
package com.obvadex.ads.mediation.v2.basesdk.download;

import java.io.File;

/** What a DnDownloadHelper download tells its caller, on the main thread. */
public class DnDownloadListener {

    public void onStart(String url, String userAgent, String contentDisposition, String mimetype,
                        long contentLength, DnDownloadInfo info) {
    }

    public void onProgress(String url, long finished, long total, long speed) {
    }

    /** throwable is null when path holds the whole download. */
    public boolean onResult(Throwable throwable, File path, String url, DnDownloadInfo info) {
        return false;
    }
}
