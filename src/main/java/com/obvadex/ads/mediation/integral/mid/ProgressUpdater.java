/*
 * Runnable that AdDownloadListener posts to the holder's handler to pass its latest totalLength
 * and downloadLength to the ad listener's onProgress, with the downloaded value first. One
 * instance is reused per listener, so each run reads whatever the fields hold when it executes,
 * not the values at post time. sendNum counts runs for logging. With no wrapper bound, only the
 * counter and the log change.
 */
package com.obvadex.ads.mediation.integral.mid;

import com.media.optimize.IntegralAdListenerWrapper;
import com.media.optimize.LogUtil;
import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.integral.DnIntegralAdListener;

// 发送下载进度
public class ProgressUpdater implements Runnable {

    public ProgressUpdater(AdDownloadListener adDownloadListener) {
        this.owner = adDownloadListener;
    }

    public final AdDownloadListener owner;

    @Override
    public void run() {
        owner.sendNum++;

        if (null != owner.adapter.integralAdListener) {
            LogUtil.logLong(StringUtils.appendLongString(StringUtils.buildFromString("****************Runnable update progress")
                    .append(" totalLength: ")
                    .append(owner.totalLength)
                    .append(" downLoadLength: "), owner.downloadLength, " templateLoaded: "));
            IntegralAdListenerWrapper integralAdListener = owner.adapter.integralAdListener;
            long totalLength = owner.totalLength;
            long downloadLength = owner.downloadLength;
            DnIntegralAdListener adListener = integralAdListener.adListener;
            if (adListener != null) {
                adListener.onProgress(downloadLength, totalLength);
            }
        }

        LogUtil.logLong(StringUtils.buildFromString("sendNum: ").append(owner.sendNum).toString());
    }

}
