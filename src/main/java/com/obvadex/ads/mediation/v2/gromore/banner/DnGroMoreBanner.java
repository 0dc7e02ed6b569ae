/*
 * Loads a banner through the mediation SDK's GMBannerAd, puts its view into the container of
 * mObvaDexAd, and reports lifecycle events to a DnBannerProxyListener. loadAndShowBannerAd
 * initializes the SDK and calls loadAd at once if the mediation config has loaded. Otherwise it
 * registers mSettingConfigCallback, which later posts loadAd to the global handler. loadAd
 * replaces any earlier banner and attaches a display listener and a load callback. On exposure and
 * click, obtainGroMoreParams reads the serving network's eCPM and maps its name to an internal
 * platform id. The show-failure, close, null-view and load-failure paths all unregister the config
 * callback and destroy the banner.
 */
package com.obvadex.ads.mediation.v2.gromore.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.GMAdManagerHolder;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseBannerAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnBannerProxyListener;
import com.obvadex.ads.mediation.v2.gromore.util.DnGroMoreReportUtils;

public class DnGroMoreBanner extends DnBaseBannerAd {

    /**
     * Holds the current banner, replaced on each loadAd and released through destroy();
     * obtainGroMoreParams and the load callback read it.
     */
    public GMBannerAd mGMGmBannerAd;
    public GMBannerAdListener mGMGmBannerAdListener;
    /**
     * Kept as a field because the config callback, the display listener and the load callback all
     * run after loadAndShowBannerAd returns and report to this listener.
     */
    public DnBannerProxyListener mDnBannerProxyListener;

