/*
 * Loads a banner through ADSDK for one placement and relays each SDK callback to the base-class
 * reporting helpers and the proxy listener. loadAndShowBannerAd stores the listener, sets up base
 * data and reports a start. It then either calls ADSDK.init first, when the shared optInitSuccess
 * flag is false, or goes straight to showBanner. showBanner builds the AdRequest from base fields
 * plus a JSON payload, and its callbacks choose log text and union platform id by whether mAdType
 * is 11. mIsHaveShow and mIsHaveError, set by these callbacks, decide how a later error is
 * reported.
 */
package com.obvadex.ads.mediation.v2.opt.banner;

import android.app.Activity;
import android.view.View;

import com.media.optimize.StringUtils;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.BannerAdListener;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseBannerAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnBannerProxyListener;
import com.obvadex.ads.mediation.v2.opt.util.DnOptReportUtils;

import org.json.JSONArray;

public class DnOptBanner extends DnBaseBannerAd {

    // 广告监听
    public DnBannerProxyListener mDnBannerProxyListener;

    private void showBanner() {
        // A null array leaves reqData null rather than the text "null"; the request also carries
        // the container view, accepted size and timeout taken from the base fields.
        JSONArray jsonArray = DnOptReportUtils.createOptAdInfo(mActivity, mAppId, mPositionId, mAdType, mReqid);
        String reqData = jsonArray != null ? jsonArray.toString() : null;
        AdRequest adRequest = new AdRequest.Builder(mActivity).setAdData(reqData).setCodeId(mObvaDexAd.getPositionId()).setAdContainer(mObvaDexAd.getView()).setViewAcceptedHeight(mAdHeight).setViewAcceptedWidth(mAdWidth).setTimeout(mRequestAdTimeOut).build();
        ADSDK.loadBannerAd(adRequest, new BannerAdListener() {
            @Override
            public void onAdClicked() {
                // Marking a show on click means any later onAdError is handled as a post-show
                // error (stage 2) instead of a first load failure.
                mIsHaveShow = true;
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH BannerAd click event");
                } else {
                    DnLogUtils.dPrint("OptCSJ BannerAd click event");
                }
                bannerClick(mDnBannerProxyListener);
            }

            @Override
            public void onAdDismissed() {
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH BannerAd close event");
                } else {
                    DnLogUtils.dPrint("OptCSJ BannerAd close event");
                }
                bannerClose(mDnBannerProxyListener);
            }

            @Override
            public void onAdError(AdError adError) {
                // Code 0 and an empty message are passed on when the SDK supplies no AdError
                // object.
                int nCode = 0;
                String strMsg = "";
                if (adError != null) {
                    strMsg = adError.getErrorMessage();
                    nCode = adError.getErrorCode();
                }
                if (mAdType == 11) {
                    StringUtils.logConcat("OptYLH BannerAd load fail，errMsg:", strMsg);
                } else {
                    StringUtils.logConcat("OptCSJ BannerAd load fail，errMsg:", strMsg);
                }
                // Only the first error that arrives before any exposure or click is reported as
                // stage 1 and sets mIsHaveError; any later error, or one after a show, is reported
                // as stage 2 and also forwarded through bannerError. For example, a first load
                // failure gives stage 1 only, and a second failure gives stage 2 plus bannerError.
                if (!mIsHaveError && !mIsHaveShow) {
                    mIsHaveError = true;
                    platFormAdError(mDnBannerProxyListener, mDataBean, 1, 1, nCode, strMsg);
                } else {
                    platFormAdError(mDnBannerProxyListener, mDataBean, 1, 2, nCode, strMsg);
                    bannerError(nCode, strMsg, mDnBannerProxyListener);
                }
            }

            @Override
            public void onAdExposure() {
                mIsHaveShow = true;
                // The exposure record sent with status 10 uses union platform id "3" when mAdType
                // is 11 and "1" otherwise, with mCodeId as its position and mPositionId as its
                // current position.
                DnUnionBean dnUnionBean = new DnUnionBean();
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH BannerAd exposure event");
                    dnUnionBean.setUnionPlatFormId("3");
                } else {
                    DnLogUtils.dPrint("OptCSJ BannerAd exposure event");
                    dnUnionBean.setUnionPlatFormId("1");
                }
                dnUnionBean.setPositionId(mCodeId);
                dnUnionBean.setAppId(mAppId);
                dnUnionBean.setCurrentPostionId(mPositionId);
                dnUnionBean.setReqId(mReqid);
                dnUnionBean.setPlatFormType("4");// 优选平台
                bannerStatus(mDnBannerProxyListener, dnUnionBean, 10);
                bannerExposure(mDnBannerProxyListener);
            }

