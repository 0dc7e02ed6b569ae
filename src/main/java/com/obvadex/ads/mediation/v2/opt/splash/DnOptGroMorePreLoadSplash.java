/*
 * Loads a preloaded splash ad through ADSDK and later shows it, forwarding every SDK callback to
 * the stored DnSplashPreLoadProxyListener. loadSplashAd stores the listener, prepares the shared
 * ad fields and reports the start. It then runs ADSDK.init first when the global init flag is
 * false, and otherwise calls loadAd directly. loadAd builds the AdRequest and SplashAdListener and
 * keeps both in fields, so show only works after loadAd has run. obtainGroMoreParams reads the
 * winning network's eCPM from the GMSplashAd captured in onAdStatus.
 */
package com.obvadex.ads.mediation.v2.opt.splash;

import android.app.Activity;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.media.optimize.StringUtils;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.SplashAdListener;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBasePreloadSplashAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashPreLoadProxyListener;
import com.obvadex.ads.mediation.v2.opt.util.DnOptReportUtils;

import org.json.JSONArray;

/*
 * GroMore 预加载开屏广告
 */
public class DnOptGroMorePreLoadSplash extends DnBasePreloadSplashAd {

    /**
     * Built in loadAd; show checks it for null, so calling show before a load does nothing.
     */
    public AdRequest mAdRequest;
    /**
     * Assigned only in onAdStatus for codes 20 and 10; while it is null, obtainGroMoreParams has
     * no effect.
     */
    public GMSplashAd mTTSplashAd;
    /**
     * The loadSplashAd parameter has the same name, so the init callback reaches the field through
     * the qualified DnOptGroMorePreLoadSplash.this.
     */
    public DnSplashPreLoadProxyListener mDnSplashPreLoadProxyListener;
    public SplashAdListener mSplashAdListener;
    /**
     * Created on the first obtainGroMoreParams call that has a listener; after that it is
     * non-null, so groMoreCurrentAd fires at most once per instance.
     */
    public DnGroMoreBean mDnGroMoreBean;


    /**
     * 加载广告
     */
    @Override
    public void loadSplashAd(Activity activity, ObvaDexAD mObvaDexAd, Object thirdAd, DnSplashPreLoadProxyListener mDnSplashPreLoadProxyListener) {
        // Stored first because the init failure callback and every ad callback read the field
        // rather than the parameter.
        this.mDnSplashPreLoadProxyListener = mDnSplashPreLoadProxyListener;
        initGroMoreData(activity, mObvaDexAd, thirdAd);
        // The start report goes out before the init check, so it precedes both an init failure
        // error and the load.
        platFormAdStart(this.mDnSplashPreLoadProxyListener, mAggregate, 2);
        // The init flag is global, so once one instance succeeds, later instances skip init; on
        // init failure loadAd never runs and only the error is reported.
        if (!DnGlobalVariableParams.getInstance().optInitSuccess) {
            DnLogUtils.dPrint("OptGroMore SplashPreloadAd not init, need call init method again");
            ADSDK.init(mActivity, new ADSDK.InitListener() {
                @Override
                public void initFailed(int i, String s) {
                    DnLogUtils.dPrint("OptGroMore SplashPreloadAd initFail：" + s);
                    DnGlobalVariableParams.getInstance().optInitSuccess = false;
                    platFormAdError(DnOptGroMorePreLoadSplash.this.mDnSplashPreLoadProxyListener, mAggregate, 2, 1, i, s);
                }

                @Override
                public void initSuccess() {
                    DnLogUtils.dPrint("OptGroMore SplashPreloadAd initSuccess");
                    DnGlobalVariableParams.getInstance().optInitSuccess = true;
                    // Global data is set before loadAd, so the first load after init follows it.
                    DnGlobalVariableParams.getInstance().setOptGlobalData();
                    loadAd();
                }
            });
        } else {
            loadAd();
        }

    }

