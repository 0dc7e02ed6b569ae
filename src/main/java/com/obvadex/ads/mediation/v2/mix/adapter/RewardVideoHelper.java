/*
 * Routes a reward video request through a fallback chain of ad sources and forwards every outcome
 * to the caller through one proxy listener. loadRewardVideo2 creates that listener, so it must be
 * called first. Load results come back through onError and onSuccess, which branch on
 * mMediationType: an OBVADEX failure starts loadUnionAd, a GROMORE or OPT_GROMORE failure falls
 * back to loadBaseAd, and a BASESDK failure ends the chain. When safe verification is on,
 * showRewardVideo shows a captcha first. Passing it opens a loading overlay and starts the load,
 * and onSuccess then closes the overlay and shows the ad.
 */
package com.obvadex.ads.mediation.v2.mix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnReflectUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseHelper;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseRewardAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.dialog.DnLoadingDialogActivity;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnEventType;
import com.obvadex.ads.mediation.v2.framework.proxy.DnPlaceAttribute;
import com.obvadex.ads.mediation.v2.framework.proxy.DnRewardVideoProxyListener;
import com.obvadex.ads.mediation.v2.mix.report.AdReporter;
import com.obvadex.ads.mediation.v2.safe.captcha.DnCaptchaListener;
import com.obvadex.ads.mediation.v2.safe.captcha.DnShowSafeVerify;

/**
 * 激励视频广告的帮助类，持有具体三方的激励视频对象，通过该类兼容三方激励视频逻辑
 */
public class RewardVideoHelper extends DnBaseHelper implements DnAdListener {

    /**
     * 处理广告初始化失败的逻辑,直接将错误信息回调给调用方
     */
    @Override
    public void intFail(DnErrorInfo dnErrorInfo) {
        // Defaults used when dnErrorInfo is null: the caller receives code 0 and an empty message.
        String errMsg = "";
        int errCode = 0;
        if (dnErrorInfo != null) {
            errMsg = dnErrorInfo.getMessage();
            errCode = dnErrorInfo.getCode();
        }
        mDnRewardVideoProxyListener.onAdError(errCode, errMsg);
    }

    /**
     * 当请求广告配置信息错误时，直接将错误信息返回给调用方
     */
    @Override
    public void loadAdConfigFail(DnErrorInfo dnErrorInfo) {
        // Same null defaults as intFail. Here the listener is null-checked because a config
        // failure can arrive before loadRewardVideo2 has set it.
        String errMsg = "";
        int errCode = 0;
        if (dnErrorInfo != null) {
            errMsg = dnErrorInfo.getMessage();
            errCode = dnErrorInfo.getCode();
        }
        StringUtils.logConcat("DnSdk RewardVideo request ad config params fail ,errMsg is:", errMsg);
        if (mDnRewardVideoProxyListener != null) {
            mDnRewardVideoProxyListener.onAdError(errCode, errMsg);
        }
    }

