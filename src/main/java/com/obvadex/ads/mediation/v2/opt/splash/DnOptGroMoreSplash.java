/*
 * Loads and shows a splash ad through ADSDK. If the global optInitSuccess flag is false, it first
 * initializes the SDK and loads only after that succeeds. SplashAdListener callbacks are passed on
 * to the DnSplashProxyListener through inherited base-class helpers. Dismiss, the first pre-show
 * error and each data report are guarded by inherited flags that this class only ever sets. The
 * GMSplashAd captured in onAdStatus is read by obtainGroMoreParams to derive the shown ad's eCPM,
 * network position id and a numeric platform id, and the first such result is sent once to
 * groMoreCurrentAd.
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
import com.obvadex.ads.mediation.v2.framework.base.DnBaseSplashAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashProxyListener;
import com.obvadex.ads.mediation.v2.opt.util.DnOptReportUtils;

import org.json.JSONArray;

public class DnOptGroMoreSplash extends DnBaseSplashAd {

    /**
     * Assigned only in onAdStatus, for codes 20 and 10, when the object is a GMSplashAd; while it
     * is null, obtainGroMoreParams leaves every current-ad field unchanged.
     */
    public GMSplashAd mTTSplashAd;
    public DnSplashProxyListener mDnSplashProxyListener;

    /**
     * Built at most once; once it is non-null, later clicks, exposures or display reports do not
     * call groMoreCurrentAd again.
     */
    public DnGroMoreBean mDnGroMoreBean;

    @Override
    public void loadAndShowSplashAd(Activity activity, ObvaDexAD obvaDexAd, Object obj, DnSplashProxyListener listener) {
        // Stored first so that every callback below, including the asynchronous init callbacks,
        // reports through the same listener.
        mDnSplashProxyListener = listener;
        initGroMoreData(activity, obvaDexAd, obj);
        platFormAdStart(mDnSplashProxyListener, mAggregate, 2);
        // When init has not succeeded, loadAd runs only from initSuccess; on initFailed no load
        // happens and the error goes out with the same arguments as a first load error.
        if (!DnGlobalVariableParams.getInstance().optInitSuccess) {
            DnLogUtils.dPrint("OptGroMore SplashAd not init, need call init method again");
            ADSDK.init(mActivity, new ADSDK.InitListener() {
                @Override
                public void initSuccess() {
                    DnLogUtils.dPrint("OptGroMore SplashAd initSuccess");
                    // Setting the shared flag lets later splash instances skip init and load
                    // directly.
                    DnGlobalVariableParams.getInstance().optInitSuccess = true;
                    DnGlobalVariableParams.getInstance().setOptGlobalData();
                    loadAd();
                }

                @Override
                public void initFailed(int code, String errorMsg) {
                    DnLogUtils.dPrint("OptGroMore SplashAd initFail：" + errorMsg);
                    DnGlobalVariableParams.getInstance().optInitSuccess = false;
                    platFormAdError(mDnSplashProxyListener, mAggregate, 2, 1, code, errorMsg);
                }
            });
        } else {
            loadAd();
        }
    }

    private void loadAd() {

        // createSplashAdInfo may return null, in which case setAdData receives null and the log
        // below prints "null".
        JSONArray jsonData = DnOptReportUtils.createSplashAdInfo(mActivity, mAppId, mPositionId, mAdType, mBaseAppId,
                mBasePositionId, mReqid);

        DnLogUtils.dPrint("OptGroMore Splash jsonData:" + (jsonData != null ? jsonData.toString() : null));

        // The container, timeout and accepted size come from the request object; the express width
        // and height are truncated by the int cast, so 720.9 becomes 720.
        ADSDK.loadSplashAd(new AdRequest.Builder(mActivity)
                .setCodeId(mObvaDexAd.getPositionId())
                .setAdData(jsonData != null ? jsonData.toString() : null)
                .setAdContainer(mObvaDexAd.getView())
                .setTimeout(mRequestAdTimeOut)
                .setViewAcceptedHeight((int) mObvaDexAd.getExpressViewHeight())
                .setViewAcceptedWidth((int) mObvaDexAd.getExpressViewWidth())
                .build(), new SplashAdListener() {

            @Override
            public void onAdClicked() {
                DnLogUtils.dPrint("OptGroMore SplashAd click event");
                // Marking the ad as shown on click sends any later onAdError down the second
                // branch instead of the first-error branch.
                mIsHaveShow = true;
                obtainGroMoreParams();
                splashClick(mDnSplashProxyListener);
            }

            @Override
            public void onAdDismissed() {
                DnLogUtils.dPrint("OptGroMore SplashAd dismiss event");
                // The SDK may report dismissal more than once; only the first one reaches
                // splashDismissed.
                if (!mIsHaveDisMiss) {
                    mIsHaveDisMiss = true;
                    splashDismissed(mDnSplashProxyListener);
                }
            }

            @Override
            public void onAdError(AdError error) {
                // A null AdError is still reported, with an empty message and code 0.
                String errorMsg = "";
                int errorCode = 0;
                if (null != error) {
                    errorMsg = error.getErrorMessage();
                    errorCode = error.getErrorCode();
                }
                StringUtils.logConcat("OptGroMore SplashAd load fail:", errorMsg);

                // Only an error that arrives before any show or click is reported as a load
                // failure, and only the first such error. Example: a load error followed by a
                // second error gives one load-failure report for the first and the second-type
                // report plus splashError for the next.
                if (!mIsHaveError && !mIsHaveShow) {
                    mIsHaveError = true;
                    platFormAdError(mDnSplashProxyListener, mAggregate, 2, 1, errorCode, errorMsg);
                } else {
                    platFormAdError(mDnSplashProxyListener, mAggregate, 2, 2, errorCode, errorMsg);
                    splashError(mDnSplashProxyListener, errorCode, errorMsg);
                }
            }

            @Override
            public void onAdExposure() {
                DnLogUtils.dPrint("OptGroMore SplashAd exposure event");
                // Refreshes eCPM, union position id and platform id from the shown ad before they
                // are copied into the bean; without mTTSplashAd they keep their earlier values.
                obtainGroMoreParams();
                DnUnionBean unionBean = new DnUnionBean();
                unionBean.setPositionId(mCodeId);
                unionBean.setAppId(mAppId);
                unionBean.setGroMorePostionId(mPositionId);
                unionBean.setCurrentEcpm(mCurrentEcpm);
                unionBean.setCurrentPostionId(mCurrentUnionPositionId);
                unionBean.setReqId(mReqid);
                unionBean.setPlatFormType("3");
                unionBean.setUnionPlatFormId(String.valueOf(mCurrentPlatFormId));
                splashStatus(mDnSplashProxyListener, unionBean, 10);
                DnLogUtils.dPrint("OptGroMore SplashAd mCurrentEcpm：" + mCurrentEcpm);
                DnLogUtils.dPrint("OptGroMore SplashAd mCurrentUnionPositionId：" + mCurrentUnionPositionId);
                DnLogUtils.dPrint("OptGroMore SplashAd mCurrentPlatFormId：" + mCurrentPlatFormId);
                // Exposure is sent only after splashStatus has received the union bean built
                // above.
                splashExposure(mDnSplashProxyListener);

            }

            @Override
            public void onAdLoaded() {
                DnLogUtils.dPrint("OptGroMore SplashAd AdLoaded");
                platFormAdSuccess(mDnSplashProxyListener, mAggregate, 2);
                splashAdLoad(mDnSplashProxyListener);
            }

            @Override
            public void onAdShow() {
                DnLogUtils.dPrint("OptGroMore SplashAd show event");
                splashShow(mDnSplashProxyListener);
            }

            // 10: load failed, 20: load succeeded, 90: display data, 100: click data
            @Override
            public void onAdStatus(int code, Object object) {
                StringUtils.logConcatInt("OptGroMore SplashAd onAdStatus:", code);
                // Codes 20 and 10 both keep the SDK's GMSplashAd, so ecpm lookups work whether or
                // not the load succeeded.
                if (code == 20) {
                    StringUtils.logConcatInt("OptGroMore SplashAd load success,code:", code);
                    if (object != null && object instanceof GMSplashAd) {
                        mTTSplashAd = (GMSplashAd) object;
                        DnOptReportUtils.splashLoadFail(mTTSplashAd, mDnSplashProxyListener);
                    }
                } else if (code == 10) {
                    StringUtils.logConcatInt("OptGroMore SplashAd load fail,code;", code);
                    if (object != null && object instanceof GMSplashAd) {
                        mTTSplashAd = (GMSplashAd) object;
                        DnOptReportUtils.splashLoadFail(mTTSplashAd, mDnSplashProxyListener);
                        if (mTTSplashAd != null) {
                            // The per-network load info list is logged only on the failure code,
                            // to show which networks were tried.
                            DnLogUtils.e(StringUtils.buildFromString("OptGroMore SplashAd load fail union Info: ")
                                    .append(mTTSplashAd.getAdLoadInfoList()).toString());
                        }
                    }
                } else if (code == 90) {
                    // Display data is reported once per instance and only with a listener and a
                    // payload; the GroMore params are refreshed first so groMoreCurrentAd can fire
                    // before optDataReport with type 1.
                    if (!mIsReportDisPlayData && mDnSplashProxyListener != null && object != null) {
                        DnLogUtils.dPrint(StringUtils.buildFromString("OptGroMore SplashAd disPlayData,object: ")
                                .append(object.toString()).toString());
                        mIsReportDisPlayData = true;
                        obtainGroMoreParams();
                        mDnSplashProxyListener.optDataReport(object.toString(), 1);
                    }
                } else if (code == 100) {
                    // Click data is reported once with type 2 and, unlike display data, does not
                    // refresh the GroMore params here.
                    if (!mIsReportClickData && mDnSplashProxyListener != null && object != null) {
                        DnLogUtils.dPrint(StringUtils.buildFromString("OptGroMore SplashAd clickData,object: ")
                                .append(object.toString()).toString());
                        mIsReportClickData = true;
                        mDnSplashProxyListener.optDataReport(object.toString(), 2);
                    }
                }
            }

        });
    }

    private void obtainGroMoreParams() {
        if (null != mTTSplashAd) {
            GMAdEcpmInfo showEcpm = mTTSplashAd.getShowEcpm();
            // Without ecpm info from the SDK, nothing is derived or reported.
            if (showEcpm == null) {
                return;
            }
            mCurrentEcpm = showEcpm.getPreEcpm();
            mCurrentUnionPositionId = showEcpm.getAdNetworkRitId();
            // Appending an empty string turns a null network name into the text "null", so the
            // switch and equals checks below do not throw.
            mCurrentPlatFormName = showEcpm.getAdNetworkPlatformName() + "";
            DnLogUtils.dPrint(StringUtils.buildFromString("OptGroMore SplashAd mCurrentPlatFormName: ")
                    .append(mCurrentPlatFormName).append("   positionId：").append(mCurrentUnionPositionId)
                    .append("   currentECPM: ").append(mCurrentEcpm).toString());
            // Map the GroMore network name to the union platform id
            switch (mCurrentPlatFormName) {
                case "pangle":
                    mCurrentPlatFormId = 1;
                    break;
                case "gdt":
                    mCurrentPlatFormId = 3;
                    break;
                case "baidu":
                    mCurrentPlatFormId = 2;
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
            }
            // These checks run after the switch and override it. If a configured id equals a
            // built-in name such as "gdt", the result is the mapped value, for example 30, instead
            // of 3. A name matching neither the switch nor these ids keeps the previous
            // mCurrentPlatFormId.
            if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().ylhAdnPlatFormId)) {
                mCurrentPlatFormId = 30;
            } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().zkAdnPlatFormId)) {
                mCurrentPlatFormId = 0;
            } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().bdAdnPlatFormId)) {
                mCurrentPlatFormId = 31;
            } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().sigmobAdnPlatFormId)) {
                mCurrentPlatFormId = 35;
            }
            StringUtils.logInt(StringUtils.buildFromString("mCurrentPlatFormId: "), mCurrentPlatFormId);
            // Without a proxy listener, nothing is built, so a later call with a listener can
            // still report.
            if (mDnSplashProxyListener != null) {
                if (mDnGroMoreBean == null) {
                    mDnGroMoreBean = new DnGroMoreBean();
                    mDnGroMoreBean.setPositionId(mCurrentUnionPositionId);
                    mDnGroMoreBean.setEcpm(mCurrentEcpm);
                    mDnGroMoreBean.setPlatFrom(mCurrentPlatFormId);
                    mDnSplashProxyListener.groMoreCurrentAd(mDnGroMoreBean);
                }
            }
        }
    }
}
