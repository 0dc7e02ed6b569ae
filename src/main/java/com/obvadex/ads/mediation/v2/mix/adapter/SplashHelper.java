/*
 * Runs the splash request through the same source fallback chain as reward video and forwards
 * results to the caller through a proxy listener created in loadSplash, which must run first.
 * onError stores the failure and branches on mMediationType: OBVADEX starts loadUnionAd, GROMORE
 * and OPT_GROMORE fall back to the base splash, and BASESDK only logs. Splash has no captcha or
 * loading overlay, so onSuccess only logs.
 */
package com.obvadex.ads.mediation.v2.mix.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnReflectUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseHelper;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseSplashAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashProxyListener;

/**
 * 开屏广告的帮助类，持有具体三方的开屏广告对象，通过该类兼容三方开屏逻辑
 */
public class SplashHelper extends DnBaseHelper implements DnAdListener {

    public void loadSplash(Activity activity, ObvaDexAD obvaDexAD, ObvaDexAdNative.SplashListener splashListener) {
        //将代理监听持有
        mSplashProxyListener =
                new DnSplashProxyListener(splashListener, obvaDexAD.getPositionId(), this);
        // Creates the proxy listener that every error path below reports through, then passes 1 to
        // checkUserId, where reward video passes 3.
        checkUserId(activity, obvaDexAD, 1);
    }

    /**
     * 处理广告初始化失败的逻辑,直接将错误信息回调给调用方
     */
    @Override
    public void intFail(DnErrorInfo dnErrorInfo) {
        // Defaults used when dnErrorInfo is null: code 0 and an empty message.
        String errMsg = "";
        int errCode = 0;
        if (dnErrorInfo != null) {
            errMsg = dnErrorInfo.getMessage();
            errCode = dnErrorInfo.getCode();
        }
        if (mSplashProxyListener != null) {
            mSplashProxyListener.onAdError(errCode, errMsg);
        }
    }

    /**
     * 当请求广告配置信息错误时，直接将错误信息返回给调用方
     */
    @Override
    public void loadAdConfigFail(DnErrorInfo dnErrorInfo) {
        String errMsg = "";
        int errCode = 0;
        if (dnErrorInfo != null) {
            errMsg = dnErrorInfo.getMessage();
            errCode = dnErrorInfo.getCode();
        }
        StringUtils.logConcat("DnSdk Splash request ad config params fail ,errMsg is:", errMsg);
        if (mSplashProxyListener != null) {
            mSplashProxyListener.onAdError(errCode, errMsg);
        }
    }

    /**
     * 加载BaseSDK兜底广告，未配置兜底广告时回调错误信息
     */
    @Override
    public void loadBaseAd(DnAdSdkBean dnAdSdkBean) {
        DnLogUtils.dPrint("DnSdk load BaseSdk Splash ad");
        // Switching to BASESDK first means a failure of the base splash ends in the logging branch
        // of onError rather than looping back here.
        mMediationType = "BASESDK";
        mDnBaseSplashAd =
                (DnBaseSplashAd)
                        DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.basesdk.ad.DnBaseSplash");
        //如果配置了base 兜底广告，就加载该广告，否则就回调错误信息
        if (mBaseFloor != null
                && !TextUtils.isEmpty(mBaseFloor.image_url)
                && mDnBaseSplashAd != null) {
            // Requires a non-empty image_url on the base floor. Loading and showing happen in a
            // single call here, with no separate show step as in reward video.
            mDnBaseSplashAd.loadAndShowSplashAd(
                    mActivity, mObvaDexAd, dnAdSdkBean, mSplashProxyListener);
        } else {
            if (mSplashProxyListener != null) {
                DnLogUtils.dPrint("DnSDK not config Splash BaseSdk,so callback errMsg");
                // Sends the fixed code 1000 when no earlier failure message was stored; otherwise
                // it sends the last third-party error stored by onError.
                if (TextUtils.isEmpty(mErrorMsg)) {
                    mSplashProxyListener.onAdError(1000,
                            "App\u8bbe\u7f6e\u7684\u515c\u5e95\u5e7f\u544a\u56fe\u7247\u94fe\u63a5\u4f4d\u7a7a\u6216\u8005\u6ca1\u6709\u5728\u8be5\u5e7f\u544a\u4f4d\u8bbe\u7f6e\u515c\u5e95\u5e7f\u544a");
                } else {
                    mSplashProxyListener.onAdError(mErrorCode, mErrorMsg);
                }
            }
        }
    }

    /**
     * 处理广告加载失败的逻辑，记录错误信息后根据不同的平台做不同的处理： 1.
     * 如果是dn渠道的广告失败，就开始瀑布加载三方广告 2. 如果是三方渠道的广告失败，就加载兜底广告 3. 如果是兜底广告渠道的广告失败，只打印错误信息
     */
    @Override
    public void onError(int errorCode, String errorMsg) {
        // Stored first so that loadBaseAd can report this failure if no base floor is configured.
        mErrorCode = errorCode;
        mErrorMsg = errorMsg;
        switch (mMediationType) {
            case "OBVADEX":
                DnLogUtils.dPrint("SplashAd load fail，begin waterfall,error reason is ：errcode:"
                        + errorCode + "，errMsg: " + errorMsg);
                // With no overlay to close, the waterfall starts directly.
                loadUnionAd();
                break;
            case "GROMORE":
                StringUtils.logIntStrings("GroMore SplashAd load fail，error reason is ：errcode:",
                        errorCode, "，errMsg: ", errorMsg);
                //third platform fail, load base sdk
                loadBaseAd(mDnAdSdkBean);
                break;
            case "OPT_GROMORE":
                StringUtils.logIntStrings("GroMore SplashAd load fail,error reason is ：errcode:",
                        errorCode, "，errMsg: ", errorMsg);
                //third platform fail, load base sdk
                loadBaseAd(mDnAdSdkBean);
                break;
            // End of the fallback chain: no further source is tried.
            case "BASESDK":
                StringUtils.logIntStrings("BaseSdk SplashAd load fail,error reason is ：errcode:", errorCode,
                        "，errMsg: ", errorMsg);
                //Base Ad load fail, not report
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess() {
        // Every branch only logs a timestamp.
        switch (mMediationType) {
            case "OBVADEX":
                StringUtils.logTimestamp(StringUtils.buildFromString("SplashAd load success，time："));
                //ObvaDex Platform Load Ad Success
                break;
            case "GROMORE":
                StringUtils.logTimestamp(StringUtils.buildFromString("GroMore splashAd load success ，time："));
                //GroMore Platform Load Ad Success
                break;
            case "OPT_GROMORE":
                StringUtils.logTimestamp(StringUtils.buildFromString("OptGroMore splashAd load success ，time："));
                //OptGroMore Platform Load Ad Success
                break;
            case "BASESDK":
                StringUtils.logTimestamp(StringUtils.buildFromString("Base splashAd load success ，time："));
                break;
            default:
                break;
        }
    }

    /**
     * Left empty, so safe verification never blocks or delays a splash load.
     */
    @Override
    public void loadSafeVerifyCaptcha() {
        //Splash Not Support SafeVerify
    }

}
