/*
 * Runs APK downloads for the offer wall. with(url) returns a Builder; its setters fill its
 * DownloadTask, and enqueue registers it in running and starts run on the shared ThreadPool. run
 * streams the response into a file and checks the paused and cancelled flags before each chunk.
 * pause moves the Builder into the paused map, and resume re-enqueues it so that run appends from
 * the file's length using a Range header. Both maps are keyed by url, so a later download of the
 * same url replaces the earlier entry.
 */
package com.obvadex.ads.mediation.v2.integral.network.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.media.optimize.CancelNotificationTask;
import com.media.optimize.DownloadOpenTask;
import com.media.optimize.HttpClientConfig;
import com.media.optimize.JobScheduler2;
import com.media.optimize.NotificationProgressUpdater;
import com.media.optimize.ProgressNotifier;
import com.media.optimize.ThreadPool;
import com.obvadex.ads.mediation.integral.mid.DownloadTask;
import com.obvadex.ads.mediation.v2.integral.utils.DnIntegralApkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the offer wall's APKs into the app's files (Download folder), one background job per
 * url. A paused download stops where it is and resumes from that byte; a cancelled one reports
 * "canceled the download". Start and progress come on the download thread, the result on the
 * main thread. With the indicator on, the notification shows the progress (at most every 500 ms),
 * its button pauses and resumes, dismissing it cancels, and once done it opens the installer.
 */
public class DownloadImpl {
    /**
     * Holds the application context whenever one exists, since the static instance outlives any
     * Activity passed in.
     */
    public final Context context;
    public final Map<String, Builder> running = new ConcurrentHashMap<>();
    public final Map<String, Builder> paused = new ConcurrentHashMap<>();
    private OkHttpClient client;
    private final Handler main = new Handler(Looper.getMainLooper());

    private static DownloadImpl instance;

