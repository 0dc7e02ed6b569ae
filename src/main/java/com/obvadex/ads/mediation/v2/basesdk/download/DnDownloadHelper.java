/*
 * Configures and starts one image download for the floor views. with makes a new helper for each
 * download, and the setters fill in the url, suffix and flags. setListener then builds the target
 * info and either fails at once or hands the job to Downloader, whose callbacks are relayed to the
 * DnDownloadListener with that info attached.
 */
package com.obvadex.ads.mediation.v2.basesdk.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.io.IOException;

/**
 * The floor views' image download on Downloader: setListener starts it. Without allowMobile it
 * runs only off the mobile network.
 */
public class DnDownloadHelper {

    private final Context context;
    private String url;
    private String suffix = "";
    /**
     * True by default; the floor views pass false to keep image downloads off mobile data.
     */
    private boolean allowMobile = true;
    private boolean forceDownload;

    private DnDownloadHelper(Context context) {
        this.context = context;
    }

    public static DnDownloadHelper with(Context context) {
        return new DnDownloadHelper(context);
    }

    public DnDownloadHelper setUrl(String url) {
        this.url = url;
        return this;
    }

    public DnDownloadHelper setAllowMobile(boolean allowMobile) {
        this.allowMobile = allowMobile;
        return this;
    }

    public DnDownloadHelper setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public DnDownloadHelper setForceDownload(boolean forceDownload) {
        this.forceDownload = forceDownload;
        return this;
    }

    public DnDownloadHelper setResumable(boolean resumable) {
        return this;
    }

    /** No notification is shown either way. */
    public DnDownloadHelper setSilent(boolean silent) {
        return this;
    }

    public void setListener(final DnDownloadListener listener) {
        // The target file is worked out before the network check, so the cached-file test and
        // every callback use the same info.
        final DnDownloadInfo info = new DnDownloadInfo(url, Downloader.fileFor(context, url, suffix));
        // Blocks only a fresh download: on mobile data, an existing file at that path still lets
        // the request go to Downloader. The refusal is reported synchronously, with a null path,
        // before this method returns.
        if (!allowMobile && onMobile() && !info.file.exists()) {
            listener.onResult(new IOException("mobile network not allowed"), null, url, info);
            return;
        }
        Downloader.with(context).url(url).setSuffix(suffix).setForceDownload(forceDownload).enqueue(new DownloadCallback() {
            @Override
            public void onStart(String u, String finalUrl, String extension, String eTag, long size, DownloadTask task) {
                // The DnDownloadListener's user agent, disposition and mime type are always null;
                // only the size carries over.
                listener.onStart(u, null, null, null, size, info);
            }

            @Override
            public void onProgress(String u, long downloaded, long total, long speed) {
                listener.onProgress(u, downloaded, total, speed);
            }

            @Override
            public boolean onResult(Throwable error, File file, String u, DownloadTask task) {
                // The listener's return value is passed back to Downloader unchanged.
                return listener.onResult(error, file, u, info);
            }
        });
    }

    /**
     * No connectivity service, or no active network, counts as not mobile, so the download is
     * allowed.
     */
    private boolean onMobile() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        return network != null && network.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
