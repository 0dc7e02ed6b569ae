/*
 * Loads and shows a full-screen interstitial through ADSDK, passing each SDK callback on to a
 * DnInterstitialFullProxyListener through helper methods from DnBaseInterstitialFullAd.
 * loadInterstitialFullAd runs ADSDK.init first if the shared global flag says it has not
 * succeeded, then loadAd builds an AdRequest and a listener and preloads. show later hands that
 * same request and listener back to ADSDK. Status callbacks keep the GroMore ad object, and
 * obtainGroMoreParams reads its showing network, ecpm and position id into inherited fields that
 * the exposure and data reports use. The flags mIsHaveError, mIsReportDisPlayData and
 * mIsReportClickData stop repeat reports, and this class never clears them.
 */
package com.obvadex.ads.mediation.v2.opt.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.media.optimize.StringUtils;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.InterstitialFullAdListener;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseInterstitialFullAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnInterstitialFullProxyListener;
import com.obvadex.ads.mediation.v2.opt.util.DnOptReportUtils;

import org.json.JSONArray;

public class DnOptGroMoreInterstitialFull extends DnBaseInterstitialFullAd {

    /**
     * GroMore ad object, null until onAdStatus passes one in; obtainGroMoreParams and the exposure
     * report do nothing with it while it is null.
     */
    public GMInterstitialFullAd mGMGmInterstitialFullAd;
    /**
     * Replaced on each load call; every callback forwards through it, so a later load redirects
     * the events of an earlier one.
     */
    public DnInterstitialFullProxyListener mDnInterstitialFullProxyListener;
    /**
     * Built by loadAd together with mInterstitialFullAdListener; show checks both before calling
     * ADSDK.
     */
    public AdRequest mAdRequest;
    public InterstitialFullAdListener mInterstitialFullAdListener;
    /**
     * Created at most once by obtainGroMoreParams, so groMoreCurrentAd is reported only for the
     * first ad data read.
     */
    public DnGroMoreBean mDnGroMoreBean;

    @Override
    public void loadInterstitialFullAd(Activity activity, ObvaDexAD obvaDexAd, Object mBind, DnInterstitialFullProxyListener dnInterstitialFullProxyListener) {
        // Stored before anything else because both the init callbacks and the load listener read
        // this field.
        this.mDnInterstitialFullProxyListener = dnInterstitialFullProxyListener;
        // Runs before the init check and loadAd, which read inherited fields such as mActivity,
        // mPositionId and mAggregate.
        initGroMoreData(activity, obvaDexAd, mBind);
        // Reported before the init check, so a start is recorded even when init later fails.
        platFormAdStart(mDnInterstitialFullProxyListener, mAggregate, 2);
        // The flag lives in the DnGlobalVariableParams singleton, so one successful init is shared
        // by every ad instance.
        if (!DnGlobalVariableParams.getInstance().optInitSuccess) {
            DnLogUtils.dPrint("OptGroMore InterstitialAd not init, need call init method again");
            ADSDK.init(mActivity, new ADSDK.InitListener() {
                @Override
                public void initSuccess() {
                    DnLogUtils.dPrint("OptGroMore InterstitialAd initSuccess");
                    // The flag is set before loadAd, so later loads go straight to the else
                    // branch.
                    DnGlobalVariableParams.getInstance().optInitSuccess = true;
                    DnGlobalVariableParams.getInstance().setOptGlobalData();
                    DnOptGroMoreInterstitialFull.this.loadAd();
                }

                @Override
                public void initFailed(int errCode, String errMag) {
                    DnLogUtils.dPrint("OptGroMore InterstitialAd initFail:" + errMag);
                    // An init failure is reported to both the platform stats and the proxy;
                    // mIsHaveError does not guard this path.
                    DnGlobalVariableParams.getInstance().optInitSuccess = false;
                    platFormAdError(mDnInterstitialFullProxyListener, mAggregate,
                            2, 1, errCode, errMag);
                    interstitialFullAdLoadError(mDnInterstitialFullProxyListener, errCode, errMag);
                }
            });
        } else {
            loadAd();
        }
    }

