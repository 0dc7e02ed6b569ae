/*
 * Loads a draw-feed ad. loadDrawFeed wraps the caller's listener in a DnDrawFeedAdProxyListener
 * and starts checkUserId, and the DnAdListener methods report outcomes to that proxy. Init and
 * config failures are logged and passed on as errors. A load failure is recorded and, for the
 * OBVADEX type, continues with loadUnionAd. loadBaseAd never loads anything for this format and
 * always ends in an error callback.
 */
package com.obvadex.ads.mediation.v2.mix.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseHelper;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnDrawFeedAdProxyListener;

/**
 * DNSdk 自有广告适配器
 */
public class DrawFeedAdHelper extends DnBaseHelper implements DnAdListener {

    public void loadDrawFeed(Activity activity, ObvaDexAD obvaDexAD, ObvaDexAdNative.DrawFeedAdListener drawFeedAdListener) {
        // The proxy must exist before checkUserId, because every error path only reports through
        // it when it is non-null.
        mDnDrawFeedAdProxyListener = new DnDrawFeedAdProxyListener(drawFeedAdListener, obvaDexAD.getPositionId(), this);
        DnLogUtils.dPrint("DnSdk ad loadDrawFeedAd");
        checkUserId(activity, obvaDexAD, 8);
    }

    @Override
    public void intFail(DnErrorInfo errorInfo) {
        // Code 0 and an empty message are reported when errorInfo is null.
        int code = 0;
        String msg = "";
        if (errorInfo != null) {
            code = errorInfo.getCode();
            msg = errorInfo.getMessage();
        }
        StringUtils.logConcat("DnSdk ad DrawFeed initFail:", msg);
        if (mDnDrawFeedAdProxyListener != null) {
            mDnDrawFeedAdProxyListener.onAdError(code, msg);
        }
    }

    @Override
    public void loadAdConfigFail(DnErrorInfo errorInfo) {
        int code = 0;
        String msg = "";
        if (errorInfo != null) {
            code = errorInfo.getCode();
            msg = errorInfo.getMessage();
        }
        StringUtils.logConcat("DnSdk DrawFeed request ad config params fail ,errMsg is:", msg);
        if (mDnDrawFeedAdProxyListener != null) {
            mDnDrawFeedAdProxyListener.onAdError(code, msg);
        }
    }

    @Override
    public void loadBaseAd(DnAdSdkBean dnAdSdkBean) {
        DnLogUtils.dPrint("兜底广告不支持Draw流类型广告，请检查对应的配置选项！");
        if (mDnDrawFeedAdProxyListener != null) {
            // With no stored message, code 10011 and the fixed text are sent; otherwise the last
            // failure from onError is passed on. For example, a stored (3, "timeout") is reported
            // as (3, "timeout").
            if (TextUtils.isEmpty(mErrorMsg)) {
                mDnDrawFeedAdProxyListener.onAdError(10011, "兜底广告不支持Draw流类型广告，请检查对应的配置选项！");
            } else {
                mDnDrawFeedAdProxyListener.onAdError(mErrorCode, mErrorMsg);
            }
        }
    }

    @Override
    public void loadSafeVerifyCaptcha() {

    }

    @Override
    public void onError(int errorCode, String errMsg) {
        // Stored so that loadBaseAd can report this error if it is reached later.
        mErrorCode = errorCode;
        mErrorMsg = errMsg;
        StringUtils.logIntStrings("DrawFeed load fail，begin waterfall，error reason is ,errcode: ", errorCode, "，errMsg: ", errMsg);
        // Only a OBVADEX failure continues to loadUnionAd. Any other failure is only logged.
        // mMediationType must be non-null for equals.
        if (mMediationType.equals("OBVADEX")) {
            loadUnionAd();
        }
    }

    @Override
    public void onSuccess() {
        // Logs the same line whatever mMediationType is, and notifies no listener.
        StringUtils.getBaiduInternalValue(StringUtils.buildFromString("DrawFeedAd load success，time："));
    }
}
