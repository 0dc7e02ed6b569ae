/*
 * Loads and displays a feed template ad, falling back from one mediation source to the next on
 * failure. loadTemplate wraps the caller's listener in a proxy and hands off to the inherited
 * checkUserId, and outcomes return through the DnAdListener callbacks. onError stores each failure
 * and, by mMediationType, starts the union load or the base floor ad, whose errors end the chain.
 * Loading and showing happen in one call, so nothing here tracks readiness or offers a separate
 * show method.
 */
package com.obvadex.ads.mediation.v2.mix.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnReflectUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseHelper;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseTemplateAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnTemplateProxyListener;

public class TemplateAdHelper extends DnBaseHelper implements DnAdListener {

    public void loadTemplate(Activity activity, ObvaDexAD obvaDexAd,
                             ObvaDexAdNative.ObvaDexTemplateListener obvaDexTemplateListener) {
        // Created before checkUserId so that the init and config failure callbacks have a
        // listener; 5 is the value passed for this ad kind.
        mDnTemplateProxyListener = new DnTemplateProxyListener(obvaDexTemplateListener, obvaDexAd.getPositionId(), this);
        checkUserId(activity, obvaDexAd, 5);
    }

    @Override
    public void intFail(DnErrorInfo errorInfo) {
        int errorCode = 0;
        String errorMessage = "";
        if (errorInfo != null) {
            errorCode = errorInfo.getCode();
            errorMessage = errorInfo.getMessage();
        }
        if (mDnTemplateProxyListener != null) {
            mDnTemplateProxyListener.onAdError(errorCode, errorMessage);
        }
    }

    @Override
    public void loadAdConfigFail(DnErrorInfo errorInfo) {
        // The listener check comes first, so nothing is logged when there is no proxy; a null
        // errorInfo still gives code 0 and an empty message.
        if (mDnTemplateProxyListener != null) {
            int errorCode = 0;
            String errorMessage = "";
            if (errorInfo != null) {
                errorCode = errorInfo.getCode();
                errorMessage = errorInfo.getMessage();
            }
            StringUtils.logConcat("DnSdk FeedTemplate request ad config params fail ,errMsg is:", errorMessage);
            mDnTemplateProxyListener.onAdError(errorCode, errorMessage);
        }
    }

    @Override
    public void loadBaseAd(DnAdSdkBean dnAdSdkBean) {
        StringUtils.logTimestamp(StringUtils.buildFromString("Begin to call BaseSdk FeedTemplateAd, time is："));
        mMediationType = "BASESDK";
        // Resolved by class name at run time; a null result or a floor without image_url takes the
        // error branch instead of loading.
        mDnBaseTemplateAd = (DnBaseTemplateAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.basesdk.ad.DnBaseFeedTemplate");
        if (mBaseFloor != null && !TextUtils.isEmpty(mBaseFloor.image_url) && mDnBaseTemplateAd != null) {
            mDnBaseTemplateAd.loadAndShowTemplateAd(mActivity, mObvaDexAd, dnAdSdkBean, mDnTemplateProxyListener);
        } else {
            if (mDnTemplateProxyListener != null) {
                // The fixed code 1000 is used only when no failure was stored earlier. For
                // example, if OPT_GROMORE fails with 3 and "timeout", onError stores both and
                // calls loadBaseAd, and with no floor image the listener gets 3 and "timeout".
                if (TextUtils.isEmpty(mErrorMsg)) {
                    mDnTemplateProxyListener.onAdError(1000, "App设置的兜底广告图片链接位空或者没有在该广告位设置兜底广告");
                } else {
                    mDnTemplateProxyListener.onAdError(mErrorCode, mErrorMsg);
                }
            }
        }

    }


    @Override
    public void onError(int code, String msg) {
        // Kept so that loadBaseAd can report the real cause if the floor ad is also unavailable.
        mErrorCode = code;
        mErrorMsg = msg;
        // Fallback runs from OBVADEX to union, and from either GroMore type to the base floor.
        // BASESDK ends the chain, because loadBaseAd sets that type before loading.
        switch (mMediationType) {
            case "OBVADEX":
                DnLogUtils.dPrint("FeedTemplateAd load fail，begin waterfall, error reason is ：" + "errcode:" + code + "，errMsg: " + msg);
                loadUnionAd();
                break;
            case "GROMORE":
                StringUtils.logIntStrings("GroMore FeedTemplateAd load fail，error reason is ：errcode:", code, "，errMsg: ", msg);
                loadBaseAd(mDnAdSdkBean);
                break;
            case "OPT_GROMORE":
                StringUtils.logIntStrings("OptGroMore FeedTemplateAd load fail，error reason is ：errcode:", code, "，errMsg: ", msg);
                loadBaseAd(mDnAdSdkBean);
                break;
            case "BASESDK":
                StringUtils.logIntStrings("BaseSdk FeedTemplateAd load fail，error reason is ：errcode:", code, "，errMsg: ", msg);
                break;
            // Unlisted types stop here without calling the listener.
            default:
                break;
        }
    }

    @Override
    public void onSuccess() {
        // This switch only logs; OPT_GROMORE and any other unlisted type fall to default and log
        // nothing.
        switch (mMediationType) {
            case "OBVADEX":
                StringUtils.logTimestamp(StringUtils.buildFromString("FeedTemplateAd load success，time："));
                break;
            case "GROMORE":
                StringUtils.logTimestamp(StringUtils.buildFromString("GroMore feedTemplateAd load success ，time："));
                break;
            case "BASESDK":
                StringUtils.logTimestamp(StringUtils.buildFromString("Base feedTemplateAd load success ，time："));
                break;
            default:
                break;
        }
    }


    @Override
    public void loadSafeVerifyCaptcha() {
    }
}