    private void loadAd() {

        //生成接口传参的字段
        JSONArray jsonArray = DnOptReportUtils.createSplashAdInfo(mActivity, mAppId, mPositionId, mAdType, mBaseAppId, mBasePositionId, mReqid);
        // Stays null when createSplashAdInfo returns null, and that null is passed to setAdData.
        String jsonData = null;
        if (jsonArray != null) {
            jsonData = jsonArray.toString();
        }

        DnLogUtils.dPrint("OptGroMore Splash jsonData:" + jsonData);

        // The express width and height are cast to int, which drops fractions, so 360.7 becomes
        // 360.
        mAdRequest = new AdRequest.Builder(mActivity)
                .setCodeId(mObvaDexAd.getPositionId())
                .setAdData(jsonData)
                .setTimeout(mRequestAdTimeOut)
                .setAdContainer(mObvaDexAd.getView())
                .setViewAcceptedWidth((int) mObvaDexAd.getExpressViewWidth())
                .setViewAcceptedHeight((int) mObvaDexAd.getExpressViewHeight())
                .build();

        mSplashAdListener = new SplashAdListener() {
            @Override
            public void onAdError(AdError adError) {
                // These defaults, code 0 and a null message, are reported when the SDK passes a
                // null AdError.
                int errorCode = 0;
                String errorMsg = null;
                if (adError != null) {
                    errorCode = adError.errorCode;
                    errorMsg = adError.errorMessage;
                }
                StringUtils.logConcat("OPTGroMore SplashPreloadAd load fail:", errorMsg);
                // Only the first error before any show takes the branch with 1 and sets
                // mIsHaveError; a later error, or any error after a show, is reported with 2 and
                // also forwarded through splashError.
                if (!mIsHaveError && !mIsHaveShow) {
                    mIsHaveError = true;
                    platFormAdError(mDnSplashPreLoadProxyListener, mAggregate, 2, 1, errorCode, errorMsg);
                } else {
                    platFormAdError(mDnSplashPreLoadProxyListener, mAggregate, 2, 2, errorCode, errorMsg);
                    splashError(mDnSplashPreLoadProxyListener, errorCode, errorMsg);
                }
            }

            @Override
            public void onAdShow() {
                DnLogUtils.dPrint("OPTGroMore SplashPreloadAd show event");
                // Show, exposure and click all set mIsHaveShow, so an error after any of them
                // takes the second error branch.
                mIsHaveShow = true;
                splashShow(mDnSplashPreLoadProxyListener);
            }

            @Override
            public void onAdExposure() {
                DnLogUtils.dPrint("OPTGroMore SplashPreloadAd exposure event");
                mIsHaveShow = true;
                // Refreshes the eCPM, position and platform fields so the union bean below carries
                // the shown ad's values; if mTTSplashAd is still null, the earlier values remain.
                obtainGroMoreParams();
                DnUnionBean unionBean = new DnUnionBean();
                unionBean.setPositionId(mCodeId);
                unionBean.setAppId(mAppId);
                unionBean.setGroMorePostionId(mPositionId);
                unionBean.setCurrentEcpm(mCurrentEcpm);
                unionBean.setCurrentPostionId(mCurrentUnionPositionId);
                unionBean.setReqId(mReqid);
                // The union platform id is turned into a string with + "", so the id 3 becomes
                // "3".
                unionBean.setPlatFormType("3");
                unionBean.setUnionPlatFormId(mCurrentPlatFormId + "");
                splashStatus(mDnSplashPreLoadProxyListener, unionBean, 10);
                DnLogUtils.dPrint("OptGroMore SplashAd mCurrentEcpm：" + mCurrentEcpm);
                DnLogUtils.dPrint("OptGroMore SplashAd mCurrentUnionPositionId：" + mCurrentUnionPositionId);
                DnLogUtils.dPrint("OptGroMore SplashAd mCurrentPlatFormId：" + mCurrentPlatFormId);
                splashExposure(mDnSplashPreLoadProxyListener);
            }

            @Override
            public void onAdDismissed() {
                DnLogUtils.dPrint("OPTGroMore SplashPreloadAd dismiss event");
                // The guard forwards dismissal once even if the SDK reports it more than once.
                if (!mIsHaveDisMiss) {
                    mIsHaveDisMiss = true;
                    splashDismissed(mDnSplashPreLoadProxyListener);
                }
            }

            @Override
            public void onAdClicked() {
                DnLogUtils.dPrint("OPTGroMore SplashPreloadAd click event");
                mIsHaveShow = true;
                obtainGroMoreParams();
                splashClick(mDnSplashPreLoadProxyListener);
            }

            @Override
            public void onAdStatus(int adStatus, Object object) {
                // Codes 20 and 10 both keep the object when it is a GMSplashAd, which gives
                // obtainGroMoreParams an ad to query; instanceof already rejects null.
                if (adStatus == 20) {
                    StringUtils.logConcatInt("OptGroMore SplashPreloadAd load success, code:", adStatus);
                    if (object != null && object instanceof GMSplashAd) {
                        mTTSplashAd = (GMSplashAd) object;
                        DnOptReportUtils.splashLoadFail(mTTSplashAd, mDnSplashPreLoadProxyListener);
                    }
                } else if (adStatus == 10) {
                    StringUtils.logConcatInt("OptGroMore SplashPreloadAd load fail，code:", adStatus);
                    if (object != null && object instanceof GMSplashAd) {
                        mTTSplashAd = (GMSplashAd) object;
                        DnOptReportUtils.splashLoadFail(mTTSplashAd, mDnSplashPreLoadProxyListener);
                        if (mTTSplashAd != null) {
                            DnLogUtils.e(StringUtils.buildFromString("OptGroMore SplashPreloadAd load fail union Info: ").append(mTTSplashAd.getAdLoadInfoList()).toString());
                        }
                    }
                } else if (adStatus == 90) {
                    // Code 90 sends optDataReport with 1 at most once per instance; the flag is
                    // set only when both listener and object are non-null, so a null object leaves
                    // a later report possible.
                    if (!mIsReportDisPlayData) {
                        if (mDnSplashPreLoadProxyListener != null) {
                            if (object != null) {
                                DnLogUtils.dPrint(StringUtils.buildFromString("OptGroMore SplashPreloadAd disPlayData,object: ").append(object.toString()).toString());
                                mIsReportDisPlayData = true;
                                obtainGroMoreParams();
                                mDnSplashPreLoadProxyListener.optDataReport(object.toString(), 1);
                            }
                        }
                    }
                } else if (adStatus == 100) {
                    // Code 100 works like 90 with type 2, but it does not refresh the GroMore
                    // params first.
                    if (!mIsReportClickData) {
                        if (mDnSplashPreLoadProxyListener != null) {
                            if (object != null) {
                                DnLogUtils.dPrint(StringUtils.buildFromString("OptGroMore SplashPreloadAd clickData,object: ").append(object.toString()).toString());
                                mIsReportClickData = true;
                                mDnSplashPreLoadProxyListener.optDataReport(object.toString(), 2);
                            }
                        }
                    }
                }
            }

            @Override
            public void onAdLoaded() {
                DnLogUtils.dPrint("OPTGroMore SplashPreloadAd AdLoaded");
                // Reports platform success before the load callback, so listeners see it in that
                // order.
                platFormAdSuccess(mDnSplashPreLoadProxyListener, mAggregate, 2);
                splashAdLoad(mDnSplashPreLoadProxyListener);
            }
        };
        // The same listener object is kept in a field so show can hand it to showSplashAd.
        ADSDK.preloadSplashAd(mAdRequest, mSplashAdListener);
    }

