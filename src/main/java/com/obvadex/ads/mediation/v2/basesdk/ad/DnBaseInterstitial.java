/*
 * Loads an interstitial ad through InterstitialAdHelper and either shows it at once or holds it
 * until show() is called. loadInterstitialAd records the load type and ad data, reports the start,
 * and builds the helper. The helper's listener forwards clicks, closes, errors and exposures to
 * the base class interstitial methods. After that, load is called. The load type, together with
 * mLoadAdSuccess set in the load callback, decides whether show() may display the ad.
 */
package com.obvadex.ads.mediation.v2.basesdk.ad;

import android.app.Activity;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseInterstitiaListener;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseInterstitialAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnInterstitialProxyListener;
import com.obvadex.ads.mediation.v2.mix.loader.InterstitialAdHelper;

/**
 * 插屏
 */
public class DnBaseInterstitial extends DnBaseInterstitialAd {
    public DnAdSdkBean mDnAdSdkBean;
    public DnAdSdkBean.Floor mBaseFloor;
    public DnAdSdkBean.Aggregate mAggregate;
    /**
     * Created in loadInterstitialAd before load() runs, so onAdLoad and show() can reach it.
     */
    public InterstitialAdHelper mObvadexInterstitalHelper;
    public int mWidth, mHeight;

    @Override
    public void loadInterstitialAd(Activity activity, ObvaDexAD obvaDexAD, Object adParamsObject, int adLoadType, DnInterstitialProxyListener dnInterstitialProxyListener) {
        // Must be set before loading starts, because onAdLoad and show() both branch on it.
        this.mLoadType = adLoadType;
        mDnAdSdkBean = (DnAdSdkBean) adParamsObject;
        mAggregate = mDnAdSdkBean.aggregate;
        mBaseFloor = mDnAdSdkBean.baseFloor;
        mAggregate.baseId = mBaseFloor.id;
        mCodeId = obvaDexAD.getPositionId();
        mWidth = (int) obvaDexAD.getExpressViewWidth();
        mHeight = (int) obvaDexAD.getExpressViewHeight();
        platFormAdStart(dnInterstitialProxyListener, mAggregate, 0);
        mObvadexInterstitalHelper = new InterstitialAdHelper(activity, mWidth, mHeight, mDnAdSdkBean,
                obvaDexAD.getPositionId(), new DnBaseInterstitiaListener() {
            @Override
            public void onAdClick() {
                DnLogUtils.dPrint("DnSdk Base Interstitial onAdClick");
                interstitialClick(dnInterstitialProxyListener);
            }

            @Override
            public void onAdClose() {
                DnLogUtils.dPrint("DnSdk Base Interstitial onAdClose");
                interstitialClosed(dnInterstitialProxyListener);
            }

            @Override
            public void onAdError(int errCode, String errMsg) {
                StringUtils.logIntStrings("DnSdk Base Interstitial errCode:", errCode, ",errMsg:", errMsg);
                // Platform tracking gets the error first, then the caller through
                // interstitialError.
                platFormAdError(dnInterstitialProxyListener, mAggregate, 0, 1, errCode, errMsg);
                interstitialError(dnInterstitialProxyListener, errCode, errMsg);
            }

            @Override
            public void onAdExposure() {
                DnLogUtils.dPrint("DnSdk Base Interstitial onAdExposure");
                DnUnionBean dnUnionBean = new DnUnionBean();
                dnUnionBean.setPositionId(mCodeId);
                dnUnionBean.setAppId(mAggregate.groMoreAppId);
                dnUnionBean.setCurrentPostionId(mCodeId);
                dnUnionBean.setReqId(mAggregate.reqId);
                dnUnionBean.setPlatFormType("5");
                dnUnionBean.setUnionPlatFormId("99");
                // The status with the fixed values is sent before the exposure event.
                interstitialStatus(dnInterstitialProxyListener, dnUnionBean, 10);
                interstitialExposure(dnInterstitialProxyListener);
            }

            @Override
            public void onAdLoad() {
                DnLogUtils.dPrint("DnSdk Base Interstitial onAdLoad");
                platFormAdSuccess(dnInterstitialProxyListener, mAggregate, 0);
                // load type 1 shows immediately, otherwise show() is called later
                if (mLoadType == 1) {
                    interstitialAdLoad(dnInterstitialProxyListener);
                    mObvadexInterstitalHelper.show();
                } else {
                    // Only this branch sets mLoadAdSuccess, so after type 1 a later show() does
                    // nothing. A type other than 1 or 2 sets the flag, but show() still skips it.
                    mLoadAdSuccess = true;
                    interstitialAdLoad(dnInterstitialProxyListener);
                }
            }
        });
        mObvadexInterstitalHelper.load();
    }

    @Override
    public void show() {
        DnLogUtils.dPrint("DnSdk DnBaseInterstitial call show method");
        // All three checks must pass: type 2, onAdLoad already reached, and a helper created. A
        // call made before loading finishes is ignored.
        if (mLoadType == 2 && mLoadAdSuccess && mObvadexInterstitalHelper != null) {
            mObvadexInterstitalHelper.show();
        }
    }
}
