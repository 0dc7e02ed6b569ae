/*
 * Listens to one APK download started by NativeAdAdapter.startDownload and turns engine callbacks
 * into ad-listener events. onProgress and onStart store lengths in totalLength and downloadLength.
 * When the throttle allows, they post the shared ProgressUpdater to the holder's handler, which
 * reads those fields back and calls the listener's onProgress. onResult reports completion or an
 * error and records the finished file under the ad's package name so ApkInstallReceiver can delete
 * it later. If immInstallApk was set, it also starts the install and then polls for it.
 */
package com.obvadex.ads.mediation.integral.mid;

import android.content.Context;

import com.media.optimize.EventReporter;
import com.media.optimize.LogUtil;
import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.integral.DnIntegralAdListener;
import com.obvadex.ads.mediation.v2.integral.ObvaDexIntegralHolder;
import com.obvadex.ads.mediation.v2.integral.network.download.DownloadListenerAdapter;
import com.obvadex.ads.mediation.v2.integral.network.download.Extra;
import com.obvadex.ads.mediation.v2.integral.utils.DnIntegralApkUtils;

import java.io.File;

/**
 * 下载监听
 */
public class AdDownloadListener extends DownloadListenerAdapter {
    public final NativeAdAdapter adapter;
    public final boolean immInstallApk;
    public final Context context;
    public long totalLength = 0;
    public long downloadLength = 0;

    public AdDownloadListener(NativeAdAdapter adapter, boolean immInstallApk, Context context) {
        this.adapter = adapter;
        this.immInstallApk = immInstallApk;
        this.context = context;
    }

    public long lastReportedLength = 0;

    @Override
    public void onProgress(String url, long rate, long templateLoaded, long expected) {
        super.onProgress(url, rate, templateLoaded, expected);
        if (templateLoaded == 0) {
            return;
        }
        // totalLength and downloadLength are read on the handler thread by progressRunnable; the
        // zero-total return above also keeps the divisions below from dividing by zero.
        totalLength = templateLoaded;
        downloadLength = rate;
        float progressRate = (rate * 1.0f / templateLoaded);

        // 控制发送进度的频率，避免不必要的进度发送
        long weight = downloadLength = (long) (Math.sqrt(progressRate * 100) * templateLoaded / 10.0);
        // The threshold is in percent of the total and rises from 0.4 at the start to 1.4 at the
        // end. In the example, updateRate is 0.65 and currentRate is (500-0)*100/1000=50 when
        // nothing has been reported yet, so an update is posted. A rate that reaches the total
        // always posts a final update.
        float updateRate = 1 + progressRate - 0.6f;
        float currentRate = (weight - this.lastReportedLength) * 1.0f * 100 / templateLoaded;
        if (currentRate >= updateRate || rate >= templateLoaded) {
            LogUtil.logLong(" progressRate: " + currentRate
                    + "-- updateRate: " + updateRate
            );
            // 使用新值替换旧值
            lastReportedLength = downloadLength;
            ObvaDexIntegralHolder.getInstance().mHandle.post(progressRunnable);
        }
    }

    @Override
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
        super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
        LogUtil.logLong(StringUtils.concatLong("onStart: contentLength ", contentLength));
        // Posts only while no progress has arrived, which gives the listener an initial zero/zero
        // update; once onProgress has stored values this is skipped.
        if (totalLength == 0 && downloadLength == 0) {
            ObvaDexIntegralHolder.getInstance().mHandle.post(progressRunnable);
        }
    }

    /**
     * Count of progressRunnable runs, incremented and logged by ProgressUpdater.run.
     */
    public int sendNum = 0;

    // 复用同一个实例，避免创建太多的实例
    public Runnable progressRunnable = new ProgressUpdater(this);

    @Override
    public boolean onResult(Throwable throwable, File path, String url, Extra extra) {
        // Listener callbacks need the wrapper that bindView sets; when it is null, only the file
        // bookkeeping below runs.
        if (null != adapter.integralAdListener) {
            if (throwable == null) {
                DnIntegralAdListener adListener = adapter.integralAdListener.adListener;
                if (null != adListener) {
                    adListener.onComplete();
                }
                EventReporter.reportEvent(adapter.integralAdListener.nativeAd, "WALL_DOWNLOAD", null);
            } else {
                // A message containing "canceled the download" is treated as a user cancel and is
                // not sent to onError; a null message counts as a real error.
                LogUtil.logLong(StringUtils.buildFromString(" downLoad error: ").append(throwable.getMessage()).toString());
                // 主动取消下载
                if (throwable.getMessage() != null && throwable.getMessage().contains("canceled the download")) {
                    // 取消下载不上报错误
                } else {
                    DnIntegralAdListener adListener = adapter.integralAdListener.adListener;
                    if (null != adListener) {
                        adListener.onError(throwable);
                    }
                }
            }
        }

        // 判断地址和内容下载完成
        if (null == throwable && null != path && path.exists()) {
            // 记录安装包路径，安装完成后删除
            ApkInstallReceiver.pendingFilePaths.put(adapter.packageName, path.getAbsolutePath());
            LogUtil.logLong("url: " + url);
            LogUtil.logLong("path: " + path);
            // The path is recorded even without immediate install, so the APK is deleted whenever
            // an install of this package is later detected by the receiver or by polling.
            if (immInstallApk) {
                DnIntegralApkUtils.installApp(context, path);
                if (null != adapter.container) {
                    // Polling starts 3 s after the install request, through the container's
                    // message queue. Without a container nothing polls, and only the package-added
                    // broadcast can report the install.
                    adapter.container.postDelayed(() -> {
                        String packageName = adapter.packageName;
                        // 等待安装并回调 onInstalled
                        ApkInstallReceiver.waitForInstallAndNotify(context, packageName);
                    }, 3000);
                }
            }
        }
        // The base adapter supplies the return value, after all reporting is done.
        return super.onResult(throwable, path, url, extra);

    }
}
