/*
 * Turns a click on a base-SDK ad into an action. handleJumpAction reads the ad's baseFloor.action
 * and either opens the landing-page web activity or goes to handleDownloadClick, which may show a
 * confirm dialog before downloadApp runs. downloadApp and downloadLandingPage enqueue an .apk
 * download with resume and a notification. On success they report DOWNLOAD_COMPLETE, start the
 * install and report INSTALLING. All reports go through the shared AdReporter in
 * DnGlobalVariableParams, with the aggregate's baseId set from baseFloor.id first, and the static
 * lastClickTime backs a 2-second click throttle.
 */
package com.obvadex.ads.mediation.v2.basesdk.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.basesdk.activity.DnBaseWebActivity;
import com.obvadex.ads.mediation.v2.basesdk.baseview.DnBaseDownloadSureDialog;
import com.obvadex.ads.mediation.v2.basesdk.download.DownloadCallback;
import com.obvadex.ads.mediation.v2.basesdk.download.DownloadRequest;
import com.obvadex.ads.mediation.v2.basesdk.download.DownloadTask;
import com.obvadex.ads.mediation.v2.basesdk.download.FileMd5Utils;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseDialogListener;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.proxy.DnEventType;

import java.io.File;

public class DnBaseSdkClickHelper {
    /**
     * Time in milliseconds of the last isClickIntervalElapsed call; it is static and shared by
     * every caller in the process, and is 0 until the first call.
     */
    public static long lastClickTime = 0;

    /**
     * 触发下载动作
     *
     * @param activity     activity
     * @param mDnAdSdkBean 广告基础信息
     */
    public static void triggerDownload(Activity activity, DnAdSdkBean mDnAdSdkBean, String positionId, int adType) {
        // Goes straight to downloadApp without looking at download_tip; the confirm dialog calls
        // this once the user agrees.
        downloadApp(activity, mDnAdSdkBean, positionId, adType);
    }

    /**
     * 处理下载广告逻辑
     *
     * @param activity      context
     * @param mDnAdSdkBean  广告基础信息实体类
     */
    public static void handleDownloadClick(Activity activity, DnAdSdkBean mDnAdSdkBean, String positionId, int adType, DnBaseDialogListener dialogListener) {
        // Reads baseFloor without a null check, so callers must pass a bean whose baseFloor is
        // set; handleJumpAction checks this before calling here.
        String downloadTip = mDnAdSdkBean.baseFloor.download_tip;
        if (!TextUtils.isEmpty(downloadTip)) {
            // Only the exact value HAS_DOWNLOAD_TIPS_YES asks for confirmation; any other
            // non-empty value, like an empty one, downloads at once.
            if (downloadTip.equals("HAS_DOWNLOAD_TIPS_YES")) {
                DnLogUtils.dBase("DnSdk baseSdk click event,start to download apk showDialog");
                //需要先弹框确认是否下载
                showDownloadConfirmDialog(activity, mDnAdSdkBean, positionId, adType, dialogListener);
            } else {
                //直接下载
                DnLogUtils.dBase("DnSdk baseSdk click event,start to download apk");
                downloadApp(activity, mDnAdSdkBean, positionId, adType);
            }
        } else {
            //直接下载
            DnLogUtils.dBase("DnSdk baseSdk click event,start to download apk but downloadTip is null");
            downloadApp(activity, mDnAdSdkBean, positionId, adType);
        }

    }


    /**
     * 展示确认下载dialog
     *
     * @param activity                                   上下文
     * @param mDnAdSdkBean                               广告基础信息
     * @param positionId                                 广告位id
     * @param adType                                     获取广告使用的类型
     * @param onBaseAdResumeDownloadOrOpenAppCallbacksIn 下载/打开回调吊起
     */
    public static void showDownloadConfirmDialog(Activity activity, DnAdSdkBean mDnAdSdkBean, String positionId, int adType, DnBaseDialogListener onBaseAdResumeDownloadOrOpenAppCallbacksIn) {
        // The prompt puts the ad's download_file_name between the two fixed phrases.
        String msgContent = StringUtils.concatThree("当前是否下载", mDnAdSdkBean.baseFloor.download_file_name, "文件？");
        DnBaseDownloadSureDialog mDownloadSureDialog = new DnBaseDownloadSureDialog(activity, msgContent, new DnBaseDialogListener() {
            @Override
            public void cancel() {
                // Both buttons forward to the caller's listener, so it must not be null.
                onBaseAdResumeDownloadOrOpenAppCallbacksIn.cancel();
            }

            @Override
            public void sure() {
                // The caller is told first and the download starts after, so the listener sees
                // sure() before the DOWNLOAD_START report is sent.
                onBaseAdResumeDownloadOrOpenAppCallbacksIn.sure();
                // 触发下载
                triggerDownload(activity, mDnAdSdkBean, positionId, adType);
            }
        });
        // With cancelable off, the back key and outside taps do not dismiss the dialog, so it is
        // left through its own buttons.
        mDownloadSureDialog.setCancelable(false);
        mDownloadSureDialog.show();
    }


