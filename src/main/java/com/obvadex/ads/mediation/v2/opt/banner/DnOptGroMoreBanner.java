/*
 * Loads a banner through ADSDK for a GroMore placement and, from the GMBannerAd the SDK hands
 * back, works out which network served it and at what eCPM. loadAndShowBannerAd follows the same
 * init-then-show sequence as DnOptBanner, but it reports against mAggregate with type 2. Status
 * callbacks capture the GMBannerAd (codes 10 and 20) and display material (code 90).
 * obtainGroMoreParams turns the captured ad into platform name, id, position and eCPM, which click
 * and exposure reporting then use. These callbacks share the fields below, so data captured by
 * onAdStatus must arrive before exposure for it to be reported.
 */
package com.obvadex.ads.mediation.v2.opt.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.media.optimize.StringUtils;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.BannerAdListener;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseBannerAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnBannerProxyListener;
import com.obvadex.ads.mediation.v2.opt.util.DnOptReportUtils;

import org.json.JSONArray;

public class DnOptGroMoreBanner extends DnBaseBannerAd {

    public DnBannerProxyListener mDnBannerProxyListener;
    /**
     * Built at most once per instance, on the first obtainGroMoreParams call that has eCPM info
     * and a listener, so groMoreCurrentAd fires at most once.
     */
    public DnGroMoreBean mDnGroMoreBean;
    /**
     * The last GMBannerAd passed with status 10 or 20; while it is null, obtainGroMoreParams does
     * nothing.
     */
    public GMBannerAd mTTBannerViewAd;
    /**
     * Display material saved from the first status 90 and sent only inside onAdExposure; if
     * exposure runs before status 90, that material is never sent.
     */
    public Object mExposureObjectMaterial;

