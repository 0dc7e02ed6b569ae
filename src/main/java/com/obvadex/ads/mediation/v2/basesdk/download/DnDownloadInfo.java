/*
 * Pairs a download url with the file it is stored in; DnDownloadHelper makes one before starting
 * and passes it with every callback.
 */
package com.obvadex.ads.mediation.v2.basesdk.download;

import java.io.File;

/** One floor-ad material download: where from and where to. */
public class DnDownloadInfo {
    public final String url;
    public final File file;

    public DnDownloadInfo(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