    /**
     * 获取GroMore当前展示广告的平台上报数据
     */
    private void obtainGroMoreParams() {
        // The method does nothing until onAdStatus has captured a GMSplashAd, and it also stops
        // when getShowEcpm returns null.
        if (mTTSplashAd != null) {
            GMAdEcpmInfo adEcpmInfo = mTTSplashAd.getShowEcpm();
            if (adEcpmInfo == null) {
                return;
            }
            mCurrentEcpm = adEcpmInfo.getPreEcpm();
            mCurrentUnionPositionId = adEcpmInfo.getAdNetworkRitId();
            // Appending "" turns a null name into the string "null", so the switch and equals
            // calls below never see null; "null" falls to default.
            mCurrentPlatFormName = adEcpmInfo.getAdNetworkPlatformName() + "";
            DnLogUtils.dPrint(StringUtils.buildFromString("OptGroMore SplashAd mCurrentPlatFormName: ").append(mCurrentPlatFormName).append("   positionId：").append(mCurrentUnionPositionId).append("   currentECPM: ").append(mCurrentEcpm).toString());
            // 平台名称映射为平台ID
            switch (mCurrentPlatFormName) {
                case "pangle":
                    mCurrentPlatFormId = 1;
                    break;
                case "baidu":
                    mCurrentPlatFormId = 2;
                    break;
                case "gdt":
                    mCurrentPlatFormId = 3;
                    break;
                case "ks":
                    mCurrentPlatFormId = 7;
                    break;
                case "sigmob":
                    mCurrentPlatFormId = 18;
                    break;
                case "mintegral":
                    mCurrentPlatFormId = 19;
                    break;
                default:
                    break;
            }

            // These checks run after the switch and override it; for example, if ylhAdnPlatFormId
            // equals "gdt", the switch sets 3 and this sets 30. A null global id simply fails to
            // match.
            if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().ylhAdnPlatFormId)){
                mCurrentPlatFormId = 30;
            }else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().zkAdnPlatFormId)){
                mCurrentPlatFormId = 0;
            }else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().bdAdnPlatFormId)){
                mCurrentPlatFormId = 31;
            }else if(mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().sigmobAdnPlatFormId)){
                mCurrentPlatFormId = 35;
            }

            StringUtils.logInt(StringUtils.buildFromString("mCurrentPlatFormId: "), mCurrentPlatFormId);


            // Reports the current ad only once, using the values from the first call that had a
            // listener.
            if (null != mDnSplashPreLoadProxyListener && null == mDnGroMoreBean) {
                mDnGroMoreBean = new DnGroMoreBean();
                mDnGroMoreBean.setPositionId(mCurrentUnionPositionId);
                mDnGroMoreBean.setEcpm(mCurrentEcpm);
                mDnGroMoreBean.setPlatFrom(mCurrentPlatFormId);
                mDnSplashPreLoadProxyListener.groMoreCurrentAd(mDnGroMoreBean);
            }

        }
    }

    /**
     * 执行展示广告的逻辑
     */
    @Override
    public void show() {
        DnLogUtils.dPrint("Opt GroMore 调用SDK showSplash");
        // Show needs both a prior loadAd and a listener; if either is missing, it returns without
        // calling the SDK.
        if (mAdRequest != null && mDnSplashPreLoadProxyListener != null) {
            ADSDK.showSplashAd(mAdRequest, mSplashAdListener);
        }
    }
}
