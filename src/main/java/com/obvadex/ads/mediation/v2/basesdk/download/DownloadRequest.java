/*
 * Builds and starts one app download for a floor ad on Downloader, always with retry on. The url,
 * suffix, force flag and md5 set through the builder are what enqueue hands over and checks.
 * enqueue relays start and progress untouched and checks the finished file against the expected
 * md5 before passing the result on.
 */
package com.obvadex.ads.mediation.v2.basesdk.download;

import android.app.Activity;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

/**
 * The floor ad's app download on Downloader; when an md5 is given a file that does not match it is
 * deleted and reported as an error. No notification is shown.
 */
public class DownloadRequest {

    private final Activity activity;
    private String url;
    private String suffix = "";
    private String md5;
    private boolean force;

    private DownloadRequest(Activity activity) {
        this.activity = activity;
    }

    public static DownloadRequest with(Activity activity) {
        return new DownloadRequest(activity);
    }

    public DownloadRequest url(String url) {
        this.url = url;
        return this;
    }

    public DownloadRequest forceRedownload(boolean force) {
        this.force = force;
        return this;
    }

    public DownloadRequest fileSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    /** Files are always kept under a path made from the url. */
    public DownloadRequest uniquePath(boolean unique) {
        return this;
    }

    public DownloadRequest breakpointResume(boolean resume) {
        return this;
    }

    public DownloadRequest md5(String md5) {
        this.md5 = md5;
        return this;
    }

    public DownloadRequest showNotification(boolean show) {
        return this;
    }

    public DownloadRequest fileName(String name) {
        return this;
    }

    public void enqueue(final DownloadCallback callback) {
        // Retry is always requested for app downloads, unlike the image downloads started by
        // DnDownloadHelper.
        Downloader.with(activity).url(url).setSuffix(suffix).setForceDownload(force).setRetry(true).enqueue(new DownloadCallback() {
            @Override
            public void onStart(String u, String finalUrl, String extension, String eTag, long size, DownloadTask task) {
                callback.onStart(u, finalUrl, extension, eTag, size, task);
            }

            @Override
            public void onProgress(String u, long downloaded, long total, long speed) {
                callback.onProgress(u, downloaded, total, speed);
            }

            @Override
            public boolean onResult(Throwable error, File file, String u, DownloadTask task) {
                // The check runs only on success with a non-empty md5. The comparison ignores
                // case, so an upper-case and a lower-case hex digest of the same file match.
                if (error == null && !TextUtils.isEmpty(md5) && !md5.equalsIgnoreCase(FileMd5Utils.getInstance().getFileMd5(file))) {
                    // The mismatched file is removed before reporting, so it is not left at that
                    // path.
                    file.delete();
                    // The caller sees an IOException and a null file.
                    return callback.onResult(new IOException("md5 mismatch"), null, u, task);
                }
                // Errors, an empty md5 and matching files pass through unchanged, and the
                // callback's return value is handed back to Downloader.
                return callback.onResult(error, file, u, task);
            }
        });
    }
}