    /**
     * 加载BaseSDK兜底广告，未配置兜底广告时回调错误信息
     */
    @Override
    public void loadBaseAd(DnAdSdkBean dnAdSdkBean) {
        DnLogUtils.dPrint("DnSdk load BaseSdk RewardVideo ad");
        // Set to BASESDK before loading, so that a later failure of the base ad reaches the
        // BASESDK branch of onError and only logs, instead of calling loadBaseAd again in a loop.
        mMediationType = "BASESDK";
        // Created by class name at run time; the null check below covers the case where no
        // instance is returned.
        mDnBaseRewardAd =
                (DnBaseRewardAd)
                        DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.basesdk.ad.DnBaseRewardVideo");
        //如果配置了base 兜底广告，就加载该广告，否则就回调错误信息
        if (mBaseFloor != null
                && !TextUtils.isEmpty(mBaseFloor.reward_video_url)
                && mDnBaseRewardAd != null) {
            // Loads only when a base floor exists with a non-empty reward_video_url and the
            // instance was created; otherwise the caller gets an error.
            mDnBaseRewardAd.loadRewardVideo(
                    mActivity, mObvaDexAd, dnAdSdkBean, mDnRewardVideoProxyListener);
        } else {
            if (mDnRewardVideoProxyListener != null) {
                DnLogUtils.dPrint("DnSDK not config RewardVideo BaseSdk,so callback errMsg");
                // If onError has recorded no message, for example when the base ad is the first
                // source tried, the caller gets the fixed code 1000 and built-in text. Otherwise
                // the caller gets the last recorded failure, such as the third-party error that
                // led here.
                if (TextUtils.isEmpty(mErrorMsg)) {
                    mDnRewardVideoProxyListener.onAdError(1000,
                            "App\u8bbe\u7f6e\u7684\u515c\u5e95\u5e7f\u544a\u56fe\u7247\u94fe\u63a5\u4f4d\u7a7a\u6216\u8005\u6ca1\u6709\u5728\u8be5\u5e7f\u544a\u4f4d\u8bbe\u7f6e\u515c\u5e95\u5e7f\u544a");
                } else {
                    mDnRewardVideoProxyListener.onAdError(mErrorCode, mErrorMsg);
                }
            }
        }
    }

    /**
     * 安全验证码已在show方法中加载时，通知代理监听状态
     */
    @Override
    public void loadSafeVerifyCaptcha() {
        DnLogUtils.dPrint("RewardVideoAd Have Load SafeVerifyCaptcha in ShowMethod");
        if (mDnRewardVideoProxyListener != null) {
            // Tells the caller, as status 100 with no payload, that the captcha is handled in the
            // show step rather than during loading.
            mDnRewardVideoProxyListener.onAdStatus(100, null);
        }
    }

    /**
     * 处理广告加载失败的逻辑，记录错误信息后根据不同的平台做不同的处理： 1.
     * 如果是dn渠道的广告失败，就开始瀑布加载三方广告 2. 如果是三方渠道的广告失败，就加载兜底广告 3. 如果是兜底广告渠道的广告失败，只打印错误信息
     */
    @Override
    public void onError(int errorCode, String errorMsg) {
        // Stored before the switch so that loadBaseAd can pass the real failure to the caller when
        // no base floor is configured.
        mErrorCode = errorCode;
        mErrorMsg = errorMsg;
        // mMediationType drives the fallback chain: OBVADEX goes to loadUnionAd, GROMORE and
        // OPT_GROMORE go to the base ad, and BASESDK ends the chain.
        switch (mMediationType) {
            case "OBVADEX":
                StringUtils.logIntStrings("RewardVideoAd load fail，begin waterfall, error reason is ：errcode:",
                        errorCode, "，errMsg: ", errorMsg);
                //回收幻层资源
                closeLoadingDialog();
                // The overlay is closed first because loadUnionAd starts a new load, and the
                // overlay from the captcha path would otherwise stay up until its timeout.
                loadUnionAd();
                break;
            case "GROMORE":
                StringUtils.logIntStrings("GroMore RewardVideoAd load fail，error reason is ：errcode:",
                        errorCode, "，errMsg: ", errorMsg);
                //回收幻层资源
                closeLoadingDialog();
                //third platform fail, load base sdk
                loadBaseAd(mDnAdSdkBean);
                // GROMORE and OPT_GROMORE act the same way: close the overlay, then fall back to
                // the base ad.
                break;
            case "OPT_GROMORE":
                StringUtils.logIntStrings("OptGroMore RewardVideoAd load fail，error reason is ：errcode:",
                        errorCode, "，errMsg: ", errorMsg);
                //回收幻层资源
                closeLoadingDialog();
                //third platform fail, load base sdk
                loadBaseAd(mDnAdSdkBean);
                break;
            // End of the chain: nothing further is loaded here.
            case "BASESDK":
                StringUtils.logIntStrings("BaseSdk RewardVideoAd load fail，error reason is ：errcode:", errorCode,
                        "，errMsg: ", errorMsg);
                break;
            default:
                break;
        }
    }