    @Override
    public void show() {
        // show does nothing until loadAd has built both the request and the listener, for example
        // if init failed.
        if (mAdRequest == null || mInterstitialFullAdListener == null) {
            return;
        }
        DnLogUtils.d("DnSdk Call OptInterstitialFullAd show method!");
        ADSDK.showFullInterstitialAd(mAdRequest, mInterstitialFullAdListener);
    }

    private void loadAd() {
        JSONArray jsonArray = DnOptReportUtils.createOptAdInfo(mActivity, mAppId, mPositionId,
                30, mReqid);
        // jsonData stays null when createOptAdInfo returns null; the log line then prints "null".
        String jsonData = null;
        if (jsonArray != null) {
            jsonData = jsonArray.toString();
        }
        DnLogUtils.dPrint("optGroMore interstitial jsonData: " + jsonData);
        // The request reuses the inherited size and the ObvaDexAD reward settings; appending ""
        // turns a null reward name into the text "null".
        mAdRequest = new AdRequest.Builder(mActivity)
                .setAdData(jsonData)
                .setCodeId(mPositionId)
                .setViewAcceptedWidth(mAdWidth)
                .setViewAcceptedHeight(mAdHeight)
                .setRewardName(mObvaDexAd.getRewardName() + "")
                .setRewardAmount(mObvaDexAd.getRewardAmount())
                .setRewardOrientation(mObvaDexAd.getOrientation())
                .setRewardExtra(mObvaDexAd.getExtendExtra()).build();
        // The one listener object gets both the load events from the preload and the display
        // events from show.
        mInterstitialFullAdListener = new InterstitialFullAdListener() {
            @Override
            public void onAdLoaded() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onAdLoaded");
                platFormAdSuccess(mDnInterstitialFullProxyListener, mAggregate, 2);
                interstitialFullAdLoad(mDnInterstitialFullProxyListener);
            }

            @Override
            public void onAdShow() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onAdShow");
            }

            @Override
            public void onAdError(AdError adError) {
                // Defaults of code 0 and an empty message are used when the SDK passes a null
                // AdError.
                int code;
                String errMsg;
                errMsg = "";
                code = 0;
                if (adError != null) {
                    errMsg = adError.getErrorMessage();
                    code = adError.getErrorCode();
                }
                StringUtils.logConcat("OptGroMore 插全屏 errMsg:", errMsg);
                // Only the first onAdError is passed on; later errors are logged but neither the
                // platform stats nor the proxy hear of them.
                if (!mIsHaveError) {
                    mIsHaveError = true;
                    platFormAdError(mDnInterstitialFullProxyListener, mAggregate,
                            2, 1, code, errMsg);
                    interstitialFullAdLoadError(mDnInterstitialFullProxyListener, code, errMsg);
                }
            }

