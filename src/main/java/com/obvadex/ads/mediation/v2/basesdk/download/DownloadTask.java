/*
 * Describes one download's source and target; the progress counters are volatile, so a value
 * written on one thread is seen on others.
 */
package com.obvadex.ads.mediation.v2.basesdk.download;

import java.io.File;

/** One download: where from, where to, and how far it got. */
public class DownloadTask {
    public final String url;
    public final File file;
    public volatile long downloaded;
    public volatile long total;

    public DownloadTask(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