    /**
     * Marks the ad as loaded. With safe verification on, the captcha success path in
     * showRewardVideo starts the load, so for the three non-base sources a successful load closes
     * the overlay and shows at once. Without verification, showing waits for the caller's
     * showRewardVideo.
     */
    @Override
    public void onSuccess() {
        //设置广告加载成功标志
        preLoadSuccess = true;
        switch (mMediationType) {
            case "OBVADEX":
                DnLogUtils.dPrint(StringUtils.buildFromString("RewardVideoAd load success，，preLoadSuccess：")
                        .append(preLoadSuccess).toString());
                //ObvaDex Platform Load Ad Success
                if (mSafeVerify != null && mSafeVerify.verify && mDnBaseRewardAd != null) {
                    DnLogUtils.dPrint("DnSdk ObvaDex RewardVideo SafeVerify Captcha And Call ShowMethod");
                    //关闭幻层
                    closeLoadingDialog();
                    //调用真正的show方法
                    mDnBaseRewardAd.show();
                }
                break;
            case "GROMORE":
                DnLogUtils.dPrint(StringUtils.buildFromString("GroMore rewardVideoAd load success ，preLoadSuccess：")
                        .append(preLoadSuccess).toString());
                //GroMore Platform Load Ad Success
                if (mSafeVerify != null && mSafeVerify.verify && mDnBaseRewardAd != null) {
                    DnLogUtils.dPrint("DnSdk GroMore RewardVideo SafeVerify Captcha And Call ShowMethod");
                    //关闭幻层
                    closeLoadingDialog();
                    //调用真正的show方法
                    mDnBaseRewardAd.show();
                }
                break;
            case "OPT_GROMORE":
                DnLogUtils.dPrint(StringUtils.buildFromString("OptGroMore rewardVideoAd load success ，preLoadSuccess：")
                        .append(preLoadSuccess).toString());
                //OptGroMore Platform Load Ad Success
                if (mSafeVerify != null && mSafeVerify.verify && mDnBaseRewardAd != null) {
                    DnLogUtils.dPrint("DnSdk OptGroMore RewardVideo SafeVerify Captcha And Call ShowMethod");
                    //关闭幻层
                    closeLoadingDialog();
                    //调用真正的show方法
                    mDnBaseRewardAd.show();
                }
                break;
            // A base ad success only logs. There is no automatic show, even when verification is
            // on.
            case "BASESDK":
                DnLogUtils.dPrint(StringUtils.buildFromString("Base rewardVideoAd load success ，preLoadSuccess：")
                        .append(preLoadSuccess).toString());
                break;
            default:
                break;
        }
    }

    /**
     * 进行关闭幻层操作
     */
    private void closeLoadingDialog() {
        // The overlay's instance is static and cleared after finish. Repeated calls from the
        // timeout, onSuccess and onError therefore close it at most once.
        if (DnLoadingDialogActivity.instance != null) {
            DnLogUtils.dPrint("DnSdk RewardVideo closeLoadingDialogActivity");
            DnLoadingDialogActivity.instance.finish();
            DnLoadingDialogActivity.instance = null;
        }
    }

    /**
     * 加载超时后关闭幻层
     */
    private void closeLoadingDialogDelayed() {
        // Runs from the timer posted in showLoadingDialog. If the overlay has already closed,
        // closeLoadingDialog does nothing.
        DnLogUtils.dPrint("DnSdk RewardVideo 15 later close SafeVerify Captcha activity");
        closeLoadingDialog();
    }

