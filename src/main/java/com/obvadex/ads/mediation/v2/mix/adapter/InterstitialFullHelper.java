/*
 * Drives loading and showing of a full-screen interstitial ad for one position, and sends every
 * failure to a proxy listener that wraps the caller's listener. loadInterstitialFull must run
 * first, because it creates that proxy and then starts the shared base-helper flow with type 10.
 * The base helper calls back into intFail, loadAdConfigFail, loadBaseAd, onError or onSuccess.
 * Most failures are forwarded to the proxy as a code and a message, while onError only records and
 * logs. onSuccess sets preLoadSuccess, and showInterstitialFull needs that flag before it shows
 * anything.
 */
package com.obvadex.ads.mediation.v2.mix.adapter;

import android.app.Activity;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseHelper;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnInterstitialFullProxyListener;

public class InterstitialFullHelper extends DnBaseHelper implements DnAdListener {

    /**
     * Load an insert.
     */
    public void loadInterstitialFull(Activity activity, ObvaDexAD obvaDexAD, ObvaDexAdNative.InterstitialFullAdListener interstitialFullAdListener) {
        // The proxy is created before checkUserId starts the load, because every failure callback
        // below reports only when this proxy is non-null.
        mDnInterstitialFullProxyListener = new DnInterstitialFullProxyListener(interstitialFullAdListener, obvaDexAD.getPositionId(), this);
        //注入广告类型
        checkUserId(activity, obvaDexAD, 10);
    }

    /**
     * interstitial ad fail
     *
     * @param errorInfo fail message
     */
    @Override
    public void intFail(DnErrorInfo errorInfo) {
        // A null errorInfo still produces an error callback, with code 0 and an empty message.
        int errorCode = 0;
        String errorMessage = "";
        if (null != errorInfo) {
            errorCode = errorInfo.getCode();
            errorMessage = errorInfo.getMessage();
        }
        if (mDnInterstitialFullProxyListener != null) {
            mDnInterstitialFullProxyListener.onAdError(errorCode, errorMessage);
        }
    }

    /**
     * load adConfig request fail
     *
     * @param errorInfo fail message
     */
    @Override
    public void loadAdConfigFail(DnErrorInfo errorInfo) {
        // Unlike intFail, nothing is logged when there is no proxy; when a proxy exists, a null
        // errorInfo is reported as code 0 with an empty message.
        if (mDnInterstitialFullProxyListener != null) {
            int errorCode = 0;
            String errorMsg = "";
            if (null != errorInfo) {
                errorCode = errorInfo.getCode();
                errorMsg = errorInfo.getMessage();
            }
            StringUtils.logConcat("DnSdk InterstitialFuul request ad config params fail ,errMsg is:", errorMsg);
            mDnInterstitialFullProxyListener.onAdError(errorCode, errorMsg);
        }
    }


    @Override
    public void loadSafeVerifyCaptcha() {

    }

    /**
     * base ads don't support interstitial full ads, so an error is reported
     */
    @Override
    public void loadBaseAd(final DnAdSdkBean adSdkBean) {
        // No base ad is built for this ad type, so a config that routes here ends in an error with
        // code 10011 whenever a proxy exists.
        DnLogUtils.dPrint("兜底广告不支持插全屏类型广告，请检查对应的配置选项！");
        if (mDnInterstitialFullProxyListener != null) {
            mDnInterstitialFullProxyListener.onAdError(10011, "兜底广告不支持插全屏类型广告，请检查对应的配置选项！");
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // The code and message are kept on the base helper's fields, and this method never calls
        // the proxy's onAdError.
        this.mErrorCode = errorCode;
        this.mErrorMsg = errorMsg;
        // No fallback starts from here. OBVADEX has no branch, loadBaseAd is not called, and only
        // the GroMore variants are logged.
        switch (mMediationType) {
            case "GROMORE":
                StringUtils.logIntStrings("GroMore interstitialFullAd load fail，error reason is ：errcode:", errorCode, "，errMsg: ", errorMsg);
                break;
            case "OPT_GROMORE":
                StringUtils.logIntStrings("OptGroMore interstitialFullAd load fail，error reason is ：errcode:", errorCode, "，errMsg: ", errorMsg);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess() {
        // The flag is set before the switch, so any mediation type, including one no case matches,
        // counts as loaded for showInterstitialFull.
        preLoadSuccess = true;
        switch (mMediationType) {
            case "GROMORE":
                StringUtils.getBaiduInternalValue(StringUtils.buildFromString("GroMore interstitialFullAd load success ，time："));
                break;
            case "OPT_GROMORE":
                StringUtils.getBaiduInternalValue(StringUtils.buildFromString("OptGroMore interstitialFullAd load success ，time："));
                break;
            default:
                break;
        }
    }


    public void showInterstitialFull() {
        // Showing needs both a recorded success and a non-null mDnBaseInterstitialFullAd; if
        // either is missing, only a debug line is logged and the caller gets no callback.
        if (preLoadSuccess && mDnBaseInterstitialFullAd != null) {
            StringUtils.getBaiduInternalValue(StringUtils.buildFromString("Begin to call interstitialFullAd show Method, time is："));
            mDnBaseInterstitialFullAd.show();
        } else {
            DnLogUtils.dPrint("interstitialFull Ad not already preLoad success, please try again later");
        }
    }

}
