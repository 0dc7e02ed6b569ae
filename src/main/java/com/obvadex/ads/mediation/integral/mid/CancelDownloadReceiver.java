/*
 * Cancels a download when a broadcast arrives carrying the cancel action built by
 * DownloadRuntime.qualifyAction for this context. The download to cancel is named by the "TAG"
 * string extra, which is passed to the DownloadImpl instance for the receiving context.
 */
package com.obvadex.ads.mediation.integral.mid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.media.optimize.DownloadRuntime;
import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.integral.network.download.DownloadImpl;

/**
 * 处理下载“取消”广播
 */
public class CancelDownloadReceiver extends BroadcastReceiver {
    /**
     * Built from "Download-" plus the simple class name, giving "Download-CancelDownloadReceiver".
     */
    public static final String logTag = StringUtils.buildFromString("Download-")
            .append(CancelDownloadReceiver.class.getSimpleName()).toString();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        final DownloadRuntime instance = DownloadRuntime.INSTANCE;
        // The expected action comes from qualifyAction, so it must match what the sender builds;
        // other actions are ignored.
        if (instance.qualifyAction(context, "com.download.cancelled").equals(action)) {
            // Any Throwable from reading the extra or cancelling is caught, so a failure is not
            // thrown out of onReceive.
            try {
                String tag = intent.getStringExtra("TAG");
                // A null or empty tag skips the cancel, because there is no key to cancel by.
                if (!TextUtils.isEmpty(tag)) {
                    DownloadImpl.getInstance(context).cancel(tag);
                } else {
                    instance.getClass();
                }
            } catch (Throwable e) {
                DownloadRuntime.INSTANCE.getClass();
            }
        }
    }
}
