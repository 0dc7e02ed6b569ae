/*
 * The boolean result is the callback's own answer to the download's end.
 */
package com.media.optimize;

import com.obvadex.ads.mediation.v2.integral.network.download.Extra;

import java.io.File;

/**
 * The end of a download: the error (null when it succeeded), the file, its url and the task.
 */
public interface DownloadCallback {
    boolean onResult(Throwable throwable, File path, String url, Extra extra);
}
