/*
 * Loads a regular interstitial ad and walks a fallback chain when a source fails, then reports the
 * final error to a proxy listener around the caller's listener. loadInterstitial creates the proxy
 * and starts the shared base-helper flow with type 7, and the base helper then calls back into
 * this class. mMediationType, a field shared with the base helper, tells onError which source just
 * failed. OBVADEX moves on to loadUnionAd, the two GROMORE types move on to loadBaseAd, and
 * BASESDK ends the chain. loadBaseAd either loads a base interstitial created by reflection or
 * reports an error, preferring the last stored error over a fixed one.
 */
package com.obvadex.ads.mediation.v2.mix.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnReflectUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseHelper;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseInterstitialAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnInterstitialProxyListener;

public class InterstitialHelper extends DnBaseHelper implements DnAdListener {


    /**
     * Load an insert.
     */
    public void loadInterstitial(Activity activity, ObvaDexAD obvaDexAD, ObvaDexAdNative.ObvadexInterstitialADListener obvadexInterstitialAdListener) {
        // The proxy is also given this helper, and it must exist before checkUserId runs, because
        // every failure path checks it for null.
        mDnInterstitialProxyListener = new DnInterstitialProxyListener(obvadexInterstitialAdListener, obvaDexAD.getPositionId(), this);
        //注入广告类型
        checkUserId(activity, obvaDexAD, 7);
    }

    /**
     * interstitial ad fail
     *
     * @param errorInfo fail message
     */
    @Override
    public void intFail(DnErrorInfo errorInfo) {
        // A null errorInfo is reported as code 0 with an empty message.
        int errorCode = 0;
        String errorMessage = "";
        if (null != errorInfo) {
            errorCode = errorInfo.getCode();
            errorMessage = errorInfo.getMessage();
        }
        if (mDnInterstitialProxyListener != null) {
            mDnInterstitialProxyListener.onAdError(errorCode, errorMessage);
        }
    }

    /**
     * load adConfig request fail
     *
     * @param errorInfo fail message
     */
    @Override
    public void loadAdConfigFail(DnErrorInfo errorInfo) {
        // The log line is written even when there is no proxy to notify.
        int errorCode = 0;
        String errorMsg = "";
        if (null != errorInfo) {
            errorCode = errorInfo.getCode();
            errorMsg = errorInfo.getMessage();
        }
        StringUtils.logConcat("DnSdk Interstitial request ad config params fail ,errMsg is:", errorMsg);
        if (mDnInterstitialProxyListener != null) {
            mDnInterstitialProxyListener.onAdError(errorCode, errorMsg);
        }
    }

    @Override
    public void loadSafeVerifyCaptcha() {

    }

    /**
     * downgrade action of base ads
     */
    @Override
    public void loadBaseAd(final DnAdSdkBean adSdkBean) {
        DnLogUtils.dPrint("DnSdk load BaseSdk Interstitial ad");
        // The type is set before loading, so a failure of the base ad comes back to onError as
        // BASESDK. That branch only logs, which stops the chain instead of calling loadBaseAd
        // again.
        mMediationType = "BASESDK";
        // The class is looked up by name at run time, and the error branch below is taken when
        // this yields null.
        mDnBaseInterstitialAd = (DnBaseInterstitialAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.basesdk.ad.DnBaseInterstitial");
        // A base ad is loaded only if a base floor exists and its image_url is non-empty; the
        // value 1 passed here differs from the 2 the preload helper passes.
        if (mDnBaseInterstitialAd != null && mBaseFloor != null && !TextUtils.isEmpty(mBaseFloor.image_url)) {
            mDnBaseInterstitialAd.loadInterstitialAd(mActivity, mObvaDexAd, adSdkBean, 1, mDnInterstitialProxyListener);
        } else if (mDnInterstitialProxyListener != null) {
            DnLogUtils.dPrint("DnSDK not config Interstitial BaseSdk,so callback errMsg");
            // With no stored message, code 1000 and the fixed message are sent. Otherwise the
            // stored failure is passed on: if onError stored an OPT_GROMORE failure with code
            // 40001 and "timeout", the proxy receives 40001 and "timeout".
            if (TextUtils.isEmpty(mErrorMsg)) {
                mDnInterstitialProxyListener.onAdError(1000, "App\u8bbe\u7f6e\u7684\u515c\u5e95\u5e7f\u544a\u56fe\u7247\u94fe\u63a5\u4f4d\u7a7a\u6216\u8005\u6ca1\u6709\u5728\u8be5\u5e7f\u544a\u4f4d\u8bbe\u7f6e\u515c\u5e95\u5e7f\u544a");
            } else {
                mDnInterstitialProxyListener.onAdError(mErrorCode, mErrorMsg);
            }
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // The code and message are stored first, so loadBaseAd, called below for the GROMORE
        // types, can report this failure when no base ad is configured.
        this.mErrorCode = errorCode;
        this.mErrorMsg = errorMsg;
        switch (mMediationType) {
            case "OBVADEX":
                DnLogUtils.dPrint("InterstitialAd load fail，begin waterfall，error reason is ："
                        + "errcode:" + errorCode + "，errMsg: " + errorMsg);
                // OBVADEX falls back to loadUnionAd, and the GroMore variants fall back to the base
                // ad. BASESDK only logs, because it is the last step.
                loadUnionAd();
                break;
            case "GROMORE":
                StringUtils.logIntStrings("GroMore InterstitialAd load fail，error reason is ：errcode:", errorCode, "，errMsg: ", errorMsg);
                loadBaseAd(mDnAdSdkBean);
                break;
            case "OPT_GROMORE":
                StringUtils.logIntStrings("OptGroMore InterstitialAd load fail，error reason is ：errcode:", errorCode, "，errMsg: ", errorMsg);
                loadBaseAd(mDnAdSdkBean);
                break;
            case "BASESDK":
                StringUtils.logIntStrings("BaseSdk InterstitialAd load fail，error reason is ：errcode:", errorCode, "，errMsg: ", errorMsg);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess() {
        // Success is only logged here: no flag is set and no callback is sent to the proxy from
        // this method.
        switch (mMediationType) {
            case "OBVADEX":
                StringUtils.getBaiduInternalValue(StringUtils.buildFromString("InterstitialAd load success，time："));
                break;
            case "GROMORE":
                StringUtils.getBaiduInternalValue(StringUtils.buildFromString("GroMore interstitialAd load success ，time："));

                break;
            case "OPT_GROMORE":
                StringUtils.getBaiduInternalValue(StringUtils.buildFromString("OptGroMore interstitialAd load success ，time："));
                break;
            case "BASESDK":
                StringUtils.getBaiduInternalValue(StringUtils.buildFromString("Base interstitial ad load success ，time："));
                break;
            default:
                break;
        }
    }
}
