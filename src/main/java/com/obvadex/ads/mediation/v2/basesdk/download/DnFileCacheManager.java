/*
 * Maps a url to a file name by hashing its text; one shared instance serves all callers.
 */
package com.obvadex.ads.mediation.v2.basesdk.download;

import com.obvadex.ads.mediation.v2.common.utils.HashUtils;

/** Names of the downloaded floor-ad files (as Downloader stores them, before the suffix). */
public final class DnFileCacheManager {

    private static final DnFileCacheManager INSTANCE = new DnFileCacheManager();

    public static DnFileCacheManager getInstance() {
        return INSTANCE;
    }

    public String getFileName(String url) {
        // String.valueOf makes a null url hash as the text null, and getBytes uses the platform
        // default charset.
        return HashUtils.hash(String.valueOf(url).getBytes());
    }
}
