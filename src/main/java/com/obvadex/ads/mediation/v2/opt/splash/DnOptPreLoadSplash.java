/*
 * Preloads a splash ad through ADSDK and shows it later on request, passing SDK callbacks on to a
 * DnSplashPreLoadProxyListener through base-class helpers. loadSplashAd stores the listener, fills
 * base state via initDnData and reports the start. It then either runs ADSDK.init first, when the
 * shared global flag says init has not succeeded, or goes straight to loadAd. loadAd builds the
 * request and listener, keeps both in fields and calls preloadSplashAd; show() later hands the
 * same pair to showSplashAd. Base flags mIsHaveError, mIsHaveShow and the two report flags decide
 * how errors are escalated and keep each data report to one.
 */
package com.obvadex.ads.mediation.v2.opt.splash;

import android.app.Activity;

import com.media.optimize.StringUtils;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.SplashAdListener;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBasePreloadSplashAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashPreLoadProxyListener;
import com.obvadex.ads.mediation.v2.opt.util.DnOptReportUtils;

import org.json.JSONArray;

public class DnOptPreLoadSplash extends DnBasePreloadSplashAd {

    /**
     * Set on every loadSplashAd call; each SDK callback below reads this field when it fires, so
     * it relays to whatever listener the field holds at that moment.
     */
    public DnSplashPreLoadProxyListener mDnSplashPreLoadProxyListener;

    /**
     * Kept together with mAdRequest so show() can pass the same pair to ADSDK.showSplashAd; both
     * stay null until init has succeeded and loadAd has run.
     */
    public SplashAdListener mSplashAdListener;

    public AdRequest mAdRequest;

    @Override
    public void loadSplashAd(Activity activity, ObvaDexAD obvaDexAD, Object adConfigData,
                             DnSplashPreLoadProxyListener splashPreLoadProxyListener) {
        mDnSplashPreLoadProxyListener = splashPreLoadProxyListener;
        initDnData(activity, obvaDexAD, adConfigData);
         // The start is reported before any init attempt, so it is recorded even when init then
         // fails and only platFormAdError follows.
         platFormAdStart(mDnSplashPreLoadProxyListener, mDataBean, 1);
        //没有初始化，先调用初始化
        if (!DnGlobalVariableParams.getInstance().optInitSuccess) {
            // The flag lives in a global singleton, so one successful init serves every ad
            // instance; initFailed sets it back to false, so the next load tries init again.
            DnLogUtils.dPrint("Opt SplashPreloadAd not init, need call init method again");
            ADSDK.init(mActivity, new ADSDK.InitListener() {
                @Override
                public void initFailed(int code, String errMsg) {
                    // Any type other than 11 and 12 is logged under OptKS here, while the ad
                    // callbacks below log only for 17.
                    if (mAdType == 11) {
                        StringUtils.logConcat("OptYLH SplashPreloadAd initFail：", errMsg);
                    } else if (mAdType == 12) {
                        StringUtils.logConcat("OptCSJ SplashPreloadAd initFail: ", errMsg);
                    } else {
                        StringUtils.logConcat("OptKS SplashPreloadAd initFail: ", errMsg);
                    }
                    DnGlobalVariableParams.getInstance().optInitSuccess = false;
                    // An init failure is reported with 1, as a first error is, without calling
                    // splashError, and no ad request is made at all.
                    platFormAdError(mDnSplashPreLoadProxyListener, mDataBean, 1,
                            1, code, errMsg);
                }

                @Override
                public void initSuccess() {
                    if (mAdType == 11) {
                        DnLogUtils.dPrint("OptYLH SplashPreloadAd initSuccess");
                    } else if (mAdType == 12) {
                        DnLogUtils.dPrint("OptCSJ SplashPreloadAd  initSuccess");
                    } else {
                        DnLogUtils.dPrint("OptKS SplashPreloadAd initSuccess");
                    }
                    DnGlobalVariableParams.getInstance().optInitSuccess = true;
                    // Global data is set before loadAd so the request built there is created after
                    // it.
                    DnGlobalVariableParams.getInstance().setOptGlobalData();
                    loadAd();
                }
            });
        } else {
            loadAd();
        }
    }

