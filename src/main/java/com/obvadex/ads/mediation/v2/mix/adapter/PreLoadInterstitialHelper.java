/*
 * Preloads an interstitial ad so it can be shown later, using the same source-by-source fallback
 * as the regular interstitial helper but recording success for a later show call.
 * loadPreInterstitial creates the proxy listener and starts the base-helper flow with type 9.
 * onError uses mMediationType to pick the next step. OBVADEX goes to loadUnionAd, the GROMORE
 * types go to loadBaseAd, and BASESDK only logs. onSuccess sets preLoadSuccess, and
 * showInterstitial calls show on the stored base interstitial only once that flag is set.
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

public class PreLoadInterstitialHelper extends DnBaseHelper implements DnAdListener {

    /**
     * Load an insert.
     */
    public void loadPreInterstitial(Activity activity, ObvaDexAD obvaDexAD, ObvaDexAdNative.ObvadexInterstitialADListener obvadexInterstitialAdListener) {
        // The proxy is built before checkUserId starts the load, since every failure path here
        // reports only through it.
        mDnInterstitialProxyListener = new DnInterstitialProxyListener(obvadexInterstitialAdListener, obvaDexAD.getPositionId(), this);
        //注入广告类型 9是预加载广告类型
        checkUserId(activity, obvaDexAD, 9);
    }


    /**
     * interstitial ad fail
     *
     * @param errorInfo fail message
     */
    @Override
    public void intFail(DnErrorInfo errorInfo) {
        // A null errorInfo still yields an error callback, with code 0 and an empty message.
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
        // Both the log line and the callback are skipped when no proxy exists.
        if (mDnInterstitialProxyListener != null) {
            int errorCode = 0;
            String errorMsg = "";
            if (null != errorInfo) {
                errorCode = errorInfo.getCode();
                errorMsg = errorInfo.getMessage();
            }
            StringUtils.logConcat("DnSdk Interstitial request ad config params fail ,errMsg is:", errorMsg);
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
        DnLogUtils.dPrint("DnSdk load BaseSdk PreLoadInterstitial ad");
        // Marking BASESDK first makes a failure of the base ad land in the BASESDK branch of
        // onError, which logs without calling loadBaseAd again.
        mMediationType = "BASESDK";
        // The ad object is created by class name through reflection and kept in the field
        // showInterstitial later uses, so a null here leaves nothing to show.
        mDnBaseInterstitialAd = (DnBaseInterstitialAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.basesdk.ad.DnBaseInterstitial");
        // The value 2 passed here is what separates this base load from the regular interstitial
        // helper's base load, which passes 1.
        if (mDnBaseInterstitialAd != null && mBaseFloor != null && !TextUtils.isEmpty(mBaseFloor.image_url)) {
            mDnBaseInterstitialAd.loadInterstitialAd(mActivity, mObvaDexAd, adSdkBean, 2, mDnInterstitialProxyListener);
        } else if (mDnInterstitialProxyListener != null) {
            DnLogUtils.dPrint("DnSDK not config Interstitial BaseSdk,so callback errMsg");
            // An empty stored message, whether none was recorded or an empty one was, leads to
            // code 1000 with the fixed message. Otherwise a stored failure, such as code 40001
            // with "timeout" from onError, is passed through unchanged.
            if (TextUtils.isEmpty(mErrorMsg)) {
                mDnInterstitialProxyListener.onAdError(1000, "App\u8bbe\u7f6e\u7684\u515c\u5e95\u5e7f\u544a\u56fe\u7247\u94fe\u63a5\u4f4d\u7a7a\u6216\u8005\u6ca1\u6709\u5728\u8be5\u5e7f\u544a\u4f4d\u8bbe\u7f6e\u515c\u5e95\u5e7f\u544a");
            } else {
                mDnInterstitialProxyListener.onAdError(mErrorCode, mErrorMsg);
            }
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // The code and message are recorded before the switch, so loadBaseAd can fall back to
        // reporting them when no base ad is configured.
        this.mErrorCode = errorCode;
        this.mErrorMsg = errorMsg;
        switch (mMediationType) {
            case "OBVADEX":
                DnLogUtils.dPrint("InterstitialAd load fail，begin waterfall，error reason is ："
                        + "errcode:" + errorCode + "，errMsg: " + errorMsg);
                // The next source is chosen inside loadUnionAd; mMediationType is not changed
                // here.
                loadUnionAd();
                break;
            case "GROMORE":
                StringUtils.logIntStrings("GroMore interstitialAd load fail，error reason is ：errcode:", errorCode, "，errMsg: ", errorMsg);
                loadBaseAd(mDnAdSdkBean);
                break;
            case "OPT_GROMORE":
                StringUtils.logIntStrings("OptGroMore interstitialAd load fail，error reason is ：errcode:", errorCode, "，errMsg: ", errorMsg);
                loadBaseAd(mDnAdSdkBean);
                break;
            case "BASESDK":
                StringUtils.logIntStrings("BASESDK interstitialAd load fail，error reason is ：errcode:", errorCode, "，errMsg: ", errorMsg);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess() {
        // The flag is set for any mediation type, even one no case matches, and nothing in this
        // class clears it, so it stays true once any load has succeeded.
        preLoadSuccess = true;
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

    public void showInterstitial() {
        // Showing needs both the flag and a base ad object; if either is missing, only a debug
        // line is logged and no listener is told.
        if (preLoadSuccess && mDnBaseInterstitialAd != null) {
            StringUtils.getBaiduInternalValue(StringUtils.buildFromString("Begin to call interstitialAd show Method, time is："));
            mDnBaseInterstitialAd.show();
        } else {
            DnLogUtils.dPrint("interstitial not already preLoad success, please try again later");
        }
    }

}