    private void obtainGroMoreParams() {
        if (mTTBannerViewAd != null) {
            GMAdEcpmInfo gMAdEcpmInfo = mTTBannerViewAd.getShowEcpm();
            if (gMAdEcpmInfo != null) {
                mCurrentEcpm = gMAdEcpmInfo.getPreEcpm();
                mCurrentUnionPositionId = gMAdEcpmInfo.getAdNetworkRitId();
                // Appending "" turns a null platform name into the text "null", so the string
                // switch below cannot throw on it.
                mCurrentPlatFormName = gMAdEcpmInfo.getAdNetworkPlatformName() + "";
                DnLogUtils.dPrint(StringUtils.buildFromString("OptGroMore BannerAd current ad  mCurrentPlatFormName: ")
                        .append(mCurrentPlatFormName).append("   currentPositionId：")
                        .append(mCurrentUnionPositionId).append("   currentECPM: ").append(mCurrentEcpm).toString());
                // Fixed cases map the name to an id, e.g. "gdt" gives 3 and "ks" gives 7; an
                // unmatched name leaves mCurrentPlatFormId at its previous value.
                switch (mCurrentPlatFormName) {
                    case "pangle": // 字节
                        mCurrentPlatFormId = 1;
                        break;
                    case "gdt": // 优量汇
                        mCurrentPlatFormId = 3;
                        break;
                    case "ks": // 快手
                        mCurrentPlatFormId = 7;
                        break;
                    case "sigmob": // sigmob
                        mCurrentPlatFormId = 18;
                        break;
                    case "mintegral":  // mintegral
                        mCurrentPlatFormId = 19;
                        break;
                }
                // The globally configured names are checked after the switch and take precedence:
                // a name equal to ylhAdnPlatFormId gives 30 even if a case above already set an
                // id, and a null configured value never matches.
                if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().ylhAdnPlatFormId)) {
                    mCurrentPlatFormId = 30;
                } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().zkAdnPlatFormId)) {
                    mCurrentPlatFormId = 0;
                } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().bdAdnPlatFormId)) {
                    mCurrentPlatFormId = 31;
                } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().ksAdnPlatFormId)) {
                    mCurrentPlatFormId = 32;
                }

                StringUtils.logInt(StringUtils.buildFromString("mCurrentPlatFormId: "), mCurrentPlatFormId);
                // Without a listener nothing is built, so a later call made with a listener can
                // still build and report the bean.
                if (mDnBannerProxyListener != null && mDnGroMoreBean == null) {
                    mDnGroMoreBean = new DnGroMoreBean();
                    mDnGroMoreBean.setPositionId(mCurrentUnionPositionId);
                    mDnGroMoreBean.setEcpm(mCurrentEcpm);
                    mDnGroMoreBean.setPlatFrom(mCurrentPlatFormId);
                    mDnBannerProxyListener.groMoreCurrentAd(mDnGroMoreBean);
                }
            } else {
                DnLogUtils.dPrint("OptGroMore BannerAd showGMAdEcpmInfo is null:");
            }
        }
    }

    private void showBanner() {
        // The payload is built with ad type 30 instead of mAdType; the rest of the request is
        // assembled the same way as in DnOptBanner.
        JSONArray jsonArray = DnOptReportUtils.createOptAdInfo(mActivity, mAppId, mPositionId, 30, mReqid);
        String reqData = jsonArray != null ? jsonArray.toString() : null;
        AdRequest adRequest = new AdRequest.Builder(mActivity).setAdData(reqData).setCodeId(mObvaDexAd.getPositionId())
                .setAdContainer(mObvaDexAd.getView()).setTimeout(mRequestAdTimeOut).setViewAcceptedWidth(mAdWidth).setViewAcceptedHeight(mAdHeight).build();
        ADSDK.loadBannerAd(adRequest, new BannerAdListener() {
            @Override
            public void onAdClicked() {
                DnLogUtils.dPrint("OptGroMore BannerAd click event");
                mIsHaveShow = true;
                // Reading the served network here lets groMoreCurrentAd fire even when a click
                // arrives before exposure, as long as the GMBannerAd was captured.
                obtainGroMoreParams();
                bannerClick(mDnBannerProxyListener);
            }

            @Override
            public void onAdDismissed() {
                DnLogUtils.dPrint("OptGroMore BannerAd 关闭事件");
                bannerClose(mDnBannerProxyListener);
            }

            @Override
            public void onAdError(AdError adError) {
                int nCode = 0;
                String strMsg = "";
                if (adError != null) {
                    strMsg = adError.getErrorMessage();
                    nCode = adError.getErrorCode();
                }
                StringUtils.logConcat("OptGroMore BannerAd load fail，errMsg:", strMsg);
                // Same staging as DnOptBanner, but against mAggregate with type 2: only the first
                // error before any show is stage 1, and every later one is stage 2 and goes
                // through bannerError too.
                if (!mIsHaveError && !mIsHaveShow) {
                    mIsHaveError = true;
                    platFormAdError(mDnBannerProxyListener, mAggregate, 2, 1, nCode, strMsg);
                } else {
                    platFormAdError(mDnBannerProxyListener, mAggregate, 2, 2, nCode, strMsg);
                    bannerError(nCode, strMsg, mDnBannerProxyListener);
                }
            }

            @Override
            public void onAdExposure() {
                DnLogUtils.dPrint("OptGroMore BannerAd exposure event");
                mIsHaveShow = true;
                // Runs before the union record is built so that eCPM, position and platform id
                // describe the served network; with no captured GMBannerAd they keep their earlier
                // values.
                obtainGroMoreParams();
                DnUnionBean dnUnionBean = new DnUnionBean();
                dnUnionBean.setPositionId(mCodeId);
                dnUnionBean.setAppId(mAppId);
                dnUnionBean.setGroMorePostionId(mPositionId);
                dnUnionBean.setReqId(mReqid);
                // Platform type "3" goes with mPositionId as the GroMore position, while the
                // current position, eCPM and union platform id come from obtainGroMoreParams.
                dnUnionBean.setPlatFormType("3");
                dnUnionBean.setCurrentEcpm(mCurrentEcpm);
                dnUnionBean.setCurrentPostionId(mCurrentUnionPositionId);
                dnUnionBean.setUnionPlatFormId(String.valueOf(mCurrentPlatFormId));
                bannerStatus(mDnBannerProxyListener, dnUnionBean, 10);
                DnLogUtils.dPrint("OptGroMore BannerAd mCurrentEcpm：" + mCurrentEcpm);
                DnLogUtils.dPrint("OptGroMore BannerAd mCurrentUnionPositionId：" + mCurrentUnionPositionId);
                DnLogUtils.dPrint("OptGroMore BannerAd mCurrentPlatFormId：" + mCurrentPlatFormId);
                bannerExposure(mDnBannerProxyListener);
                // Display material is sent here, after the exposure status, rather than when
                // status 90 arrives.
                if (mExposureObjectMaterial != null && mDnBannerProxyListener != null) {
                    mDnBannerProxyListener.optDataReport(mExposureObjectMaterial.toString(), 1);
                }
            }

            @Override
            public void onAdLoaded() {
                DnLogUtils.dPrint("OptGroMore BannerAd adLoad");
                platFormAdSuccess(mDnBannerProxyListener, mAggregate, 2);
            }

            @Override
            public void onAdShow() {
                DnLogUtils.dPrint("OptGroMore BannerAd show event");
                bannerShow(mDnBannerProxyListener);
            }

            @Override
            public void onAdStatus(int i, Object object) {
                StringUtils.logConcatInt("OptGroMore BannerAd onAdStatus:", i);
                // Codes 10 (logged as load fail) and 20 (load success) both store the GMBannerAd
                // and pass it with the listener to DnOptReportUtils.bannerLoadFail; an object of
                // any other type is ignored.
                if (i == 10) {
                    StringUtils.logConcatInt("OptGroMore BannerAd load fail,code:", i);
                    if (object != null && object instanceof GMBannerAd) {
                        mTTBannerViewAd = (GMBannerAd) object;
                        DnOptReportUtils.bannerLoadFail(mTTBannerViewAd, mDnBannerProxyListener);
                        if (mTTBannerViewAd != null) {
                            DnLogUtils.e(StringUtils.buildFromString("OptGroMore BannerAd load fail union Info: ")
                                    .append(mTTBannerViewAd.getAdLoadInfoList()).toString());
                        }
                    }
                } else if (i == 20) {
                    DnLogUtils.dPrint("OptGroMore BannerAd load success");
                    if (object != null && object instanceof GMBannerAd) {
                        mTTBannerViewAd = (GMBannerAd) object;
                        DnLogUtils.dPrint("OptGroMore BannerAd load success, object is not null");
                        DnOptReportUtils.bannerLoadFail(mTTBannerViewAd, mDnBannerProxyListener);
                    }
                } else if (i == 90) {
                    // mIsReportDisPlayData and mIsReportClickData limit display and click data to
                    // one report each; display data is only stored for exposure, while click data
                    // is sent at once.
                    if (!mIsReportDisPlayData && mDnBannerProxyListener != null && object != null) {
                        DnLogUtils.dPrint("OptGroMore BannerAd disPlayData:" + object);
                        mIsReportDisPlayData = true;
                        mExposureObjectMaterial = object;
                    }
                } else if (i == 100) {
                    if (!mIsReportClickData && mDnBannerProxyListener != null && object != null) {
                        DnLogUtils.dPrint("OptGroMore BannerAd clickData:" + object);
                        mIsReportClickData = true;
                        mDnBannerProxyListener.optDataReport(object.toString(), 2);
                    }
                }
            }

            @Override
            public void onRenderSuccess(View view) {
                DnLogUtils.dPrint("OptGroMore BannerAd renderSuccess");
            }
        });
    }

    /**
     * 加载并显示 bannerAD
     *
     * @param activity                上下文
     * @param obvaDexAd                广告数据
     * @param adListener              广告监听
     * @param dnBannerProxyListener 广告代理监听
     */
    @Override
    public void loadAndShowBannerAd(Activity activity, ObvaDexAD obvaDexAd, Object adListener,
                                    DnBannerProxyListener dnBannerProxyListener) {
        this.mDnBannerProxyListener = dnBannerProxyListener;
        // initGroMoreData runs first because the calls after it read base fields such as mActivity
        // and mAggregate.
        initGroMoreData(activity, obvaDexAd, adListener);
        platFormAdStart(mDnBannerProxyListener, mAggregate, 2);
        // Shares the singleton optInitSuccess flag with DnOptBanner; on init failure the error
        // goes to mAggregate as stage 1 and no load starts.
        if (!DnGlobalVariableParams.getInstance().optInitSuccess) {
            DnLogUtils.dPrint("OptGroMore BannerAd not init, need call init method again");
            ADSDK.init(mActivity, new ADSDK.InitListener() {
                @Override
                public void initFailed(int code, String message) {
                    DnLogUtils.dPrint("OptGroMore BannerAd initFail，errMsg:" + message);
                    DnGlobalVariableParams.getInstance().optInitSuccess = false;
                    platFormAdError(mDnBannerProxyListener, mAggregate, 2, 1, code, message);
                }

                @Override
                public void initSuccess() {
                    DnLogUtils.dPrint("OptGroMore BannerAd initSuccess");
                    DnGlobalVariableParams.getInstance().optInitSuccess = true;
                    DnGlobalVariableParams.getInstance().setOptGlobalData();
                    showBanner();
                }
            });
        } else {
            showBanner();
        }
    }
}