    private void loadAd() {
        // When createOptAdInfo returns null the request carries null ad data, not an empty string.
        JSONArray extrasStr = DnOptReportUtils
                .createOptAdInfo(mActivity, mAppId, mPositionId, mAdType, mReqid);
        String extras = null;
        if (extrasStr != null) {
            extras = extrasStr.toString();
        }
        // The int casts truncate fractional view sizes, e.g. a width of 360.7 becomes 360.
        mAdRequest = new AdRequest.Builder(mActivity)
                .setCodeId(mObvaDexAd.getPositionId())
                //设置广告数据
                .setAdData(extras)
                .setAdContainer(mObvaDexAd.getView())
                .setViewAcceptedHeight((int) mObvaDexAd.getExpressViewHeight())
                .setViewAcceptedWidth((int) mObvaDexAd.getExpressViewWidth())
                //设置自定义超时时长
                .setTimeout(mRequestAdTimeOut)
                .build();
        mSplashAdListener = new SplashAdListener() {

            @Override
            public void onAdError(AdError adError) {
                // These defaults stand when the SDK passes a null AdError: code 0 and an empty
                // message.
                int errorCode = 0;
                String errorMsg = "";
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = errorMsg + adError.getErrorMessage();
                }
                if (mAdType == 11) {
                    StringUtils.logConcat("OptYLH SplashPreloadAd  onNoAD:", errorMsg);
                } else if (mAdType == 12) {
                    StringUtils.logConcat("OptCSJ SplashPreloadAd  onNoAD:", errorMsg);
                } else if (mAdType == 17) {
                    StringUtils.logConcat("OptKS SplashPreloadAd   onNoAD:", errorMsg);
                }
                // A first error before any load or show only sets mIsHaveError and reports with 1.
                // A later error, or any error once mIsHaveShow is set, reports with 2 and also
                // calls splashError. E.g. a failed load reports 1; a second failure then reports 2
                // plus splashError.
                if (mIsHaveError || mIsHaveShow) {
                    platFormAdError(mDnSplashPreLoadProxyListener, mDataBean, 1,
                            2, errorCode, errorMsg);
                    splashError(mDnSplashPreLoadProxyListener, errorCode, errorMsg);
                } else {
                    mIsHaveError = true;
                    platFormAdError(mDnSplashPreLoadProxyListener, mDataBean, 1,
                            1, errorCode, errorMsg);
                }
            }

            @Override
            public void onAdLoaded() {
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH SplashPreloadAd load data success  onADLoaded");
                } else if (mAdType == 12) {
                    DnLogUtils.dPrint("OptCSJ SplashPreloadAd load data success  onADLoaded");
                } else if (mAdType == 17) {
                    DnLogUtils.dPrint("OptKS SplashPreloadAd load data success  onADLoaded");
                }
                // Setting mIsHaveShow on load means an error arriving after a successful preload
                // goes through splashError rather than counting as a first failure.
                mIsHaveShow = true;
                platFormAdSuccess(mDnSplashPreLoadProxyListener, mDataBean, 1);
                splashAdLoad(mDnSplashPreLoadProxyListener);
            }

