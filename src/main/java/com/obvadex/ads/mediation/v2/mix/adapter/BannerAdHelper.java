/*
 * Loads a banner ad through a fallback chain whose state (listener, mediation type, last error,
 * floor config) is kept in fields inherited from DnBaseHelper. loadBanner wraps the caller's
 * listener in a proxy and starts checkUserId, and the DnAdListener methods here handle init,
 * config and load outcomes. Init and config failures go straight to the proxy as errors. onError
 * records the failure and, depending on mMediationType, moves on to loadUnionAd or loadBaseAd.
 * loadBaseAd shows a reflectively created base banner when a floor image is configured, and
 * otherwise reports the recorded error or a fixed one.
 */
package com.obvadex.ads.mediation.v2.mix.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnReflectUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseBannerAd;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseHelper;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnBannerProxyListener;

/**
 * banner 补充逻辑
 */
public class BannerAdHelper extends DnBaseHelper implements DnAdListener {

    /**
     * The proxy is created before checkUserId so that later callbacks have a listener to report
     * to. The fixed value 4 is passed here, where FeedAdHelper passes 6 and DrawFeedAdHelper
     * passes 8.
     */
    public void loadBanner(Activity activity, ObvaDexAD obvaDexAD, ObvaDexAdNative.ObvaDexBannerADListener obvaDexBannerADListener) {
        mDnBannerProxyListener = new DnBannerProxyListener(obvaDexBannerADListener, obvaDexAD.getPositionId(),this);
        checkUserId(activity, obvaDexAD, 4);
    }

    @Override
    public void intFail(DnErrorInfo errorInfo) {
        // A null errorInfo still produces an error callback, with code 0 and an empty message.
        int code = 0;
        String msg = "";
        if (errorInfo != null) {
            code = errorInfo.getCode();
            msg = errorInfo.getMessage();
        }

        // If no proxy has been set, the error is not reported anywhere.
        if (mDnBannerProxyListener != null) {
            mDnBannerProxyListener.onAdError(code, msg);
        }
    }

    @Override
    public void loadAdConfigFail(DnErrorInfo errorInfo) {
        // Same handling as intFail, except that the message is also logged first.
        int code = 0;
        String msg = "";
        if (errorInfo != null) {
            code = errorInfo.getCode();
            msg = errorInfo.getMessage();
        }
        StringUtils.logConcat("DnSdk Banner request ad config params fail ,errMsg is:", msg);
        if (mDnBannerProxyListener != null) {
            mDnBannerProxyListener.onAdError(code, msg);
        }
    }

    @Override
    public void loadBaseAd(DnAdSdkBean dnAdSdkBean) {
        DnLogUtils.dPrint("DnSdk load BaseSdk Banner ad");
        // The type is set before anything can fail, so a later onError falls into the BASESDK case
        // and only logs, which ends the chain instead of retrying.
        mMediationType = "BASESDK";
        // The class is looked up by name; a null result sends control to the error branch below.
        mDnBaseBannerAd = (DnBaseBannerAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.basesdk.ad.DnBaseSdkBanner");
        // All three checks must pass. For example, floor config present with image_url "" still
        // takes the error branch.
        if (mBaseFloor != null && !TextUtils.isEmpty(mBaseFloor.image_url) && mDnBaseBannerAd != null) {
            mDnBaseBannerAd.loadAndShowBannerAd(mActivity, mObvaDexAd, dnAdSdkBean, mDnBannerProxyListener);
        } else {
            if (mDnBannerProxyListener != null) {
                DnLogUtils.dPrint("DnSDK not config Banner BaseSdk,so callback errMsg");
                // The error recorded by onError is preferred. For example, a failure in one of the
                // two middle types stored as (5, "x") reaches here and is reported as (5, "x");
                // only when no message is stored is code 1000 with the fixed text sent.
                if (TextUtils.isEmpty(mErrorMsg)) {
                    mDnBannerProxyListener.onAdError(1000, "App设置的兜底广告图片链接位空或者没有在该广告位设置兜底广告");
                } else {
                    mDnBannerProxyListener.onAdError(mErrorCode, mErrorMsg);
                }
            }
        }
    }

    @Override
    public void loadSafeVerifyCaptcha() {

    }

    @Override
    public void onError(int errorCode, String errMsg) {
        // These are stored before the switch so that loadBaseAd can report this failure if the
        // fallback cannot run.
        mErrorCode = errorCode;
        mErrorMsg = errMsg;
        // mMediationType must not be null, because a switch on a null String throws
        // NullPointerException. OBVADEX falls back to the union ad, the two other types fall back
        // to the base ad, and BASESDK stops the chain. Unlisted types do nothing.
        switch (mMediationType) {
            case "OBVADEX":
                DnLogUtils.dPrint("BannerAd load fail，begin waterfall，error reason is ：" + "errcode:" + errorCode + "，errMsg: " + errMsg);
                loadUnionAd();
                break;
            case "GROMORE":
                StringUtils.logIntStrings("GroMore BannerAd load fail,error reason is ：errcode:", errorCode, "，errMsg: ", errMsg);
                // The bean comes from the inherited field mDnAdSdkBean, not from a parameter.
                loadBaseAd(mDnAdSdkBean);
                break;
            case "OPT_GROMORE":
                StringUtils.logIntStrings("OptGroMore BannerAd load fail，error reason is ：errcode:", errorCode, "，errMsg: ", errMsg);
                loadBaseAd(mDnAdSdkBean);
                break;
            case "BASESDK":
                StringUtils.logIntStrings("BaseSdk BannerAd load fail，error reason is ：errcode:", errorCode, "，errMsg: ", errMsg);
                break;
        }
    }

    @Override
    public void onSuccess() {
        // This only logs, and no listener is notified. Unlisted types fall through silently, and a
        // null type would throw here just as in onError.
        switch (mMediationType) {
            case "OBVADEX":
                StringUtils.getBaiduInternalValue(StringUtils.buildFromString("DnSdk BannerAd load success，time："));
                break;
            case "GROMORE":
                StringUtils.getBaiduInternalValue(StringUtils.buildFromString("GroMore bannerAd load success ，time："));
                break;
            case "OPT_GROMORE":
                StringUtils.getBaiduInternalValue(StringUtils.buildFromString("OptGroMore bannerAd load success，time："));
                break;
            case "BASESDK":
                StringUtils.getBaiduInternalValue(StringUtils.buildFromString("Base Banner bannerAd success，time："));
                break;
        }
    }
}
