/*
 * Checks for floor-ad material on disk and starts its download, naming files the same way as
 * Downloader.fileFor with an image or video suffix.
 */
package com.obvadex.ads.mediation.v2.common.utils;

import android.content.Context;

import com.obvadex.ads.mediation.v2.basesdk.download.DownloadCallback;
import com.obvadex.ads.mediation.v2.basesdk.download.Downloader;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;

/** Floor-ad images and videos kept in the mediation cache folder (see Downloader). */
public final class ResourceCacheUtils {

    public static final String IMAGE_SUFFIX = ".img";
    public static final String VIDEO_SUFFIX = ".mp4";

    private static boolean cached(String url, String suffix) {
        // Uses the global context, so every check answers false before that context is set.
        Context context = DnGlobalVariableParams.getInstance().context;
        // Downloader writes to a .part file and renames it only at the end, so an existing file is
        // a complete download.
        return url != null && context != null && Downloader.fileFor(context, url, suffix).exists();
    }

    public static boolean isImageCached(String url) {
        return cached(url, IMAGE_SUFFIX);
    }

    public static boolean isVideoCached(String url) {
        return cached(url, VIDEO_SUFFIX);
    }

    public static void cacheImage(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        // Downloads only when the file is not already on disk, retrying once on failure; the plain
        // DownloadCallback receives the results.
        Downloader.with(context).url(url).setSuffix(IMAGE_SUFFIX).setRetry(true).enqueue(new DownloadCallback());
    }
}