            @Override
            public void onAdShow() {
                mIsHaveShow = true;
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH SplashPreloadAd show  event");
                } else if (mAdType == 12) {
                    DnLogUtils.dPrint("OptCSJ SplashPreloadAd show  event");
                } else if (mAdType == 17) {
                    DnLogUtils.dPrint("OptKS SplashPreloadAd show  event:");
                }
                splashShow(mDnSplashPreLoadProxyListener);
            }

            @Override
            public void onAdExposure() {
                mIsHaveShow = true;
                // For a type other than 11, 12 or 17 the union platform id is left unset; the
                // remaining fields come from state filled by initDnData.
                DnUnionBean unionBean = new DnUnionBean();
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH SplashPreloadAd exposure  event");
                    unionBean.setUnionPlatFormId("3");
                } else if (mAdType == 12) {
                    unionBean.setUnionPlatFormId("1");
                    DnLogUtils.dPrint("OptCSJ SplashPreloadAd exposure  event");
                } else if (mAdType == 17) {
                    unionBean.setUnionPlatFormId("7");
                    DnLogUtils.dPrint("OptKS SplashPreloadAd exposure  event");
                }
                unionBean.setPositionId(mCodeId);
                unionBean.setAppId(mAppId);
                unionBean.setCurrentPostionId(mPositionId);
                unionBean.setReqId(mReqid);
                unionBean.setPlatFormType("4");
                // Status 10 with the union bean is sent before splashExposure.
                splashStatus(mDnSplashPreLoadProxyListener, unionBean, 10);
                splashExposure(mDnSplashPreLoadProxyListener);
            }

            @Override
            public void onAdClicked() {
                mIsHaveShow = true;
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH SplashPreloadAd click event ");
                } else if (mAdType == 12) {
                    DnLogUtils.dPrint("OptCSJ SplashPreloadAd click event ");
                } else if (mAdType == 17) {
                    DnLogUtils.dPrint("OptKS SplashPreloadAd click event ");
                }
                splashClick(mDnSplashPreLoadProxyListener);
            }

            @Override
            public void onAdDismissed() {
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH SplashPreloadAd close  event");
                } else if (mAdType == 12) {
                    DnLogUtils.dPrint("OptCSJ SplashPreloadAd close  event");
                } else if (mAdType == 17) {
                    DnLogUtils.dPrint("OptKS SplashPreloadAd close  event");
                }
                splashDismissed(mDnSplashPreLoadProxyListener);
            }

            @Override
            public void onAdStatus(int adCode, Object object) {
                if (mAdType == 11) {
                    StringUtils.logConcatInt("OptYLH SplashPreloadAd onAdStatus", adCode);
                } else if (mAdType == 12) {
                    StringUtils.logConcatInt("OptCSJ SplashPreloadAd onAdStatus", adCode);
                } else if (mAdType == 17) {
                    StringUtils.logConcatInt("OptKS SplashPreloadAd onAdStatus", adCode);
                }
                // 90: display data, 100: click data
                if (adCode == 90) {
                    // Each kind of data is reported at most once per instance. The flag is set
                    // only when both listener and object are non-null, so a call with a null
                    // object does not use up the single report.
                    if (!mIsReportDisPlayData) {
                        if (mDnSplashPreLoadProxyListener != null && object != null) {
                            DnLogUtils.dPrint("Opt SplashAd disPlayData");
                            mIsReportDisPlayData = true;
                            mDnSplashPreLoadProxyListener.optDataReport(object.toString(), 1);
                        }
                    }
                } else if (adCode == 100) {
                    if (!mIsReportClickData) {
                        if (mDnSplashPreLoadProxyListener != null && object != null) {
                            DnLogUtils.dPrint("Opt Splash clickData");
                            mIsReportClickData = true;
                            mDnSplashPreLoadProxyListener.optDataReport(object.toString(), 2);
                        }
                    }
                }
            }
        };
        // Only preloads; nothing appears until show() is called with the stored request and
        // listener.
        ADSDK.preloadSplashAd(mAdRequest, mSplashAdListener);
    }

    @Override
    public void show() {
        // Does nothing when called before loadAd has run, e.g. while init is still pending or
        // after it failed.
        if (mAdRequest != null && mSplashAdListener != null) {
            ADSDK.showSplashAd(mAdRequest, mSplashAdListener);
        }
    }


}