            @Override
            public void onAdLoaded() {
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH BannerAd AdLoaded");
                } else {
                    DnLogUtils.dPrint("OptCSJ BannerAd AdLoaded");
                }
                // Load success is reported with the same mDataBean and type 1 that start and error
                // reporting use.
                platFormAdSuccess(mDnBannerProxyListener, mDataBean, 1);
            }

            @Override
            public void onAdShow() {
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH BannerAd show event");
                } else {
                    DnLogUtils.dPrint("OptCSJ BannerAd show event");
                }
                bannerShow(mDnBannerProxyListener);
            }

            @Override
            public void onAdStatus(int i, Object object) {
                if (mAdType == 11) {
                    StringUtils.logConcatInt("OptYLH BannerAd onAdStatus，code:", i);
                } else {
                    StringUtils.logConcatInt("OptCSJ BannerAd AdLoaded，code:", i);
                }
                // Status 90 forwards the object's text as display data (kind 1) and status 100 as
                // click data (kind 2), once per occurrence with no once-only guard; any other code
                // is only logged.
                if (i == 90) { // 展示优选内容的第三方上报
                    DnLogUtils.dPrint("Opt BannerAd displayData");
                    if (mDnBannerProxyListener != null) {
                        mDnBannerProxyListener.optDataReport(object.toString(), 1);
                    }
                } else if (i == 100) {
                    DnLogUtils.dPrint("Opt BannerAd clickData");
                    if (mDnBannerProxyListener != null) {
                        mDnBannerProxyListener.optDataReport(object.toString(), 2);
                    }
                }
            }

            @Override
            public void onRenderSuccess(View view) {
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH BannerAd renderSuccess");
                } else {
                    DnLogUtils.dPrint("OptCSJ BannerAd renderSuccess");
                }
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
        initDnData(activity, obvaDexAd, adListener);
        platFormAdStart(mDnBannerProxyListener, mDataBean, 1);
        // The flag lives in the DnGlobalVariableParams singleton, so after one successful init,
        // later loads by any caller skip straight to showBanner.
        if (!DnGlobalVariableParams.getInstance().optInitSuccess) {
            DnLogUtils.dPrint("OptBanner not init, need call init method again");
            ADSDK.init(mActivity, new ADSDK.InitListener() {
                @Override
                public void initFailed(int code, String message) {
                    if (mAdType == 11) {
                        StringUtils.logConcat("OptYLH BannerAd initFail，errMsg:", message);
                    } else {
                        StringUtils.logConcat("OptCSJ BannerAd 初始化失败，errMsg:", message);
                    }
                    DnGlobalVariableParams.getInstance().optInitSuccess = false;
                    // After an init failure no load is attempted; only a stage 1 error with the
                    // SDK's code and message is reported.
                    platFormAdError(mDnBannerProxyListener, mDataBean, 1, 1, code, message);
                }

                @Override
                public void initSuccess() {
                    if (mAdType == 11) {
                        DnLogUtils.dPrint("OptYLH BannerAd initSuccess");
                    } else {
                        DnLogUtils.dPrint("OptCSJ BannerAd initSuccess");
                    }
                    // The flag and global data are set before showBanner, so loads started after
                    // this point skip init.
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