            @Override
            public void onAdVideoCompleted() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onAdVideoCompleted");
                interstitialFullComplete(mDnInterstitialFullProxyListener);
            }

            @Override
            public void onAdExposure() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onAdExposure");
                // Refreshes ecpm and network fields first so that the union bean below carries the
                // network that is showing.
                obtainGroMoreParams();
                // The union bean goes out only once a GroMore object has arrived through
                // onAdStatus; without one the proxy gets only the show event.
                if (mGMGmInterstitialFullAd != null) {
                    DnUnionBean dnUnionBean = new DnUnionBean();
                    dnUnionBean.setPlatFormType("3");
                    dnUnionBean.setUnionPlatFormId(String.valueOf(mCurrentPlatFormId));
                    dnUnionBean.setPositionId(mCodeId);
                    dnUnionBean.setCurrentPostionId(mCurrentUnionPositionId);
                    dnUnionBean.setGroMorePostionId(mPositionId);
                    dnUnionBean.setCurrentEcpm(mCurrentEcpm);
                    dnUnionBean.setReqId(mReqid);
                    dnUnionBean.setAppId(mAppId);
                    interstitialFullOnAdStatus(mDnInterstitialFullProxyListener, dnUnionBean, 10);
                }
                interstitialFullAdShow(mDnInterstitialFullProxyListener);
                DnLogUtils.dPrint("OptGroMore 插全屏 currentEcpm:" + mCurrentEcpm);
                DnLogUtils.dPrint("OptGroMore 插全屏 mCurrentPositionId:" + mCurrentUnionPositionId);
            }

            @Override
            public void onAdReward() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onAdReward");
                obtainGroMoreParams();
                interstitialFullRewardVerify(mDnInterstitialFullProxyListener, true);
            }

            @Override
            public void onAdClicked() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onAdClicked");
                obtainGroMoreParams();
                interstitialFullAdClick(mDnInterstitialFullProxyListener);
            }

            @Override
            public void onAdDismissed() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onAdDismissed");
                interstitialFullClose(mDnInterstitialFullProxyListener);
            }

            @Override
            public void onVideoError() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onVideoError");
                // A video error is sent twice, to the proxy as a video error and to the platform
                // stats, both with code 10001 and the same fixed message.
                interstitialFullVideoError(mDnInterstitialFullProxyListener,
                        10001,
                        "视频广告播放发生了错误！");
                platFormAdError(mDnInterstitialFullProxyListener, mAggregate, 2, 2,
                        10001,
                        "视频广告播放发生了错误！");
            }

            @Override
            public void onShowError() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onShowError");
                // A show error follows the same pattern as onVideoError, with the same code and
                // message.
                interstitialFullShowError(mDnInterstitialFullProxyListener,
                        10001,
                        "视频广告播放发生了错误！");
                platFormAdError(mDnInterstitialFullProxyListener, mAggregate, 2, 2,
                        10001,
                        "视频广告播放发生了错误！");
            }

            @Override
            public void onSkippedVideo() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onSkippedVideo");
                interstitialFullSkipVideo(mDnInterstitialFullProxyListener);
            }

            @Override
            public void onAdStatus(int code, Object object) {
                // Code 10 is logged as a load failure; the GroMore object is kept and handed to
                // DnOptReportUtils, then its load info list is logged.
                if (code == 10) {
                    StringUtils.logConcatInt("OptGroMore InterstitialFullAd loadFail，code:", code);
                    if (object != null && (object instanceof GMInterstitialFullAd)) {
                        mGMGmInterstitialFullAd = (GMInterstitialFullAd) object;
                        DnOptReportUtils.interstitialFullLoadFail(mGMGmInterstitialFullAd, mDnInterstitialFullProxyListener);
                        if (mGMGmInterstitialFullAd != null) {
                            DnLogUtils.e(StringUtils.buildFromString("OptGroMore InterstitialFullAd load fail union Info: ").append(mGMGmInterstitialFullAd.getAdLoadInfoList()).toString());
                        }
                    }
                } else if (code == 20) {
                    // Code 20 is logged as a load success and keeps the GroMore object in the same
                    // way.
                    StringUtils.logConcatInt("OptGroMore InterstitialFullAd loadSuccess,code:", code);
                    if (object != null && (object instanceof GMInterstitialFullAd)) {
                        mGMGmInterstitialFullAd = (GMInterstitialFullAd) object;
                        DnOptReportUtils.interstitialFullLoadFail(mGMGmInterstitialFullAd, mDnInterstitialFullProxyListener);
                    }
                } else if (code == 1000) {
                    // Code 1000 is logged as a cache success; interstitialFullAdCached fires even
                    // if the object is not a GMInterstitialFullAd.
                    StringUtils.logConcatInt("OptGroMore InterstitialFullAd cache success,code:", code);
                    if (object != null && (object instanceof GMInterstitialFullAd)) {
                        DnLogUtils.dPrint("OptGroMore InterstitialFullAd cache success,get Object");
                        mGMGmInterstitialFullAd = (GMInterstitialFullAd) object;
                    }
                    interstitialFullAdCached(mDnInterstitialFullProxyListener);
                } else if (code == 90) {
                    // Code 90 carries display data, and it is reported only once with type 1.
                    if (mIsReportDisPlayData) {
                        return;
                    }
                    // The flag is set only when both the listener and the object are non-null, so
                    // a null object does not use up the single report.
                    if (mDnInterstitialFullProxyListener != null) {
                        if (object != null) {
                            DnLogUtils.dPrint(StringUtils.buildFromString("OptGroMore InterstitialFullAd disPlayData,object: ").append(object.toString()).toString());
                            mIsReportDisPlayData = true;
                            // This may also send groMoreCurrentAd ahead of the display report, if
                            // no ad data has been read yet.
                            obtainGroMoreParams();
                            //聚合侧上报
                            mDnInterstitialFullProxyListener.optDataReport(object.toString(), 1);
                        }
                    }
                } else if (code == 100) {
                    // Code 100 carries click data, reported once with type 2; unlike display data
                    // it does not refresh the ad data first.
                    if (mIsReportClickData) {
                        return;
                    }
                    if (mDnInterstitialFullProxyListener != null) {
                        if (object != null) {
                            DnLogUtils.dPrint(StringUtils.buildFromString("OptGroMore InterstitialFullAd clickData,object: ").append(object.toString()).toString());
                            mIsReportClickData = true;
                            mDnInterstitialFullProxyListener.optDataReport(object.toString(), 2);
                        }
                    }
                }
            }
        };
        // Preloading only fills the cache; the ad appears when show passes the same request and
        // listener to ADSDK.
        ADSDK.preloadFullInterstitialAd(mAdRequest, mInterstitialFullAdListener);
    }


    /**
     * Reads the showing network from the GroMore object and maps it to a numeric platform id used
     * in the union bean and the GroMore bean.
     */
    private void obtainGroMoreParams() {
        if (mGMGmInterstitialFullAd != null) {
            GMAdEcpmInfo showEcpm = mGMGmInterstitialFullAd.getShowEcpm();
            // With no ecpm info the method returns early, so the inherited fields keep whatever
            // values they held before.
            if (showEcpm == null) {
                return;
            }
            mCurrentEcpm = showEcpm.getPreEcpm();
            mCurrentUnionPositionId = showEcpm.getAdNetworkRitId();
            // Prefixing "" makes a null network name the text "null", so the switch below never
            // sees a null String.
            String mCurrentPlatFormName = "" + showEcpm.getAdNetworkPlatformName();
            DnLogUtils.d(StringUtils.buildStringTriple("OptGroMore InterstitialFull current ad  mCurrentPlatFormName: ", mCurrentPlatFormName,
                    "   currentPositionId：").append(mCurrentUnionPositionId).append("   currentECPM: ")
                    .append(mCurrentEcpm).toString());
            // Known names set fixed ids, for example "gdt" gives 3; an unknown name leaves the
            // previous mCurrentPlatFormId unchanged.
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
            }
            // These checks run after the switch and override it: if a configured global id equals
            // the name, for example "gdt", the id becomes 30 instead of 3.
            if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().ylhAdnPlatFormId)) {
                mCurrentPlatFormId = 30;
            } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().zkAdnPlatFormId)) {
                mCurrentPlatFormId = 0;
            } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().bdAdnPlatFormId)) {
                mCurrentPlatFormId = 31;
            } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().sigmobAdnPlatFormId)) {
                mCurrentPlatFormId = 35;
            }
            DnLogUtils.d(StringUtils.buildFromString("mCurrentPlatFormId: ").append(mCurrentPlatFormId).toString());
            // The bean is created and reported only on the first successful read; later calls
            // still update the fields but send no second bean.
            if (mDnInterstitialFullProxyListener != null && mDnGroMoreBean == null) {
                mDnGroMoreBean = new DnGroMoreBean();
                mDnGroMoreBean.setPositionId(mCurrentUnionPositionId);
                mDnGroMoreBean.setEcpm(mCurrentEcpm);
                mDnGroMoreBean.setPlatFrom(mCurrentPlatFormId);
                mDnInterstitialFullProxyListener.groMoreCurrentAd(mDnGroMoreBean);
            }
        }
    }
}
