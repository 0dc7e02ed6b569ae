/*
 * Wraps an interstitial ad loaded through ADSDK so that it fits the DnBaseInterstitialAd contract,
 * and forwards every lifecycle event to a DnInterstitialProxyListener. loadInterstitialAd stores
 * the request state and reports a start. It then makes sure the SDK is initialized, calling
 * ADSDK.init when the global flag is false, before showInterstitital builds the AdRequest and
 * listener and preloads. The listener callbacks set flags shared with show(): mLoadAdSuccess
 * allows a later show for load type 2, while load type 1 shows as soon as loading finishes.
 * Exposure, click and status callbacks read the winning network's eCPM data through
 * obtainGroMoreParams from the GMInterstitialAd captured in onAdStatus.
 */
package com.obvadex.ads.mediation.v2.opt.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.InterstitialAdListener;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseInterstitialAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnInterstitialProxyListener;
import com.obvadex.ads.mediation.v2.opt.util.DnOptReportUtils;

import org.json.JSONArray;

public class DnOptGroMoreInterstitial extends DnBaseInterstitialAd {

    /**
     * Set only in onAdStatus when the status object is a GMInterstitialAd; while it is null,
     * obtainGroMoreParams does nothing.
     */
    public GMInterstitialAd mTTtInterstitialAd;
    /**
     * Created on the first obtainGroMoreParams run that has a proxy listener and show eCPM data;
     * since nothing here resets it, groMoreCurrentAd is called at most once per instance.
     */
    public DnGroMoreBean mDnGroMoreBean;
    /**
     * Built in showInterstitital and reused by show(); show() calls the SDK only when this and
     * mInterstitialAdListener are both non-null.
     */
    public AdRequest mAdRequest;
    public InterstitialAdListener mInterstitialAdListener;
    /**
     * Stored first because every callback, including the asynchronous init callbacks, reports
     * through this listener.
     */
    public DnInterstitialProxyListener mDnInterstitialProxyListener;


    @Override
    public void loadInterstitialAd(Activity activity, ObvaDexAD obvaDexAd, Object requestBean, int loadType, DnInterstitialProxyListener dnInterstitialProxyListener) {
        this.mDnInterstitialProxyListener = dnInterstitialProxyListener;
        this.mLoadType = loadType;
        initGroMoreData(activity, obvaDexAd, requestBean);
        platFormAdStart(mDnInterstitialProxyListener, mAggregate, 2);
        // When the global flag is false, loading continues only from initSuccess; on initFailed an
        // error is reported and no preload request is ever made.
        boolean optInitSuccess = DnGlobalVariableParams.getInstance().optInitSuccess;
        if (!optInitSuccess) {
            DnLogUtils.dPrint("OptGroMore InterstitialAd not init, need call init method again");
            ADSDK.init(mActivity, new ADSDK.InitListener() {
                @Override
                public void initSuccess() {
                    DnLogUtils.dPrint("OptGroMore InterstitialAd initSuccess");
                    // Setting the shared flag lets later loads on any instance skip ADSDK.init.
                    DnGlobalVariableParams.getInstance().optInitSuccess = true;
                    DnGlobalVariableParams.getInstance().setOptGlobalData();
                    showInterstitital();
                }

                @Override
                public void initFailed(int errorCode, String errorMsg) {
                    DnLogUtils.dPrint("OptGroMore InterstitialAd initFail:" + errorMsg);
                    DnGlobalVariableParams.getInstance().optInitSuccess = false;
                    platFormAdError(mDnInterstitialProxyListener, mAggregate, 2, 1, errorCode, errorMsg);
                }
            });
        } else {
            showInterstitital();
        }
    }


    @Override
    public void show() {
        DnLogUtils.dPrint("Opt groMore InterstitialAd show");
        // Only load type 2 shows on demand; with load type 1, onAdLoaded shows right away and
        // never sets mLoadAdSuccess, so calling show() afterwards only logs the not-loaded
        // message.
        if (mLoadType == 2 && mLoadAdSuccess && mAdRequest != null && mInterstitialAdListener != null) {
            ADSDK.showInterstitialAd(mAdRequest, mInterstitialAdListener);
        } else {
            if (mAdRequest == null || mInterstitialAdListener == null) {
                DnLogUtils.dPrint("Opt groMore InterstitialAd show fail,reason is  object is null");
            } else {
                DnLogUtils.dPrint("Opt groMore InterstitialAd show fail,reason is not load success ");
            }
        }
    }