    /**
     * Routes a click by baseFloor.action. JUMP_TYPE_CLICK opens the landing page and
     * JUMP_TYPE_DOWNLOAD goes through the download-tip check. Any other non-empty action does
     * nothing and is not logged, while a null bean, null baseFloor or empty action only writes a
     * log line.
     */
    public static void handleJumpAction(Activity activity, DnAdSdkBean mDnAdSdkBean, String positionId, int adType, DnBaseDialogListener listener) {
        if (mDnAdSdkBean != null && mDnAdSdkBean.baseFloor != null) {
            String baseFloorAction = mDnAdSdkBean.baseFloor.action;
            if (!TextUtils.isEmpty(baseFloorAction)) {
                if (baseFloorAction.equals("JUMP_TYPE_CLICK")) {
                    //是否是跳转到落地页面
                    DnLogUtils.dBase("DnSdk baseSdk click event,skip to landing page");
                    openLandingPage(activity, mDnAdSdkBean, positionId, adType);
                } else if (baseFloorAction.equals("JUMP_TYPE_DOWNLOAD")) {
                    //是否是跳转到下载页面
                    handleDownloadClick(activity, mDnAdSdkBean, positionId, adType, listener);
                }
            } else {
                DnLogUtils.dBase("DnSdk baseSdk click event action is null");
            }
        } else {
            DnLogUtils.dBase("DnSdk baseSdk click event mBaseFloor is null");
        }
    }

    /**
     * 打开落地页页面
     *
     * @param activity     上下文
     * @param mDnAdSdkBean 广告基础信息实体类
     */
    public static void openLandingPage(Activity activity, DnAdSdkBean mDnAdSdkBean, String positionId, int adType) {
        // A null activity makes this a no-op with no log.
        if (activity != null) {
            Intent dnBaseSdkWeb = new Intent(activity, DnBaseWebActivity.class);
            // The bean, positionId and adType travel as extras under these key names, so any
            // reader must use the same keys.
            dnBaseSdkWeb.putExtra("DnAdSdkBean", mDnAdSdkBean);
            dnBaseSdkWeb.putExtra("positionId", positionId);
            dnBaseSdkWeb.putExtra("adType", adType);
            // NEW_TASK lets the activity start from a context outside a task stack, and SINGLE_TOP
            // reuses the web activity when it is already on top instead of stacking a second copy.
            dnBaseSdkWeb.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(dnBaseSdkWeb);
        }
    }


