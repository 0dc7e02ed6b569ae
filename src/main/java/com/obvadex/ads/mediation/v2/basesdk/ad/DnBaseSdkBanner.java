/*
 * Loads a banner through BannerLoader, renders the first result and places the rendered view into
 * the container that ObvaDexAD supplies. loadAndShowBannerAd stores the aggregate, position id and
 * size, reports the start and starts the loader. When loading finishes, the first banner gets a
 * listener and is rendered. Clicks, closes and exposures go to the base class banner methods.
 * Load, render and display errors each report a platform error and then call bannerError.
 */
package com.obvadex.ads.mediation.v2.basesdk.ad;

import android.app.Activity;
import android.view.View;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.basesdk.bean.DnBaseBanner;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseBannerLoadListener;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseBannerAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnBannerProxyListener;
import com.obvadex.ads.mediation.v2.mix.loader.BannerLoader;

import java.util.List;

/**
 * Banner ad loaded through the base SDK.
 */
public class DnBaseSdkBanner extends DnBaseBannerAd {
    /**
     * Set by loadAndShowBannerAd. The callbacks read mAggregate again for every report, so it must
     * be assigned before the loader starts.
     */
    public DnAdSdkBean mDnAdSdkBean;
    public DnAdSdkBean.Floor mBaseFloor;
    public DnAdSdkBean.Aggregate mAggregate;
    /**
     * The container size, cast to int in loadAndShowBannerAd, so a fractional width such as 320.7
     * is stored as 320.
     */
    public int mWidth, mHeight;

    /**
     * Banner ad. It loads, renders the first result and puts the rendered view into the container
     * from obvaDexAD.getView().
     */
    @Override
    public void loadAndShowBannerAd(Activity activity, ObvaDexAD obvaDexAD, Object adParamsObject, DnBannerProxyListener bannerADListener) {
        mDnAdSdkBean = (DnAdSdkBean) adParamsObject;
        mAggregate = mDnAdSdkBean.aggregate;
        mBaseFloor = mDnAdSdkBean.baseFloor;
        // The floor id goes onto the shared aggregate before any platFormAd report, so the start,
        // success and error reports all carry it.
        mAggregate.baseId = mBaseFloor.id;
        // Stored because onAdExposure builds its report from mCodeId after this method has
        // returned.
        this.mCodeId = obvaDexAD.getPositionId();
        mWidth = (int) obvaDexAD.getExpressViewWidth();
        mHeight = (int) obvaDexAD.getExpressViewHeight();
        platFormAdStart(bannerADListener, mAggregate, 0);
        BannerLoader bannerLoader = new BannerLoader(activity, mWidth, mHeight, mDnAdSdkBean, obvaDexAD.getPositionId(), new DnBaseBannerLoadListener() {
            @Override
            public void onAdFail(int errCode, String errMsg) {
                StringUtils.logConcat("DnSDK DnBaseSdkBanner load fail：", errMsg);
                platFormAdError(bannerADListener, mAggregate, 0, 1, errCode, errMsg);
                bannerError(errCode, errMsg, bannerADListener);
            }

            @Override
            public void onAdLoad(List<DnBaseBanner> list) {
                // Only the first banner is rendered. If it is null, nothing is rendered and no
                // further result reaches bannerADListener.
                DnBaseBanner dnBaseBanner = list.get(0);
                if (dnBaseBanner != null) {
                    dnBaseBanner.setBannerListener(new DnBaseBanner.BannerListener() {
                        @Override
                        public void onAdClick() {
                            DnLogUtils.dPrint("DnSDK DnBaseSdkBanner BannerAd onAdClick");
                            bannerClick(bannerADListener);
                        }

                        @Override
                        public void onAdClose() {
                            DnLogUtils.dPrint("DnSDK Base BannerAd onAdClose");
                            bannerClose(bannerADListener);
                        }

                        @Override
                        public void onAdError(String tips) {
                            DnLogUtils.dPrint("DnSDK DnBaseSdkBanner BannerAd onAdClose");
                            // This callback gives only a message, so the fixed code 10005 is sent
                            // with it to both the platform report and bannerError.
                            int errCode = 10005;
                            platFormAdError(bannerADListener, mAggregate, 0, 1, errCode, tips);
                            bannerError(errCode, tips, bannerADListener);
                        }

                        @Override
                        public void onAdExposure() {
                            DnLogUtils.dPrint("DnSDK DnBaseSdkBanner onAdExposure");
                            // Exposure sends a status built from the position id, the aggregate's
                            // app id and request id, and the fixed type values, before the
                            // exposure event.
                            DnUnionBean dnUnionBean = new DnUnionBean();
                            dnUnionBean.setPositionId(mCodeId);
                            dnUnionBean.setCurrentPostionId(mCodeId);
                            dnUnionBean.setAppId(mAggregate.groMoreAppId);
                            dnUnionBean.setReqId(mAggregate.reqId);
                            dnUnionBean.setPlatFormType("5");
                            dnUnionBean.setUnionPlatFormId("99");
                            bannerStatus(bannerADListener, dnUnionBean, 10);
                            bannerExposure(bannerADListener);
                        }

                        @Override
                        public void onRenderFail(int errorCode, String errorMsg) {
                            StringUtils.logConcat("DnSDK DnBaseSdkBanner BannerAd onRenderFail:", errorMsg);
                            platFormAdError(bannerADListener, mAggregate, 0, 1, errorCode, errorMsg);
                            bannerError(errorCode, errorMsg, bannerADListener);
                        }

                        @Override
                        public void onRenderSuccess(View view, int type) {
                            DnLogUtils.dPrint("DnSDK DnBaseSdkBanner BannerAd onRenderSuccess");
                            // Success is reported before attaching. If obvaDexAD or its container
                            // is null, success is still reported but the view is placed nowhere.
                            platFormAdSuccess(bannerADListener, mAggregate, 0);
                            if (obvaDexAD != null && obvaDexAD.getView() != null) {
                                // Clearing the container first means a new banner replaces
                                // whatever was shown there before instead of being added next to
                                // it.
                                obvaDexAD.getView().removeAllViews();
                                obvaDexAD.getView().addView(view);
                            }
                        }
                    });
                    // The listener is attached before render so that render results reach it.
                    dnBaseBanner.render();
                }
            }
        });
        bannerLoader.load();
    }
}