    private void showInterstitital() {
        // If createOptAdInfo returns null, optAdInfoData stays null and is passed to setAdData
        // unchanged.
        JSONArray optAdInfo = DnOptReportUtils.createOptAdInfo(mActivity, mAppId, mPositionId, 30, mReqid);
        String optAdInfoData = null;
        if (optAdInfo != null) {
            optAdInfoData = optAdInfo.toString();
        }
        DnLogUtils.dPrint(String.format("optGroMore interstitial jsonData: %s", optAdInfoData));
        mAdRequest = new AdRequest.Builder(mActivity).setAdData(optAdInfoData).setCodeId(mObvaDexAd.getPositionId()).setViewAcceptedWidth(mAdWidth).setViewAcceptedHeight(mAdHeight).build();


        mInterstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onAdLoaded() {
                DnLogUtils.dPrint("OptGroMore InterstitialAd AdLoaded");
                platFormAdSuccess(mDnInterstitialProxyListener, mAggregate, 2);
                // Load type 1 means show at once; interstitialAdLoad is still reported before the
                // SDK show call so the proxy sees the load before any show events.
                if (mLoadType == 1 && mAdRequest != null && mInterstitialAdListener != null) {
                    interstitialAdLoad(mDnInterstitialProxyListener);
                    ADSDK.showInterstitialAd(mAdRequest, mInterstitialAdListener);
                } else {
                    mLoadAdSuccess = true;
                    interstitialAdLoad(mDnInterstitialProxyListener);
                }
            }

            @Override
            public void onAdError(AdError error) {
                // With a null error the report carries code 0 and an empty message.
                String errMsg = "";
                int errorCode = 0;
                if (null != error) {
                    errorCode = error.getErrorCode();
                    errMsg = error.getErrorMessage();
                }
                DnLogUtils.e("OptGroMore InterstitialAd load fail，errMsg:" + errMsg);
                // The first error before any exposure or click counts as a load failure (fourth
                // argument 1) and is reported only once that way; any later error, or an error
                // after mIsHaveShow is set, takes the else branch. For example, an error after
                // onAdExposure goes through platFormAdError with 2 and also through
                // interstitialError.
                if (!mIsHaveError && !mIsHaveShow) {
                    mIsHaveError = true;
                    platFormAdError(mDnInterstitialProxyListener, mAggregate, 2, 1, errorCode, errMsg);
                } else {
                    platFormAdError(mDnInterstitialProxyListener, mAggregate, 2, 2, errorCode, errMsg);
                    interstitialError(mDnInterstitialProxyListener, errorCode, errMsg);
                }
            }

            @Override
            public void onAdExposure() {
                DnLogUtils.dPrint("OptGroMore InterstitialAd exposure event");
                // Setting this flag here and on click routes later errors to the show-error branch
                // of onAdError.
                mIsHaveShow = true;
                // Refreshed first so the bean carries the shown ad's eCPM, position and platform
                // id; if no ad or show eCPM data is available yet, the bean gets whatever values
                // these fields held before.
                obtainGroMoreParams();
                DnUnionBean dnUnionBean = new DnUnionBean();
                dnUnionBean.setPositionId(mCodeId);
                dnUnionBean.setAppId(mAppId);
                dnUnionBean.setGroMorePostionId(mPositionId);
                dnUnionBean.setCurrentEcpm(mCurrentEcpm);
                dnUnionBean.setCurrentPostionId(mCurrentUnionPositionId);
                dnUnionBean.setReqId(mReqid);
                dnUnionBean.setPlatFormType("3");
                dnUnionBean.setUnionPlatFormId(String.valueOf(mCurrentPlatFormId));
                interstitialStatus(mDnInterstitialProxyListener, dnUnionBean, 10);
                DnLogUtils.dPrint("OptGroMore InterstitialAd mCurrentEcpm：" + mCurrentEcpm);
                DnLogUtils.dPrint("OptGroMore InterstitialAd mCurrentUnionPositionId：" + mCurrentUnionPositionId);
                DnLogUtils.dPrint("OptGroMore InterstitialAd mCurrentPlatFormId：" + mCurrentPlatFormId);
                interstitialExposure(mDnInterstitialProxyListener);
            }

            @Override
            public void onAdClicked() {
                DnLogUtils.dPrint("OptGroMore InterstitialAd click event");
                mIsHaveShow = true;
                obtainGroMoreParams();
                interstitialClick(mDnInterstitialProxyListener);
            }

            @Override
            public void onAdDismissed() {
                DnLogUtils.dPrint("OptGroMore InterstitialAd close event");
                interstitialClosed(mDnInterstitialProxyListener);
            }

            @Override
            public void onAdShow() {
                DnLogUtils.dPrint("OptGroMore InterstitialAd show event");
                interstitialShow(mDnInterstitialProxyListener);
            }

            @Override
            public void onAdStatus(int code, Object object) {
                DnLogUtils.dPrint("OptGroMore InterstitialAd onAdStatus, code:" + code);
                // Status codes 20 and 10 both keep the GMInterstitialAd for later eCPM lookups and
                // pass it to DnOptReportUtils.interstitialLoadFail; code 10 also logs the network
                // load info list.
                if (code == 20) {
                    DnLogUtils.dPrint("OptGroMore InterstitialAd load success，code:" + code);
                    if (object != null && object instanceof GMInterstitialAd) {
                        mTTtInterstitialAd = (GMInterstitialAd) object;
                        DnOptReportUtils.interstitialLoadFail(mTTtInterstitialAd, mDnInterstitialProxyListener);
                    }
                } else if (code == 10) {
                    DnLogUtils.dPrint("OptGroMore InterstitialAd loadFail, code:" + code);
                    if (object != null && object instanceof GMInterstitialAd) {
                        mTTtInterstitialAd = (GMInterstitialAd) object;
                        DnOptReportUtils.interstitialLoadFail(mTTtInterstitialAd, mDnInterstitialProxyListener);

                        if (mTTtInterstitialAd != null) {
                            DnLogUtils.e("OptGroMore InterstitialAd load fail union Info: " + mTTtInterstitialAd.getAdLoadInfoList());
                        }
                    }
                } else if (code == 100) {
                    // Click data (code 100) is reported once per instance, guarded by
                    // mIsReportClickData, with report type 2; codes other than 20, 10, 100 and 90
                    // are only logged.
                    if (!mIsReportClickData && mDnInterstitialProxyListener != null && object != null) {
                        DnLogUtils.dPrint("OptGroMore InterstitialAd clickData,object: " + object.toString());
                        mIsReportClickData = true;
                        mDnInterstitialProxyListener.optDataReport(object.toString(), 2);
                    }
                } else if (code == 90) {
                    if (!mIsReportDisPlayData && mDnInterstitialProxyListener != null && object != null) {
                        DnLogUtils.dPrint("OptGroMore InterstitialAd disPlayData, object: " + object.toString());
                        mIsReportDisPlayData = true;
                        // Display data (code 90) refreshes the winning network's parameters before
                        // sending report type 1, so groMoreCurrentAd can fire here even before
                        // exposure.
                        obtainGroMoreParams();
                        mDnInterstitialProxyListener.optDataReport(object.toString(), 1);
                    }
                }
            }
        };
        // Preloading uses the same request and listener objects that show() and the load type 1
        // path later pass to showInterstitialAd.
        ADSDK.preloadInterstitialAd(mAdRequest, mInterstitialAdListener);
    }

    /**
     * Copies eCPM, network position id and platform name from the show eCPM info, maps the name to
     * a numeric platform id and, once per instance, reports them to the proxy.
     */
    private void obtainGroMoreParams() {
        if (mTTtInterstitialAd != null) {
            GMAdEcpmInfo showEcpm = mTTtInterstitialAd.getShowEcpm();
            if (showEcpm == null) {
                return;
            }
            mCurrentEcpm = showEcpm.getPreEcpm();
            mCurrentUnionPositionId = showEcpm.getAdNetworkRitId();
            // Appending an empty string turns a null platform name into "null", so the switch
            // below never throws on a null String.
            mCurrentPlatFormName = showEcpm.getAdNetworkPlatformName() + "";
            DnLogUtils.dPrint("OptGroMore Interstitial current ad " + (" mCurrentPlatFormName: " + mCurrentPlatFormName + "   " + "currentPositionId：" + mCurrentUnionPositionId + "   " + "currentECPM: " + mCurrentEcpm));
            // Names with no case leave mCurrentPlatFormId at its previous value; for example "ks"
            // gives 7 and "gdt" gives 3.
            switch (mCurrentPlatFormName) {
                case "baidu":
                    mCurrentPlatFormId = 2;
                    break;

                case "ks":
                    mCurrentPlatFormId = 7;
                    break;

                case "mintegral":
                    mCurrentPlatFormId = 19;
                    break;

                case "gdt":
                    mCurrentPlatFormId = 3;
                    break;

                case "sigmob":
                    mCurrentPlatFormId = 18;
                    break;

                case "pangle":
                    mCurrentPlatFormId = 1;
                    break;

                default:
                    break;
            }
            // The configurable names in DnGlobalVariableParams are checked after the switch, in
            // this order, so a match replaces any id the switch set; for example, a name equal to
            // bdAdnPlatFormId ends as 31 even if it also matched a switch case.
            if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().ylhAdnPlatFormId)) {
                mCurrentPlatFormId = 30;
            } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().zkAdnPlatFormId)) {
                mCurrentPlatFormId = 0;
            } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().bdAdnPlatFormId)) {
                mCurrentPlatFormId = 31;
            } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().sigmobAdnPlatFormId)) {
                mCurrentPlatFormId = 35;
            }
            DnLogUtils.dPrint("mCurrentPlatFormId: " + mCurrentPlatFormId);

            if (mDnInterstitialProxyListener != null) {
                // The null check makes this report happen only once, even though exposure, click
                // and display data each call this method.
                if (mDnGroMoreBean == null) {
                    mDnGroMoreBean = new DnGroMoreBean();
                    mDnGroMoreBean.setPositionId(mCurrentUnionPositionId);
                    mDnGroMoreBean.setEcpm(mCurrentEcpm);
                    mDnGroMoreBean.setPlatFrom(mCurrentPlatFormId);
                    mDnInterstitialProxyListener.groMoreCurrentAd(mDnGroMoreBean);
                }
            }
        }
    }

}
