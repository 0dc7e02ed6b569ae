/*
 * Loads and shows a splash ad in one step through ADSDK.loadSplashAd, passing SDK callbacks on to
 * a DnSplashProxyListener through base-class helpers. loadAndShowSplashAd stores the listener,
 * fills base state via initDnData and reports the start. It then runs ADSDK.init first when the
 * shared global flag is false, or calls loadAd directly. loadAd builds a local request and an
 * anonymous listener and keeps neither, so there is no separate show step. The base flags
 * mIsHaveError and mIsHaveShow decide whether an error counts as a first failure or is escalated
 * to splashError.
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
import com.obvadex.ads.mediation.v2.framework.base.DnBaseSplashAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashProxyListener;
import com.obvadex.ads.mediation.v2.opt.util.DnOptReportUtils;

import org.json.JSONArray;

public class DnOptSplash extends DnBaseSplashAd {

    /**
     * Set on every loadAndShowSplashAd call; the callbacks read this field when they fire, not a
     * captured copy.
     */
    public DnSplashProxyListener mDnSplashProxyListener;

    @Override
    public void loadAndShowSplashAd(Activity activity, ObvaDexAD obvaDexAD, Object adConfigData,
                                    DnSplashProxyListener splashProxyListener) {
        mDnSplashProxyListener = splashProxyListener;
        initDnData(activity, obvaDexAD, adConfigData);
        // The start is reported before any init attempt, so it is recorded even if init fails.
        platFormAdStart(mDnSplashProxyListener, mDataBean, 1);
        //优选 未初始化时先初始化
        if (!DnGlobalVariableParams.getInstance().optInitSuccess) {
            // The init flag is global and shared by all instances; a failure resets it to false so
            // the next load retries init.
            DnLogUtils.dPrint("Opt SplashAd not init, need call init method again");
            ADSDK.init(mActivity, new ADSDK.InitListener() {
                @Override
                public void initFailed(int code, String errMsg) {
                    // Any type other than 11 and 12 is logged as OptKS here, while the ad
                    // callbacks log only for 17.
                    if (mAdType == 11) {
                        StringUtils.logConcat("OptYLH SplashAd initFail，errMsg", errMsg);
                    } else if (mAdType == 12) {
                        StringUtils.logConcat("OptCSJ SplashAd initFail，errMsg", errMsg);
                    } else {
                        StringUtils.logConcat("OptKS SplashAd initFail，errMsg", errMsg);
                    }
                    DnGlobalVariableParams.getInstance().optInitSuccess = false;
                    // An init failure is reported with 1, without calling splashError, and no ad
                    // request follows.
                    platFormAdError(mDnSplashProxyListener, mDataBean, 1,
                            1, code, errMsg);
                }

                @Override
                public void initSuccess() {
                    if (mAdType == 11) {
                        DnLogUtils.dPrint("OptYLH SplashAd initSuccess");
                    } else if (mAdType == 12) {
                        DnLogUtils.dPrint("OptCSJ SplashAd initSuccess");
                    } else {
                        DnLogUtils.dPrint("OptKS SplashAd initSuccess");
                    }
                    DnGlobalVariableParams.getInstance().optInitSuccess = true;
                    // Global data is set before loadAd runs, so the request is built after it.
                    DnGlobalVariableParams.getInstance().setOptGlobalData();
                    loadAd();
                }
            });
        } else {
            loadAd();
        }
    }

    private void loadAd() {
        // A null result from createOptAdInfo leaves the request with null ad data.
        JSONArray extrasStr = DnOptReportUtils
                .createOptAdInfo(mActivity, mAppId, mPositionId, mAdType, mReqid);
        String extras = null;
        if (extrasStr != null) {
            extras = extrasStr.toString();
        }
        // The request is local; the int casts truncate fractional sizes, e.g. a height of 640.9
        // becomes 640.
        AdRequest adRequest = new AdRequest.Builder(mActivity)
                .setCodeId(mObvaDexAd.getPositionId())
                //设置广告数据
                .setAdData(extras)
                .setAdContainer(mObvaDexAd.getView())
                //设置自定义超时时长
                .setTimeout(mRequestAdTimeOut)
                .setViewAcceptedHeight((int) mObvaDexAd.getExpressViewHeight())
                .setViewAcceptedWidth((int) mObvaDexAd.getExpressViewWidth())
                .build();
        // Loading and showing are both left to this single call.
        ADSDK.loadSplashAd(adRequest, new SplashAdListener() {
            @Override
            public void onAdStatus(int adCode, Object object) {
                if (mAdType == 11) {
                    StringUtils.logConcatInt("OptYLH SplashAd onAdStatus:", adCode);
                } else if (mAdType == 12) {
                    StringUtils.logConcatInt("OptCSJ SplashAd onAdStatus:", adCode);
                } else if (mAdType == 17) {
                    StringUtils.logConcatInt("OptKS SplashAd onAdStatus:", adCode);
                }
                // 90: display data, 100: click data
                if (adCode == 90) {
                    // Every status 90 is forwarded with kind 1 and every 100 with kind 2; there is
                    // no once-only flag, so repeated statuses give repeated reports.
                    DnLogUtils.dPrint("Opt SplashAd disPlay data");
                    if (mDnSplashProxyListener != null) {
                        mDnSplashProxyListener.optDataReport(object.toString(), 1);
                    }
                } else if (adCode == 100) {
                    DnLogUtils.dPrint("Opt SplashAd clickData");
                    if (mDnSplashProxyListener != null) {
                        mDnSplashProxyListener.optDataReport(object.toString(), 2);
                    }
                }
            }

            @Override
            public void onAdError(AdError adError) {
                // Code 0 and an empty message remain when the SDK passes a null AdError.
                int errorCode = 0;
                String errorMsg = "";
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMessage();
                }
                if (mAdType == 11) {
                    StringUtils.logConcat("OptYLH SplashAd load fail:", errorMsg);
                } else if (mAdType == 12) {
                    StringUtils.logConcat("OptCSJ SplashAd load fail:", errorMsg);
                } else if (mAdType == 17) {
                    StringUtils.logConcat("OptKS SplashAd load fail:", errorMsg);
                }
                // A first error with nothing shown only sets mIsHaveError and reports with 1. A
                // second error, or one after show, exposure or click, reports with 2 and calls
                // splashError.
                if (mIsHaveError || mIsHaveShow) {
                    platFormAdError(mDnSplashProxyListener, mDataBean, 1,
                            2, errorCode, errorMsg);
                    splashError(mDnSplashProxyListener, errorCode, errorMsg);
                } else {
                    mIsHaveError = true;
                    platFormAdError(mDnSplashProxyListener, mDataBean, 1,
                            1, errorCode, errorMsg);
                }
            }

            @Override
            public void onAdLoaded() {
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH SplashAd AdLoaded");
                } else if (mAdType == 12) {
                    DnLogUtils.dPrint("OptCSJ SplashAd AdLoaded");
                } else if (mAdType == 17) {
                    DnLogUtils.dPrint("OptKS SplashAd AdLoaded");
                }
                // onAdLoaded leaves mIsHaveShow unchanged, so an error after load but before show
                // still counts as a first failure if no earlier error occurred.
                platFormAdSuccess(mDnSplashProxyListener, mDataBean, 1);
                splashAdLoad(mDnSplashProxyListener);
            }

            @Override
            public void onAdShow() {
                mIsHaveShow = true;
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH SplashAd show event");
                } else if (mAdType == 12) {
                    DnLogUtils.dPrint("OptCSJ SplashAd show event");
                } else if (mAdType == 17) {
                    DnLogUtils.dPrint("OptKS SplashAd show event");
                }
                splashShow(mDnSplashProxyListener);
            }

            @Override
            public void onAdExposure() {
                mIsHaveShow = true;
                // For a type other than 11, 12 or 17 no union platform id is set; the other fields
                // come from initDnData state.
                DnUnionBean unionBean = new DnUnionBean();
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH SplashAd exposure event");
                    unionBean.setUnionPlatFormId("3");
                } else if (mAdType == 12) {
                    DnLogUtils.dPrint("OptCSJ SplashAd exposure event");
                    unionBean.setUnionPlatFormId("1");
                } else if (mAdType == 17) {
                    DnLogUtils.dPrint("OptKS SplashAd exposure event");
                    unionBean.setUnionPlatFormId("7");
                }
                unionBean.setPositionId(mCodeId);
                unionBean.setAppId(mAppId);
                unionBean.setCurrentPostionId(mPositionId);
                unionBean.setReqId(mReqid);
                unionBean.setPlatFormType("4");
                // Status 10 with the union bean is sent before splashExposure.
                splashStatus(mDnSplashProxyListener, unionBean, 10);
                splashExposure(mDnSplashProxyListener);
            }

            @Override
            public void onAdClicked() {
                mIsHaveShow = true;
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH SplashAd click event");
                } else if (mAdType == 12) {
                    DnLogUtils.dPrint("OptCSJ SplashAd click event");
                } else if (mAdType == 17) {
                    DnLogUtils.dPrint("OptKS SplashAd click event");
                }
                splashClick(mDnSplashProxyListener);
            }

            @Override
            public void onAdDismissed() {
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH SplashAd dismiss event");
                } else if (mAdType == 12) {
                    DnLogUtils.dPrint("OptCSJ SplashAd dismiss event");
                } else if (mAdType == 17) {
                    DnLogUtils.dPrint("OptKS SplashAd dismiss event");
                }
                // The dismiss is passed on for every type; only the log line depends on mAdType.
                splashDismissed(mDnSplashProxyListener);
            }
        });
    }


}
