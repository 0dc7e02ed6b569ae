package com.obvadex.ads.mediation.v2.integral.network.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.media.optimize.HttpClientConfig;
import com.media.optimize.ThreadPool;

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
 * main thread.
 */
public class DownloadImpl {
    public final Context context;
    public final Map<String, Builder> running = new ConcurrentHashMap<>();
    public final Map<String, Builder> paused = new ConcurrentHashMap<>();
    private OkHttpClient client;
    private final Handler main = new Handler(Looper.getMainLooper());

    private static DownloadImpl instance;

    public DownloadImpl(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static synchronized DownloadImpl getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadImpl(context);
        }
        return instance;
    }

    public Builder with(String url) {
        return new Builder(url);
    }

    public void pause(String url) {
        Builder b = running.get(url);
        if (b != null) {
            b.paused = true;
        }
    }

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
        Builder b = running.get(tag);
        if (b == null) {
            b = paused.remove(tag);
            if (b != null) {
                Builder cancelled = b;
                main.post(() -> cancelled.listener.onResult(new IOException("user canceled the download"), null, tag, cancelled.extra));
            }
            return;
        }
        b.cancelled = true;
    }

    private synchronized OkHttpClient client() {
        if (client == null) {
            client = HttpClientConfig.getInstance().okHttpClientBuilder.build();
        }
        return client;
    }

    public class Builder {
        public final Extra extra = new Extra();
        public boolean uniquePath = true;
        public volatile boolean paused;
        public volatile boolean cancelled;
        public DownloadListenerAdapter listener = new DownloadListenerAdapter();

        public Builder(String url) {
            extra.url = url;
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
            extra.displayFileName = name;
            return this;
        }

        public File file() {
            File dir = new File(context.getFilesDir(), "Download");
            dir.mkdirs();
            String name = Integer.toHexString(extra.url.hashCode());
            if (uniquePath) {
                name = name + "-" + System.currentTimeMillis();
            }
            return new File(dir, name + extra.fileSuffix);
        }

        public void enqueue(DownloadListenerAdapter listener) {
            this.listener = listener;
            running.put(extra.url, this);
            ThreadPool.Holder.instance.execute(this::run);
        }

        private void run() {
            String url = extra.url;
            File file = file();
            long start = SystemClock.elapsedRealtime();
            long done = file.exists() ? file.length() : 0;
            Request.Builder request = new Request.Builder().url(url);
            if (done > 0) {
                request.header("Range", "bytes=" + done + "-");
            }
            try (Response response = client().newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("download failed: HTTP " + response.code());
                }
                if (response.code() != 206) {
                    done = 0;
                }
                long total = response.body().contentLength() + done;
                listener.onStart(url, "", response.header("Content-Disposition"), response.header("Content-Type"), total, extra);
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, done > 0)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (cancelled) {
                            file.delete();
                            throw new IOException("user canceled the download");
                        }
                        if (paused) {
                            running.remove(url);
                            DownloadImpl.this.paused.put(url, this);
                            return;
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        listener.onProgress(url, done, total, SystemClock.elapsedRealtime() - start);
                    }
                }
                running.remove(url);
                main.post(() -> listener.onResult(null, file, url, extra));
            } catch (IOException e) {
                running.remove(url);
                main.post(() -> listener.onResult(e, null, url, extra));
            }
        }
    }
}