    /**
     * 开始显示幻层
     */
    private void showLoadingDialog() {
        if (mActivity != null) {
            // The zero resources passed to overridePendingTransition remove the transition
            // animation when the overlay opens.
            mActivity.startActivity(new Intent(mActivity, DnLoadingDialogActivity.class));
            mActivity.overridePendingTransition(0, 0);
        }
        //加载超时后自动执行关闭幻层操作
        DnGlobalVariableParams.getInstance().dnGlobalHandler.postDelayed(() -> {
            closeLoadingDialogDelayed();
        }, DnGlobalConfigParams.getInstance().rewardVideoLoadingTimeOut);
    }

    /**
     * 加载激励视频的方法
     */
    public void loadRewardVideo2(
            Activity activity, ObvaDexAD obvaDexAD, ObvaDexAdNative.RewardVideoADListener rewardVideoListener) {
        //将代理监听持有
        mDnRewardVideoProxyListener =
                new DnRewardVideoProxyListener(rewardVideoListener, obvaDexAD.getPositionId(), this);
        // Must run before any other call here, because every callback path reports through the
        // proxy listener created just above; splash passes 1 here instead.
        checkUserId(activity, obvaDexAD, 3);
    }

    /**
     * 当show方法被调用的时候，会判断是否有安全验证，如果有就展示安全验证，如果没有就直接调用真实展示逻辑。
     */
    public void showRewardVideo() {
        DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk Begin to call rewardVideoAd show Method, preLoadSuccess value ：")
                .append(preLoadSuccess).toString());
        // With verification on, no preloaded ad is shown directly: the captcha gates the load
        // itself.
        if (mSafeVerify != null && mSafeVerify.verify) {
            DnLogUtils.dPrint("DnSdk RewardVideo  SafeVerify Captcha activity Show");
            // A fresh reporter for each show; the captcha callbacks read it from the field.
            mDnReportUtils = new AdReporter();
            //show verify dialog
            DnShowSafeVerify.showCaptchaVerify(
                    mActivity,
                    hashCode(),
                    new DnCaptchaListener() {
                        @Override
                        public void onMaxVerifyFailed() {
                            if (mDnReportUtils != null) {
                                mDnReportUtils.reportSdkBean(
                                        mDnAdSdkBean,
                                        DnEventType.SAFETY_CHECK_FAILED,
                                        DnPlaceAttribute.PLACE_ATTRIBUTE_REWARDED_VIDEO,
                                        mPositionId);
                            }
                            DnLogUtils.dPrint("DnSdk RewardVideo SafeVerify Captcha onMaxVerifyFailed");
                        }

                        @Override
                        public void onVerifyFailed() {
                            // A single failed attempt only logs, and the captcha stays open for
                            // retries.
                            DnLogUtils.dPrint("DnSdk RewardVideo SafeVerify Captcha onVerifyFailed once");
                        }

                        @Override
                        public void onVerifySuccess() {
                            DnLogUtils.dPrint("DnSdk RewardVideo SafeVerify Captcha onVerifySuccess");
                            // The overlay opens before the load starts, so it covers the wait.
                            // onSuccess or onError closes it, and the timer closes it if neither
                            // arrives.
                            showLoadingDialog();
                            loadUnionAd();
                            if (mDnReportUtils != null) {
                                mDnReportUtils.reportSdkBean(
                                        mDnAdSdkBean,
                                        DnEventType.SAFETY_CHECK_PASSED,
                                        DnPlaceAttribute.PLACE_ATTRIBUTE_REWARDED_VIDEO,
                                        mPositionId);
                            }
                        }
                    });
        } else {
            DnLogUtils.dPrint("DnSdk RewardVideo No SafeVerify Captcha activity, So Call ShowMethod");
            // Without verification, this relies on an earlier preload. A null ad object means
            // nothing was prepared, and the call only logs.
            if (mDnBaseRewardAd != null) {
                mDnBaseRewardAd.show();
            } else {
                DnLogUtils.dPrint("RewardVideo not already preLoad success, please try again later");
            }
        }
    }
}
