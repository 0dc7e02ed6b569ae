/*
 * Builds a download through chained setters, and enqueue runs it on a new thread named
 * "dn-download". The target file comes from the cache folder and a hash of the url. fetch streams
 * the response body into a sibling ".part" file and posts onStart and onProgress to the main
 * thread as bytes arrive. It renames the part file onto the target only after the whole body is
 * written. enqueue makes at most two attempts and then posts one onResult, carrying the file on
 * success or the error otherwise. The OkHttpClient and the main-thread Handler are shared by all
 * instances.
 */
package com.obvadex.ads.mediation.v2.basesdk.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.media.optimize.HttpClientConfig;
import com.obvadex.ads.mediation.v2.common.utils.CacheFileUtils;
import com.obvadex.ads.mediation.v2.common.utils.HashUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads floor-ad material into the mediation cache folder (file name: hash of the url and the
 * suffix). An existing file is reused unless forced; a failed attempt is tried once more when retry
 * is set. Callbacks run on the main thread.
 */
public class Downloader {

    /**
     * One client is shared by every Downloader, so all downloads use the same connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Every callback goes through this handler, so listeners run on the main thread even though
     * fetch runs on a worker thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private String url;
    /**
     * Empty by default, so the cache name is then the bare hash with no extension.
     */
    private String suffix = "";
    private boolean forceDownload;
    private boolean retry;

    private Downloader(Context context) {
        this.context = context;
    }

    public static Downloader with(Context context) {
        return new Downloader(context);
    }

    /**
     * The same url and suffix always map to the same path, e.g. hash + ".img". A null url is
     * hashed as the text "null" through String.valueOf. ResourceCacheUtils uses this to test for a
     * cached file without downloading.
     */
    public static File fileFor(Context context, String url, String suffix) {
        return new File(CacheFileUtils.getBaseResourcePath(context), HashUtils.hash(String.valueOf(url).getBytes()) + suffix);
    }

    public Downloader url(String url) {
        this.url = url;
        return this;
    }

    public Downloader setShowNotification(boolean show) {
        return this;
    }

    public Downloader setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public Downloader setForceDownload(boolean force) {
        this.forceDownload = force;
        return this;
    }

    /** Downloads always restart from the beginning here. */
    public Downloader setResumable(boolean resumable) {
        return this;
    }

    public Downloader setRetry(boolean retry) {
        this.retry = retry;
        return this;
    }

    public void enqueue(final DownloadCallback callback) {
        // The file and task are fixed before the thread starts, so setters called after enqueue do
        // not change this download.
        final File file = fileFor(context, url, suffix);
        final DownloadTask task = new DownloadTask(url, file);
        new Thread(() -> {
            Throwable error = null;
            // A file already present is reused as is: no request is made, and onResult reports it
            // with a null error unless forceDownload is set.
            if (forceDownload || !file.exists()) {
                error = fetch(task, callback);
                // With retry set, a failed attempt gets exactly one more; the error of that second
                // attempt, or null, is what onResult reports.
                if (error != null && retry) {
                    error = fetch(task, callback);
                }
            }
            final Throwable result = error;
            // error is reassigned above, so it is copied to the effectively final result before
            // the lambda captures it; the file is passed only when there was no error.
            MAIN.post(() -> callback.onResult(result, result == null ? file : null, url, task));
        }, "dn-download").start();
    }

    private Throwable fetch(final DownloadTask task, final DownloadCallback callback) {
        // Bytes go to a sibling .part file first, so a half-written download never sits at the
        // path that fileFor and the cache checks look for.
        File part = new File(task.file.getPath() + ".part");
        try {
            // Creates the cache folder in case initCachePath has not run yet.
            task.file.getParentFile().mkdirs();
            Request request = HttpClientConfig.redirect(new Request.Builder().url(task.url).build());
            try (Response response = CLIENT.newCall(request).execute()) {
                // A status outside 200-299 or a missing body becomes an IOException, so it takes
                // the same catch and retry path as a network failure.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                // OkHttp gives -1 when the server sends no length, and that -1 is passed on as
                // total to onStart and onProgress.
                task.total = response.body().contentLength();
                // onStart gets both the requested url and the final url after any redirect, plus
                // the ETag header, which may be null.
                MAIN.post(() -> callback.onStart(task.url, response.request().url().toString(), suffix,
                        response.header("ETag"), task.total, task));
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    // Reads until read returns -1 at end of stream; each chunk is at most 8192
                    // bytes.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        task.downloaded += n;
                        // The running count is copied because task.downloaded keeps changing while
                        // the posted lambda waits for the main thread.
                        final long done = task.downloaded;
                        // One progress post per chunk; the last argument is always 0.
                        MAIN.post(() -> callback.onProgress(task.url, done, task.total, 0));
                    }
                }
            }
            // renameTo returns false instead of throwing, so a failed move is turned into an
            // exception here.
            if (!part.renameTo(task.file)) {
                throw new java.io.IOException("cannot write " + task.file);
            }
            return null;
        } catch (Exception e) {
            // Any failure removes the partial file, so the next attempt starts writing from
            // scratch.
            part.delete();
            return e;
        }
    }
}