    /**
     * 下载app
     *
     * @param activity     context
     * @param mDnAdSdkBean 广告基础信息
     */
    public static void downloadApp(Activity activity, DnAdSdkBean mDnAdSdkBean, String positionId, int adType) {
        // A null bean or baseFloor ends here silently, with no log, toast or report.
        if (mDnAdSdkBean != null && mDnAdSdkBean.baseFloor != null) {
            // An already installed download_app_package stops with a toast and sends no report and
            // no download; only a package that is not installed goes on.
            if (ApkUtils.isAppInstalled(activity, mDnAdSdkBean.baseFloor.download_app_package)) {
                Toast.makeText(activity, "已经下载安装过了,无需重复下载~", Toast.LENGTH_SHORT).show();
            } else {
                if (!TextUtils.isEmpty(mDnAdSdkBean.baseFloor.download_app_url)) {
                    DnAdSdkBean.Aggregate aggregate = mDnAdSdkBean.aggregate;
                    // Writes baseId onto the bean's own aggregate object before reporting, so the
                    // report carries this floor's id.
                    aggregate.baseId = mDnAdSdkBean.baseFloor.id;
                    // DOWNLOAD_START is sent when the download is enqueued, before any data
                    // arrives, so it is sent even if the download later fails.
                    DnGlobalVariableParams.getInstance().dnReportUtils.reportAggregateByType(aggregate,
                            DnEventType.DOWNLOAD_START, adType, positionId, "");
                    DnLogUtils.dBase(StringUtils.buildFromString("DnSdk BaseSdk ServerFile md5值：").append(mDnAdSdkBean.baseFloor.download_app_md5).toString());
                    DownloadRequest.with(activity).url(mDnAdSdkBean.baseFloor.download_app_url).forceRedownload(false)
                            .fileSuffix(".apk").uniquePath(true)
                            .breakpointResume(true).md5(mDnAdSdkBean.baseFloor.download_app_md5)
                            .showNotification(true).fileName(mDnAdSdkBean.baseFloor.download_file_name).enqueue(new DownloadCallback() {

                        // Holds the bean in a field so onResult can read it after this method has
                        // returned; it is the same object as mDnAdSdkBean.
                        public DnAdSdkBean adSdkBean = mDnAdSdkBean;

                        // Progress and start callbacks only defer to DownloadCallback's own
                        // handling.
                        @Override
                        public void onProgress(String url, long total, long current, long speed) {
                            super.onProgress(url, total, current, speed);
                        }

                        @Override
                        public boolean onResult(Throwable throwable, File file, String eTag, DownloadTask mTask) {
                            // Success needs no throwable, a non-null file and that file existing
                            // on disk; anything else goes to the failure log and sends no report.
                            if (throwable == null && file != null && file.exists()) {
                                DnLogUtils.dBase(StringUtils.buildFromString("DnSdk BaseSdk 下载文件路径：").append(file.getAbsolutePath()).toString());
                                // The local file's MD5 is computed only to be logged next to the
                                // server value logged before the download; the two are not
                                // compared here.
                                DnLogUtils.dBase("DnSdk BaseSdk 下载文件md5值：" + FileMd5Utils.getInstance().getFileMd5(file));

                                // Stays null when adSdkBean is null, and the two reports below
                                // then receive a null aggregate.
                                DnAdSdkBean.Aggregate aggregateLocal = null;
                                if (adSdkBean != null) {
                                    DnLogUtils.dBase("DnSdk BaseSdk mDnAdSdkBean is not null");
                                    aggregateLocal = adSdkBean.aggregate;
                                    aggregateLocal.baseId = adSdkBean.baseFloor.id;
                                } else {
                                    DnLogUtils.dBase("DnSdk BaseSdk mDnAdSdkBean is null");
                                }

                                // Reports are sent in order: DOWNLOAD_COMPLETE, then installApk is
                                // called, then INSTALLING is sent right after installApk returns.
                                DnGlobalVariableParams.getInstance().dnReportUtils.reportAggregateByType(aggregateLocal,
                                        DnEventType.DOWNLOAD_COMPLETE, adType, positionId, "");
                                //下载成功 - 准备安装
                                ApkUtils.installApk(activity, file);

                                DnGlobalVariableParams.getInstance().dnReportUtils.reportAggregateByType(aggregateLocal,
                                        DnEventType.INSTALLING, adType, positionId, "");
                            } else {
                                // The failure log shows the throwable's message, or else the file
                                // value: "null" when file is null, or its toString when the file
                                // does not exist.
                                DnLogUtils.dBase(StringUtils.buildFromString("DnSdk BaseSdk 下载文件失败：").append(throwable != null ? throwable.getMessage() : String.valueOf(file)).toString());
                            }
                            // The super result is returned on both branches, so the callback's
                            // return value is always left to DownloadCallback.
                            return super.onResult(throwable, file, eTag, mTask);
                        }

                        @Override
                        public void onStart(String rawUrl, String finallyUrl, String method, String eTag, long currentSize, DownloadTask mTask) {
                            super.onStart(rawUrl, finallyUrl, method, eTag, currentSize, mTask);
                        }
                    });
                } else {
                    DnLogUtils.dBase("DnSdk BaseSdk download app Url is null");
                }
            }
        }
    }


