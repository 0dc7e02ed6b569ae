/*
 * Preloads a splash ad by falling back from one mediation source to the next, then shows it on
 * request. loadSplash wraps the caller's listener in a proxy and hands off to the inherited
 * checkUserId, and results come back through the DnAdListener callbacks below. onError stores each
 * failure and, according to mMediationType, starts the union load or the base floor ad. showSplash
 * only works after onSuccess has set preLoadSuccess.
 */
package com.obvadex.ads.mediation.v2.mix.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnReflectUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseHelper;
import com.obvadex.ads.mediation.v2.framework.base.DnBasePreloadSplashAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashPreLoadProxyListener;

/**
 * @Description: 闪屏广告
 */
public class SplashAdHelper extends DnBaseHelper implements DnAdListener {

    /**
     * The proxy is built before checkUserId so that early failures such as intFail already have a
     * listener to report to; 2 is the value passed for this ad kind, where the template helper
     * passes 5.
     */
    public void loadSplash(Activity activity, ObvaDexAD obvaDexAd, ObvaDexAdNative.SplashListener splashListener) {
        mDnSplashPreLoadProxyListener = new DnSplashPreLoadProxyListener(splashListener, obvaDexAd.getPositionId(), this);
        checkUserId(activity, obvaDexAd, 2);
    }

    @Override
    public void intFail(DnErrorInfo errorInfo) {
        // A null errorInfo is reported as code 0 with an empty message, so the listener still
        // hears of the failure without details.
        int errorCode = 0;
        String errorMessage = "";
        if (errorInfo != null) {
            errorCode = errorInfo.getCode();
            errorMessage = errorInfo.getMessage();
        }
        if (mDnSplashPreLoadProxyListener != null) {
            mDnSplashPreLoadProxyListener.onAdError(errorCode, errorMessage);
        }

    }

    @Override
    public void loadAdConfigFail(DnErrorInfo errorInfo) {
        int errorCode = 0;
        String errorMessage = "";
        if (errorInfo != null) {
            errorCode = errorInfo.getCode();
            errorMessage = errorInfo.getMessage();
        }
        // The message is logged before the listener null check, so the failure is recorded even
        // when no proxy exists.
        StringUtils.logConcat("DnSdk Splash request ad config params fail ,errMsg is:", errorMessage);
        if (mDnSplashPreLoadProxyListener != null) {
            mDnSplashPreLoadProxyListener.onAdError(errorCode, errorMessage);
        }
    }

    @Override
    public void loadBaseAd(DnAdSdkBean dnAdSdkBean) {
        DnLogUtils.dPrint("DnSDK load Base Sdk Splash Ad");
        mMediationType = "BASESDK";
        // The base floor class is found by name at run time; a null result takes the error branch
        // below, and an instance of another type would throw ClassCastException here.
        mDnBasePreloadSplashAd = (DnBasePreloadSplashAd) DnReflectUtils.getClassInstance
                ("com.obvadex.ads.mediation.v2.basesdk.ad.DnBasePreLoadSplash");
        // All three are required: a floor config, a non-empty image_url and an instance; if any is
        // missing the caller gets an error instead of an ad.
        if (mBaseFloor != null && !TextUtils.isEmpty(mBaseFloor.image_url) && mDnBasePreloadSplashAd != null) {
            mDnBasePreloadSplashAd.loadSplashAd(mActivity, mObvaDexAd, dnAdSdkBean, mDnSplashPreLoadProxyListener);
        } else {
            if (mDnSplashPreLoadProxyListener != null) {
                DnLogUtils.dPrint("DnSDK not config Splash BaseSdk,so callback errMsg");
                // Code 1000 with a fixed message is sent only when no earlier failure was stored.
                // For example, if GroMore fails with 40001 and "no fill", onError stores both and
                // calls loadBaseAd, and with no floor image the listener receives 40001 and "no
                // fill".
                if (TextUtils.isEmpty(mErrorMsg)) {
                    mDnSplashPreLoadProxyListener.onAdError(1000, "App设置的兜底广告图片链接位空或者没有在该广告位设置兜底广告");
                } else {
                    mDnSplashPreLoadProxyListener.onAdError(mErrorCode, mErrorMsg);
                }
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Stored before the switch so that loadBaseAd can forward this cause if the floor cannot
        // load either.
        mErrorCode = code;
        mErrorMsg = msg;
        // The fallback chain is OBVADEX to union, GROMORE or OPT_GROMORE to the base floor, and
        // BASESDK as the end. loadBaseAd sets BASESDK first, so a base failure cannot start
        // another fallback.
        switch (mMediationType) {
            case "OBVADEX":
                DnLogUtils.dPrint("SplashAd preload fail，begin waterfall, error reason is ：" + "errcode:" + code + "，errMsg: " + msg);
                loadUnionAd();
                break;
            case "GROMORE":
                StringUtils.logIntStrings("GroMore SplashAd preload fail， error reason is ：errcode:", code, "，errMsg: ", msg);
                loadBaseAd(mDnAdSdkBean);
                break;
            case "OPT_GROMORE":
                StringUtils.logIntStrings("OptGroMore SplashAd preload fail，error reason is ：errcode:", code, "，errMsg: ", msg);
                loadBaseAd(mDnAdSdkBean);
                break;
            case "BASESDK":
                StringUtils.logIntStrings("BaseSdk SplashAd preload fail，error reason is ：errcode:", code, "，errMsg: ", msg);
                break;
            // Any unlisted type stops here without notifying the listener.
            default:
                break;
        }
    }

    @Override
    public void onSuccess() {
        // Set for every type before the log switch, so showSplash's first condition holds
        // whichever source succeeded.
        preLoadSuccess = true;
        switch (mMediationType) {
            case "OBVADEX":
                StringUtils.logTimestamp(StringUtils.buildFromString("SplashAd preload success，time："));
                break;
            case "GROMORE":
                StringUtils.logTimestamp(StringUtils.buildFromString("GroMore splashAd preload success ，time："));
                break;
            case "OPT_GROMORE":
                StringUtils.logTimestamp(StringUtils.buildFromString("OptGroMore splashAd preload success ，time："));
                break;
            case "BASESDK":
                StringUtils.logTimestamp(StringUtils.buildFromString("Base splashAd preload success ，time："));
                break;
            default:
                break;
        }
    }


    @Override
    public void loadSafeVerifyCaptcha() {
    }

    public void showSplash() {
        // In this class mDnBasePreloadSplashAd is assigned only in loadBaseAd; an early call just
        // logs, and the caller must retry later.
        if (preLoadSuccess && mDnBasePreloadSplashAd != null) {
            StringUtils.logTimestamp(StringUtils.buildFromString("Begin to call splashAd show Method, time is："));
            mDnBasePreloadSplashAd.show();
        } else {
            DnLogUtils.dPrint("Splash not already preLoad success, please try again later");
        }
    }

}
