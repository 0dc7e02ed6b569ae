/*
 * Serves a reward video from the bean's baseFloor assets. loadVideo starts caching the image and
 * icon, then either reports the cached video at once or downloads it. launchRewardVideoActivity
 * opens DnBaseRewardVideoActivity with the bean and position id. The constructor also stores the
 * listener in the DnGlobalVariableParams singleton. On success the callbacks run onAdLoad then
 * onAdVideoCached, and on a failed download onAdLoad then onAdError.
 */
package com.obvadex.ads.mediation.v2.mix.loader;

import android.app.Activity;
import android.content.Intent;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.basesdk.activity.DnBaseRewardVideoActivity;
import com.obvadex.ads.mediation.v2.basesdk.download.DownloadCallback;
import com.obvadex.ads.mediation.v2.basesdk.download.DownloadTask;
import com.obvadex.ads.mediation.v2.basesdk.download.Downloader;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseRewardVideoListener;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.ResourceCacheUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;

import java.io.File;

public class RewardVideoLoader {

    public DnBaseRewardVideoListener listener;
    public Activity activity;
    public DnAdSdkBean adBean;
    public String positionId;
    public DnAdSdkBean.Floor floor;

    public RewardVideoLoader(Activity act, DnAdSdkBean bean, String pid, DnBaseRewardVideoListener l) {
        this.listener = l;
        this.adBean = bean;
        this.positionId = pid;
        this.activity = act;
        // Reading baseFloor here requires a non-null bean, and floor stays fixed from construction
        // on.
        this.floor = adBean.baseFloor;
        // Each new loader overwrites this global listener, so only the latest one is reachable
        // there.
        DnGlobalVariableParams.getInstance().mDnBaseRewardVideoListener = l;
    }

    /**
     * The download callback uses this to read the listener field when the download finishes rather
     * than capturing it at enqueue time.
     */
    public static DnBaseRewardVideoListener getListener(RewardVideoLoader loader) {
        return loader.listener;
    }

    public void launchRewardVideoActivity() {
        // With a null activity nothing is launched and no error is reported.
        if (this.activity != null) {
            Intent intent = new Intent();
            intent.putExtra("DnAdSdkBean", adBean);
            intent.putExtra("positionId", positionId);
            intent.setClass(activity, DnBaseRewardVideoActivity.class);
            this.activity.startActivity(intent);
        }
    }

    public void loadVideo() {
        // Caching is started only for a missing image or icon, and its outcome is not checked
        // before the video is reported.
        if (!ResourceCacheUtils.isImageCached(floor.image_url)) {
            ResourceCacheUtils.cacheImage(activity, floor.image_url);
        }
        if (!ResourceCacheUtils.isImageCached(floor.icon_url)) {
            ResourceCacheUtils.cacheImage(activity, floor.icon_url);
        }
        boolean videoExist = ResourceCacheUtils.isVideoCached(floor.reward_video_url);
        // A cached video triggers both callbacks within this call.
        if (videoExist) {
            DnLogUtils.dBase("DnSdk BaseSdk video is exist,so callback onAdLoad and VideoCached");
            if (this.listener != null) {
                this.listener.onAdLoad();
                this.listener.onAdVideoCached();
            }
        } else {
            DnLogUtils.dBase("DnSdk BaseSdk video not exist,so download video");
            // The download runs without a notification, is saved with an .mp4 suffix, is not
            // forced when already present, and is resumable and retried.
            Downloader.with(activity)
                    .url(floor.reward_video_url)
                    .setShowNotification(false)
                    .setSuffix(".mp4")
                    .setForceDownload(false)
                    .setResumable(true)
                    .setRetry(true)
                    .enqueue(new DownloadCallback() {
                        @Override
                        public void onStart(String type, String url, String extension, String realSize, long size, DownloadTask task) {
                            super.onStart(type, url, extension, realSize, size, task);
                        }

                        @Override
                        public void onProgress(String path, long progress, long total, long currentSpeed) {
                            super.onProgress(path, progress, total, currentSpeed);
                        }

                        @Override
                        public boolean onResult(Throwable error, File file, String url, DownloadTask task) {
                            // Success needs no error, a non-null file and that file on disk; any
                            // other result reports error 10002.
                            if (error == null && file != null && file.exists()) {
                                DnLogUtils.dBase(StringUtils.buildFromString("DnSDK BaseSdk RewardVideo download image file :")
                                        .append(file.getAbsolutePath()).toString());
                                if (getListener(RewardVideoLoader.this) != null) {
                                    getListener(RewardVideoLoader.this).onAdVideoCached();
                                }
                            } else {
                                if (getListener(RewardVideoLoader.this) != null) {
                                    getListener(RewardVideoLoader.this).onAdError(10002, "获取资源时候发生了错误");
                                }
                                DnLogUtils.dBase(StringUtils.buildFromString("DnSDK BaseSdk RewardVideo download image file fail:")
                                        .append(error != null ? error.getMessage() : null).toString());
                            }
                            // The value from the base onResult is passed back unchanged.
                            return super.onResult(error, file, url, task);
                        }
                    });
            // onAdLoad fires right after the download is queued, before it completes;
            // onAdVideoCached or onAdError follow later from onResult.
            if (this.listener != null) {
                this.listener.onAdLoad();
            }
        }
    }
}
