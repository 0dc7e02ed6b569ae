/*
 * start hands the work to a new thread. The thread streams the response into a .part file beside
 * the target and renames it only once the body has been read to the end. Every listener callback,
 * and every reset of running, is posted through a main-looper handler. running is the shared
 * guard: it is set on start and cleared after success or failure, so a second start in between
 * does nothing.
 */
package com.obvadex.common.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.media.optimize.DownloadStateListener;
import com.media.optimize.HttpClientConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one APK into the cache (update/&lt;package&gt;.apk) on a worker thread and tells the
 * listener, on the main thread, the start, each new whole percent, the finished file or the
 * error. With immInstall on, the installer is opened when the file is complete.
 */
public class DownloadManager {

    public final Context context;
    public final String packageName;
    public final String apkUrl;
    public final DownloadStateListener listener;
    public boolean immInstall;
    /**
     * Volatile, so a start call sees the value the main thread last wrote.
     */
    public volatile boolean running;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadManager(Context context, String packageName, String apkUrl, DownloadStateListener listener) {
        this.context = context;
        this.packageName = packageName;
        this.apkUrl = apkUrl;
        this.listener = listener;
    }

    public void setImmInstall(boolean immInstall) {
        this.immInstall = immInstall;
    }

    public File getApkFile() {
        return new File(new File(context.getCacheDir(), "update"), packageName + ".apk");
    }

    /**
     * Starts the download unless one is running.
     */
    public void start() {
        if (running) {
            return;
        }
        // Set before the thread starts, so a second call during startup is already refused.
        running = true;
        listener.onStart();
        new Thread(this::download, "apk-download").start();
    }

    private void download() {
        File apk = getApkFile();
        // The .apk path is only produced by the rename, after the whole body has arrived.
        File part = new File(apk.getPath() + ".part");
        try {
            apk.getParentFile().mkdirs();
            Request request = new Request.Builder().url(apkUrl).build();
            try (Response response = HttpClientConfig.getInstance().okHttpClientBuilder.build().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                // Gives -1 when the server sends no length; then every percent below is 0 until
                // the final 100.
                long total = body.contentLength();
                long done = 0;
                // Starts at -1, so the first chunk always reports, even at 0%.
                int shown = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Example: 4,096 of 10,000 bytes gives 409,600 / 10,000 = 40. Multiplying
                        // before dividing keeps whole percents, and long arithmetic keeps large
                        // files from overflowing.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        // Posting only on a change caps the progress posts at about 101, however
                        // small the chunks are.
                        if (percent != shown) {
                            shown = percent;
                            handler.post(() -> listener.onProgress(percent));
                        }
                    }
                }
            }
            if (!part.renameTo(apk)) {
                throw new java.io.IOException("cannot write " + apk);
            }
            // One post does the reset and all the completion work, so the listener sees 100 and
            // the file before running allows a new start.
            handler.post(() -> {
                running = false;
                listener.onProgress(100);
                listener.onComplete(apk);
                if (immInstall) {
                    install(apk);
                }
            });
        } catch (Exception e) {
            // Drops the partial file; a later attempt writes a fresh one.
            part.delete();
            handler.post(() -> {
                running = false;
                listener.onError(e);
            });
        }
    }

    /**
     * Opens the system installer for the file.
     */
    public void install(File apk) {
        // Built from the context's package, not the packageName field. The authority must match a
        // FileProvider whose paths cover the cache's update folder, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".dn.fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