    public DownloadImpl(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /**
     * The first call builds the instance; the context passed on later calls is ignored.
     */
    public static synchronized DownloadImpl getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadImpl(context);
        }
        return instance;
    }

    public Builder with(String url) {
        return new Builder(url);
    }

    /**
     * Only sets a flag: the download stops at its next chunk, and a url that is not running is
     * left alone.
     */
    public void pause(String url) {
        Builder b = running.get(url);
        if (b != null) {
            b.paused = true;
        }
    }

    /**
     * The Builder keeps its targetFile, so run treats this as a resume and asks only for the bytes
     * after those already on disk.
     */
    public void resume(String url) {
        Builder b = paused.remove(url);
        if (b != null) {
            b.paused = false;
            b.enqueue(b.listener);
        }
    }

    /**
     * Cancels the download whose url is the tag.
     */
    public void cancel(String tag) {
        // A running download is only flagged, and run cleans it up at the next chunk. A paused one
        // has no thread, so it is removed and cancelled here. An unknown url does nothing.
        Builder b = running.get(tag);
        if (b == null) {
            b = paused.remove(tag);
            if (b != null) {
                b.cancelTask();
            }
            return;
        }
        b.cancelled = true;
    }

    /**
     * Built once from the shared HttpClientConfig builder; synchronized because several download
     * threads may ask for it at the same time.
     */
    private synchronized OkHttpClient client() {
        if (client == null) {
            client = HttpClientConfig.getInstance().okHttpClientBuilder.build();
        }
        return client;
    }

    /**
     * One download's settings and live state, reused across pause and resume; its volatile fields
     * are shared between the download thread, callers of pause and cancel, and the notification
     * handler.
     */
    public class Builder {
        public final DownloadTask extra = new DownloadTask();
        /**
         * When true, each fresh run writes a new file; when false, a url always maps to the same
         * file, which a fresh download overwrites.
         */
        public boolean uniquePath = true;
        public volatile boolean paused;
        public volatile boolean cancelled;
        public DownloadListenerAdapter listener = new DownloadListenerAdapter();
        private volatile long downloaded;
        private volatile long total;
        private volatile boolean notifyPending;

        public Builder(String url) {
            extra.mUrl = url;
        }

        public Builder setUniquePath(boolean uniquePath) {
            this.uniquePath = uniquePath;
            return this;
        }

        public Builder setFileSuffix(String suffix) {
            extra.fileSuffix = suffix;
            return this;
        }

        public Builder setEnableIndicator(boolean enable) {
            extra.mEnableIndicator = enable;
            return this;
        }

        public Builder setQuickProgress(boolean quick) {
            return this;
        }

        public Builder setForceMonitor(boolean force) {
            return this;
        }

        public Builder setOpenBreakPointDownload(boolean open) {
            return this;
        }

        public Builder setDownLoadDisplayFileName(String name) {
            extra.fileName = name;
            return this;
        }

        /**
         * The name is the url's hashCode in hex, then "-" and the current milliseconds when
         * uniquePath is set, then the suffix; with suffix ".apk" this gives <hex>-<millis>.apk.
         */
        public File file() {
            File dir = new File(context.getFilesDir(), "Download");
            dir.mkdirs();
            String name = Integer.toHexString(extra.mUrl.hashCode());
            if (uniquePath) {
                name = name + "-" + System.currentTimeMillis();
            }
            return new File(dir, name + extra.fileSuffix);
        }

        /**
         * Putting the Builder in running before the job starts makes the url visible to pause and
         * cancel right away.
         */
        public void enqueue(DownloadListenerAdapter listener) {
            this.listener = listener;
            running.put(extra.mUrl, this);
            ThreadPool.Holder.instance.execute(this::run);
        }

        private void run() {
            String url = extra.mUrl;
            // a resumed download goes on in the file it began
            boolean resumed = extra.targetFile != null;
            File file = resumed ? extra.targetFile : file();
            extra.context = context;
            extra.targetFile = file;
            extra.progressListener = listener;
            extra.fileMd5Calculator = listener;
            long start = SystemClock.elapsedRealtime();
            // A fresh download starts at 0, and so does a resume whose file has vanished.
            // Otherwise the file's length is the resume point: for example, 3000 bytes on disk
            // asks for bytes=3000-.
            long done = resumed && file.exists() ? file.length() : 0;
            Request.Builder request = new Request.Builder();
            if (done > 0) {
                request.header("Range", "bytes=" + done + "-");
            }
            // a URL that is not http(s) fails like a failed download
            try (Response response = client().newCall(request.url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("download failed: HTTP " + response.code());
                }
                // Only 206 means the server honoured the Range. A plain 200 sends the whole file,
                // so done drops to 0 and the file is reopened without append and written again.
                if (response.code() != 206) {
                    done = 0;
                }
                // With 3000 bytes kept and a 206 body of 7000, total is 10000. With no
                // Content-Length the body reports -1, so a fresh download's total is -1.
                long total = response.body().contentLength() + done;
                this.total = total;
                extra.totalBytes = total;
                extra.start();
                extra.attachIndicator();
                listener.onStart(url, "", response.header("Content-Disposition"), response.header("Content-Type"), total, extra);
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, done > 0)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        // Both flags are checked before the chunk just read is written, so the
                        // file never holds more bytes than done, and a resume fetches that chunk
                        // again.
                        if (cancelled) {
                            file.delete();
                            running.remove(url);
                            cancelTask();
                            return;
                        }
                        // Moves the Builder from running to paused and pushes a last progress
                        // update; no onResult is posted for this run.
                        if (paused) {
                            running.remove(url);
                            DownloadImpl.this.paused.put(url, this);
                            extra.pause();
                            notifyProgress();
                            return;
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        downloaded = done;
                        extra.progressListener.onProgress(url, done, total, SystemClock.elapsedRealtime() - start);
                        notifyProgress();
                    }
                }
                running.remove(url);
                extra.complete();
                if (extra.indicator != null) {
                    notifyLast(new DownloadOpenTask(extra.indicator, DnIntegralApkUtils.installIntent(context, file)));
                }
                main.post(() -> listener.onResult(null, file, url, extra));
            } catch (IOException | IllegalArgumentException e) {
                running.remove(url);
                if (extra.indicator != null) {
                    notifyLast(new CancelNotificationTask(extra.indicator, extra.indicator.notificationId));
                }
                main.post(() -> listener.onResult(e, null, url, extra));
            }
        }

        /** Drops the notification and tells the listener that the user cancelled. */
        void cancelTask() {
            extra.cancel();
            JobScheduler2.cancelNotification(extra);
        }

        /**
         * Shows the progress on the notification in the next free update slot, with the latest
         * numbers then; one update waits at a time.
         */
        private void notifyProgress() {
            JobScheduler2 indicator = extra.indicator;
            if (indicator == null || notifyPending) {
                return;
            }
            notifyPending = true;
            // notifyPending is cleared before drawing, so a chunk arriving meanwhile can queue the
            // next update. For example, 2500 of 10000 bytes shows 25 percent, while an unknown
            // total shows only the byte count.
            JobScheduler2.obtainHandler().postDelayed(() -> {
                notifyPending = false;
                if (total > 0) {
                    new ProgressNotifier(indicator, (int) (downloaded * 100 / total), downloaded, total).run();
                } else {
                    new NotificationProgressUpdater(indicator, downloaded).run();
                }
            }, indicator.throttleDelay());
        }

        /** The notification's last change, after any progress update still waiting. */
        private void notifyLast(Runnable runnable) {
            JobScheduler2.obtainHandler().postDelayed(runnable, extra.indicator.throttleDelay());
        }
    }
}