    /**
     * 落地页面下载app
     */
    public static void downloadLandingPage(Activity activity, DnAdSdkBean mDnAdSdkBean, String positionId, int adType, String downloadUrl, String landingName) {
        // Uses a URL and file name given by the caller instead of baseFloor. It skips the
        // installed-app check, the md5 and the download_tip confirmation.
        DnLogUtils.d("DnSdk BaseSdk landing page download ");
        if (mDnAdSdkBean != null) {
            // aggregate may be null and is still reported; baseId is set only when both aggregate
            // and baseFloor exist.
            DnAdSdkBean.Aggregate aggregate = mDnAdSdkBean.aggregate;
            if (aggregate != null && mDnAdSdkBean.baseFloor != null) {
                aggregate.baseId = mDnAdSdkBean.baseFloor.id;
            }
            // Sent before the URL check, so an empty downloadUrl still produces DOWNLOAD_START
            // with no download after it, unlike downloadApp.
            DnGlobalVariableParams.getInstance().dnReportUtils.reportAggregateByType(aggregate,
                    DnEventType.DOWNLOAD_START, adType, positionId, "");
        }
        if (!TextUtils.isEmpty(downloadUrl)) {
            DownloadRequest.with(activity).url(downloadUrl).forceRedownload(false)
                    .fileSuffix(".apk").uniquePath(true)
                    .breakpointResume(true).showNotification(true).fileName(landingName).enqueue(new DownloadCallback() {

                // The bean, positionId and adType are kept in fields so the reports in onResult
                // use the values from this call.
                public DnAdSdkBean adSdkBean = mDnAdSdkBean;

                public String reportPositionId = positionId;
                public int reportAdType = adType;

                @Override
                public void onProgress(String url, long total, long current, long speed) {
                    super.onProgress(url, total, current, speed);
                }

                @Override
                public boolean onResult(Throwable throwable, File file, String eTag, DownloadTask mTask) {
                    if (throwable == null && file != null && file.exists()) {
                        DnLogUtils.dBase(StringUtils.buildFromString("DnSdk BaseSdk landing page 下载文件路径：").append(file.getAbsolutePath()).toString());
                        DnLogUtils.dBase("DnSdk BaseSdk 下载文件md5值：" + FileMd5Utils.getInstance().getFileMd5(file));

                        DnAdSdkBean.Aggregate aggregateLocal = null;
                        if (adSdkBean != null) {
                            DnLogUtils.dBase("DnSdk BaseSdk mDnAdSdkBean is not null");
                            aggregateLocal = adSdkBean.aggregate;
                            // Reads aggregate and baseFloor without checks, so the bean must have
                            // both set by the time the download succeeds.
                            aggregateLocal.baseId = adSdkBean.baseFloor.id;
                        } else {
                            DnLogUtils.dBase("DnSdk BaseSdk mDnAdSdkBean is null");
                        }

                        DnGlobalVariableParams.getInstance().dnReportUtils.reportAggregateByType(aggregateLocal,
                                DnEventType.DOWNLOAD_COMPLETE, reportAdType, reportPositionId, "");
                        //下载成功 - 准备安装
                        ApkUtils.installApk(activity, file);

                        DnGlobalVariableParams.getInstance().dnReportUtils.reportAggregateByType(aggregateLocal,
                                DnEventType.INSTALLING, reportAdType, reportPositionId, "");
                    } else {
                        // This failure path logs through DnLogUtils.d, like the entry log of this
                        // method, rather than dBase.
                        DnLogUtils.d(StringUtils.buildFromString("DnSdk BaseSdk 下载文件失败：").append(throwable != null ? throwable.getMessage() : String.valueOf(file)).toString());
                    }
                    return super.onResult(throwable, file, eTag, mTask);
                }

                @Override
                public void onStart(String rawUrl, String finallyUrl, String method, String eTag, long currentSize, DownloadTask mTask) {
                    super.onStart(rawUrl, finallyUrl, method, eTag, currentSize, mTask);
                }
            });
        } else {
            DnLogUtils.dBase("DnSdk BaseSdk download app Url is null");
        }
    }


    /**
     * Returns true when at least 2000 ms have passed since the previous call, and records this
     * call's time either way. Example: calls at t, t+1500 and t+3600 give true, false and true,
     * because 3600 - 1500 = 2100. Steady taps under 2 s apart keep returning false, and the first
     * call is true because lastClickTime starts at 0.
     */
    public static boolean isClickIntervalElapsed() {
        long currentTime = System.currentTimeMillis();
        boolean isElapsed = (currentTime - lastClickTime) >= 2000;
        lastClickTime = currentTime;
        return isElapsed;
    }
}