    /***
     * 注册groMore配置拉取成功的监听回调
     */
    public GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            DnLogUtils.dPrint("DnSdk GroMore BannerAd start load ad，load ad in config callback");
            // loadAd runs from dnGlobalHandler's queue rather than inside the SDK's configLoad
            // callback.
            DnGlobalVariableParams.getInstance().dnGlobalHandler.post(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            });
        }
    };

    /***
     * 加载并展示广告接口
     * @param activity 必传
     * @param obvaDexAD 必传
     * @param obj 必传
     */
    @Override
    public void loadAndShowBannerAd(Activity activity, ObvaDexAD obvaDexAD, Object obj, DnBannerProxyListener mDnBannerProxyListener) {
        // Assigned first, because loadAd and every callback read this field rather than the
        // parameter.
        this.mDnBannerProxyListener = mDnBannerProxyListener;
        // Comes before every use of mActivity, mAppId, mAggregate and mPositionId in this class.
        initGroMoreData(activity, obvaDexAD, obj);
        platFormAdStart(mDnBannerProxyListener, mAggregate, 2);
        GMAdManagerHolder.init(mActivity, mAppId);
        // If the config is not ready, loading waits for configLoad; the end paths in loadAd
        // unregister this callback again.
        if (GMMediationAdSdk.configLoadSuccess()) {
            DnLogUtils.dPrint("DnSdk GroMore BannerAd configLoadSuccess and load ad ");
            loadAd();
        } else {
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /***
     * 获取最终的广告参数
     */
    private void obtainGroMoreParams() {
        if (mGMGmBannerAd != null) {
            // Without eCPM info the method returns early, keeping the earlier mCurrent values and
            // not notifying the listener.
            GMAdEcpmInfo showEcpm = mGMGmBannerAd.getShowEcpm();
            if (showEcpm == null) {
                return;
            }
            mCurrentEcpm = showEcpm.getPreEcpm();
            mCurrentUnionPositionId = showEcpm.getAdNetworkRitId();
            // Appending "" turns a null name into the string "null", so the switch below gets a
            // non-null value instead of throwing.
            mCurrentPlatFormName = showEcpm.getAdNetworkPlatformName() + "";
            DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk GroMore BannerAd current ad  mCurrentPlatFormName: ").append(mCurrentPlatFormName).append("   currentPositionId：").append(mCurrentUnionPositionId).append("   currentECPM: ").append(mCurrentEcpm).toString());
            // Map the GroMore adn platform name to the internal platform id
            int platFromId = -1;
            // The mapping runs in two steps, name to index 0-5 and then index to internal id; for
            // example "ks" gives 2 and then 7. An unknown name leaves -1, which matches no case,
            // so mCurrentPlatFormId keeps its previous value.
            switch (mCurrentPlatFormName) {
                case "pangle":
                    platFromId = 0;
                    break;
                case "gdt":
                    platFromId = 1;
                    break;
                case "ks":
                    platFromId = 2;
                    break;
                case "sigmob":
                    platFromId = 3;
                    break;
                case "mintegral":
                    platFromId = 4;
                    break;
                case "klevin":
                    platFromId = 5;
                    break;
            }

            switch (platFromId) {
                case 0:
                    mCurrentPlatFormId = 1;
                    break;
                case 1:
                    mCurrentPlatFormId = 3;
                    break;
                case 2:
                    mCurrentPlatFormId = 7;
                    break;
                case 3:
                    mCurrentPlatFormId = 18;
                    break;
                case 4:
                    mCurrentPlatFormId = 19;
                    break;
                case 5:
                    mCurrentPlatFormId = 22;
                    break;
            }

            // These configured names are checked after the switches and override their result; for
            // example, a name equal to ylhAdnPlatFormId ends as 30 whatever the switch set, and
            // only the first matching branch applies.
            if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().ylhAdnPlatFormId)) {
                mCurrentPlatFormId = 30;
            } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().bdAdnPlatFormId)) {
                mCurrentPlatFormId = 31;
            } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().zkAdnPlatFormId)) {
                mCurrentPlatFormId = 0;
            } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().ksAdnPlatFormId)) {
                mCurrentPlatFormId = 32;
            }
            StringUtils.logInt(StringUtils.buildFromString("DnSdk mCurrentPlatFormId: "), mCurrentPlatFormId);
            // Runs on every exposure and click, so the listener may receive the same position id,
            // eCPM and platform id more than once.
            if (mDnBannerProxyListener != null) {
                DnGroMoreBean groMoreBean = new DnGroMoreBean();
                groMoreBean.setPositionId(mCurrentUnionPositionId);
                groMoreBean.setEcpm(mCurrentEcpm);
                groMoreBean.setPlatFrom(mCurrentPlatFormId);
                mDnBannerProxyListener.groMoreCurrentAd(groMoreBean);
            }
        }
    }


    /***
     * 销毁当前实例对象
     */
    private void destroy() {
        DnLogUtils.dPrint("DnSdk GroMore BannerAd destroy");
        // The null check covers the first loadAd call, made before any banner exists.
        if (mGMGmBannerAd != null) {
            mGMGmBannerAd.destroy();
        }
    }


    /***
     * 释放注册拉去配置的全局监听
     */
    private void unregisterConfigCallback() {
        // The callback is unregistered even when loadAd was called directly and nothing was
        // registered; the only condition is a non-null field.
        if (mSettingConfigCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * 加载当前广告
     */
    private void loadAd() {
        // Releasing any earlier banner first means each loadAd leaves only the new instance held
        // by this adapter.
        destroy();
        mGMGmBannerAd = new GMBannerAd(mActivity, mPositionId);
        mGMGmBannerAdListener = new GMBannerAdListener() {
            /**
             * 展示广告异常
             * @param adError native模板广告展示异常的回调
             */
            @Override
            public void onAdShowFail(AdError adError) {
                int errCode = adError.code;
                String errMsg = adError.message;
                StringUtils.logConcat("DnSdk GroMore BannerAd showFail,errMsg: ", errMsg);
                // A show failure is reported as type 2 and passed to bannerError before the
                // cleanup calls.
                platFormAdError(mDnBannerProxyListener, mAggregate, 2, 2, errCode, errMsg);
                bannerError(errCode, errMsg, mDnBannerProxyListener);
                unregisterConfigCallback();
                destroy();
            }

            /**
             * 广告曝光的回调
             */
            @Override
            public void onAdShow() {
                DnLogUtils.dPrint("DnSdk GroMore BannerAd exposure event");
                // Refreshed first, so the eCPM, position id and platform id in the record below
                // describe the ad being shown.
                obtainGroMoreParams();
                DnUnionBean unionBean = new DnUnionBean();
                unionBean.setPositionId(mCodeId);
                unionBean.setAppId(mAppId);
                unionBean.setGroMorePostionId(mPositionId);
                unionBean.setReqId(mReqid);
                unionBean.setPlatFormType("2");
                unionBean.setCurrentEcpm(mCurrentEcpm);
                unionBean.setCurrentPostionId(mCurrentUnionPositionId);
                unionBean.setUnionPlatFormId(String.valueOf(mCurrentPlatFormId));
                // Each exposure sends status 10, then show, then exposure, in that order, to the
                // same listener.
                bannerStatus(mDnBannerProxyListener, unionBean, 10);
                bannerShow(mDnBannerProxyListener);
                bannerExposure(mDnBannerProxyListener);
            }

            /**
             * 广告被点击的回调
             */
            @Override
            public void onAdClicked() {
                DnLogUtils.dPrint("DnSdk GroMore BannerAd click event");
                obtainGroMoreParams();
                bannerClick(mDnBannerProxyListener);
            }

            /**
             * 广告被关闭的回调
             */
            @Override
            public void onAdClosed() {
                DnLogUtils.dPrint("DnSdk GroMore BannerAd onAdClosed");
                bannerClose(mDnBannerProxyListener);
                // Closing ends this banner, with the same cleanup as the failure paths.
                unregisterConfigCallback();
                destroy();
            }

            /**
             * 广告离开应用的回调
             */
            @Override
            public void onAdLeftApplication() {
                DnLogUtils.dPrint("DnSdk GroMore BannerAd onAdLeftApplication");
            }

            /**
             * 全屏广告弹层的回调
             */
            @Override
            public void onAdOpened() {
                DnLogUtils.dPrint("DnSdk GroMore BannerAd onAdOpened");
            }
        };
        mGMGmBannerAd.setAdBannerListener(mGMGmBannerAdListener);
        // The slot asks for banner size 6 at the configured width and height, with a close button
        // allowed.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(mAdWidth, mAdHeight)
                .setAllowShowCloseBtn(true)
                .build();
        mGMGmBannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                DnLogUtils.dPrint("DnSdk GroMore BannerAd load success");
                platFormAdSuccess(mDnBannerProxyListener, mAggregate, 2);
                if (mGMGmBannerAd != null) {
                    View bannerView = mGMGmBannerAd.getBannerView();
                    if (bannerView != null) {
                        // Clearing the container first makes the banner its only child; the return
                        // skips the null-view error path below.
                        mObvaDexAd.getView().removeAllViews();
                        mObvaDexAd.getView().addView(bannerView);
                        DnGroMoreReportUtils.bannerLoadFail(mGMGmBannerAd, mDnBannerProxyListener);
                        return;
                    }
                }
                DnLogUtils.dPrint("DnSdk GroMore BannerAd load success but obtain view is null");
                // A loaded banner without a view is reported as type 1 with fixed code 10010 and
                // no bannerError call, then cleaned up.
                platFormAdError(mDnBannerProxyListener, mAggregate, 2, 1, 10010, "Banner广告获取的View为null!");
                unregisterConfigCallback();
                destroy();
            }


            @Override
            public void onAdFailedToLoad(AdError adError) {
                int errCode = adError.code;
                String errMsg = adError.message;
                DnLogUtils.e("DnSdk GroMore BannerAd load fail  errCode: " + errCode + ", errMsg: " + errMsg);
                // The per-network load info is logged only when a banner instance exists.
                if (mGMGmBannerAd != null) {
                    DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk GroMore BannerAd load fail union Info: ").append(mGMGmBannerAd.getAdLoadInfoList()).toString());
                }
                // Only the first load failure sets mIsHaveError, reports type 1 and passes the
                // banner to DnGroMoreReportUtils; later failures report type 2 and call
                // bannerError, and both are followed by cleanup.
                if (!mIsHaveError) {
                    mIsHaveError = true;
                    platFormAdError(mDnBannerProxyListener, mAggregate, 2, 1, errCode, errMsg);
                    DnGroMoreReportUtils.bannerLoadFail(mGMGmBannerAd, mDnBannerProxyListener);
                } else {
                    platFormAdError(mDnBannerProxyListener, mAggregate, 2, 2, errCode, errMsg);
                    bannerError(errCode, errMsg, mDnBannerProxyListener);
                }
                // After cleanup mGMGmBannerAd still refers to the destroyed banner until the next
                // loadAd replaces it.
                unregisterConfigCallback();
                destroy();
            }
        });
    }
}
