/*
 * Reports that a downloaded ad app has been installed and deletes its APK, using two static maps
 * keyed by package name. pendingListeners is filled by NativeAdAdapter.downLoadApk, and
 * pendingFilePaths is filled by AdDownloadListener.onResult. Either the package-added broadcast in
 * onReceive or the polling task from waitForInstallAndNotify can finish an entry. Both remove from
 * concurrent maps, so only the first of them receives the listener and calls onInstalled.
 */
package com.obvadex.ads.mediation.integral.mid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.media.optimize.LogUtil;
import com.media.optimize.StringUtils;
import com.media.optimize.ThreadPool;
import com.obvadex.ads.mediation.v2.integral.DnIntegralAdListener;
import com.obvadex.ads.mediation.v2.integral.ObvaDexIntegralHolder;
import com.obvadex.ads.mediation.v2.integral.utils.DnIntegralApkUtils;

import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;

/**
 * apk安装的监听，安装完成后回调监听并删除安装包
 */
public class ApkInstallReceiver extends BroadcastReceiver {

    public static ConcurrentHashMap<String, DnIntegralAdListener> pendingListeners = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, String> pendingFilePaths = new ConcurrentHashMap<>();

    /**
     * Polls on the shared thread pool every 2 s. Trace: it sleeps after the checks at counts 0
     * through 30, so after 31 sleeps (about 62 s) the next failed check sees 31 and gives up,
     * leaving both map entries in place. An interrupted sleep does not advance the count.
     */
    public static void waitForInstallAndNotify(Context context, final String packageName) {
        BlockingQueue<Runnable> workQueue = ThreadPool.workQueue;
        Runnable runnable = () -> {
            int checkCount = 0;
            while (!DnIntegralApkUtils.checkAppIsInstall(context, packageName)) {
                // 处理检测安装失败
                if (checkCount > 30) {
                    // 直接退出任务监听，不予处理
                    return;
                }

                try {
                    Thread.sleep(2000);
                    checkCount++;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // 调用外部的监听
            DnIntegralAdListener dnIntegralAdListener = pendingListeners.remove(packageName);
            if (null != dnIntegralAdListener) {
                ObvaDexIntegralHolder.getInstance().mHandle.post(dnIntegralAdListener::onInstalled);
                // 拿到路径 删除安装包
                String path = pendingFilePaths.remove(packageName);
                if (!TextUtils.isEmpty(path)) {
                    try {
                        File file = new File(path);
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Exception e) {
                        LogUtil.printThrowable(e);
                    }
                }
            }
        };
        ThreadPool.Holder.instance.execute(runnable);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only ACTION_PACKAGE_ADDED is handled; the package name is the scheme-specific part of
        // the intent's data URI.
        if (intent == null || !Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            return;
        }
        LogUtil.logLong(StringUtils.buildFromString("DnIntegralReceiver ").append(intent.getAction()).toString());
        Uri data = intent.getData();
        if (null != data) {
            String packageName = data.getSchemeSpecificPart();
            LogUtil.logLong(StringUtils.concatStrings("DnIntegralReceiver packageName: ", packageName));
            // 调用外部的监听
            DnIntegralAdListener dnIntegralAdListener = pendingListeners.remove(packageName);
            // Unlike the polling path, onInstalled is called directly on the thread that delivers
            // the broadcast, and the APK path is removed and deleted even when no listener was
            // pending.
            if (null != dnIntegralAdListener) {
                dnIntegralAdListener.onInstalled();
            }
            // 拿到路径 删除安装包
            String apkPath = pendingFilePaths.remove(packageName);
            if (TextUtils.isEmpty(apkPath)) {
                return;
            }
            // Deletion errors are logged and not rethrown, so the receiver always returns
            // normally.
            try {
                File file = new File(apkPath);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                LogUtil.printThrowable(e);
            }
        }
    }
}
