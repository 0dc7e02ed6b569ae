/*
 * Loads a native feed ad. loadFeed wraps the caller's listener in a DnFeedAdProxyListener and
 * starts checkUserId, and the DnAdListener methods then report to that proxy. Init and config
 * failures go straight to the proxy as errors. A load failure is stored in mErrorCode and
 * mErrorMsg and, for the OBVADEX type, continues with loadUnionAd. loadBaseAd switches the type to
 * BASESDK, creates the base feed by reflection and loads it only when a floor image URL is
 * configured; otherwise it reports the stored error or code 1000.
 */
package com.obvadex.ads.mediation.v2.mix.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnReflectUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseFeedAd;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseHelper;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnFeedAdProxyListener;

/**
 * DNSdk 自有广告适配器
 */
public class FeedAdHelper extends DnBaseHelper implements DnAdListener {

    public void loadFeed(Activity activity, ObvaDexAD obvaDexAD, ObvaDexAdNative.ObvaDexNativesListener obvaDexNativesListener) {
        // The proxy is created before checkUserId so that every later error path has a target.
        mFeedAdProxyListener = new DnFeedAdProxyListener(obvaDexNativesListener, obvaDexAD.getPositionId(),this);
        checkUserId(activity, obvaDexAD, 6);
    }

    @Override
    public void intFail(DnErrorInfo errorInfo) {
        // Code 0 and an empty message are used when errorInfo is null. Unlike loadAdConfigFail,
        // this path does not log.
        int code = 0;
        String msg = "";
        if (errorInfo != null) {
            code = errorInfo.getCode();
            msg = errorInfo.getMessage();
        }
        if (mFeedAdProxyListener != null) {
            mFeedAdProxyListener.onAdError(code, msg);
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
        StringUtils.logConcat("DnSdk Feed request ad config params fail ,errMsg is:", msg);
        if (mFeedAdProxyListener != null) {
            mFeedAdProxyListener.onAdError(code, msg);
        }
    }


    @Override
    public void loadBaseAd(DnAdSdkBean dnAdSdkBean) {
        DnLogUtils.dPrint("DnSdk load BaseSdk Feed ad");
        // Once the type is BASESDK, a later onError only records the error and does not retry.
        mMediationType = "BASESDK";
        // A null instance from the reflective lookup sends control to the error branch.
        mDnBaseFeedAd = (DnBaseFeedAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.basesdk.ad.DnBaseFeed");
        // The load runs only when the floor config exists, its image_url is non-empty and the
        // instance was created.
        if (mBaseFloor != null && !TextUtils.isEmpty(mBaseFloor.image_url) && mDnBaseFeedAd != null) {
            mDnBaseFeedAd.loadFeedAd(mActivity, mObvaDexAd, dnAdSdkBean, mFeedAdProxyListener);
        } else {
            if (mFeedAdProxyListener != null) {
                DnLogUtils.dPrint("DnSDK not config Feed BaseSdk,so callback errMsg");
                // A stored error wins: for example, a recorded (7, "no fill") is reported as (7,
                // "no fill"). With no stored message, code 1000 and the fixed text are reported
                // instead.
                if (TextUtils.isEmpty(mErrorMsg)) {
                    mFeedAdProxyListener.onAdError(1000, "App设置的兜底广告图片链接位空或者没有在该广告位设置兜底广告");
                } else {
                    mFeedAdProxyListener.onAdError(mErrorCode, mErrorMsg);
                }
            }
        }
    }

    @Override
    public void loadSafeVerifyCaptcha() {

    }


    @Override
    public void onError(int errorCode, String errMsg) {
        // Stored first so that loadBaseAd can later report this failure.
        mErrorCode = errorCode;
        mErrorMsg = errMsg;
        // Only a OBVADEX failure falls back to the union ad. Other failures are recorded here but
        // not reported from this method.
        if (mMediationType.equals("OBVADEX")) {
            DnLogUtils.dPrint("FeedAd load fail，begin waterfall，error reason is ：" + "errcode:" + errorCode + "，errMsg: " + errMsg);
            loadUnionAd();
        }

    }

    @Override
    public void onSuccess() {
        // This only logs, and only for BASESDK and OBVADEX.
        switch (mMediationType) {
            case "BASESDK":
                StringUtils.getBaiduInternalValue(StringUtils.buildFromString("Base FeedAd load success，time："));
                break;
            case "OBVADEX":
                StringUtils.getBaiduInternalValue(StringUtils.buildFromString("FeedAd load success，time："));
                break;
        }
    }
}
