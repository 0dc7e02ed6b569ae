/*
 * Loads and shows a GroMore full-screen interstitial ad and relays its lifecycle to a
 * DnInterstitialFullProxyListener. loadInterstitialFullAd stores the listener, prepares inherited
 * state and either calls loadAd at once or waits for the SDK config callback, which posts loadAd
 * to the global handler. loadAd builds the ad slot and records success in mLoadAdSuccess, which
 * show checks before attaching a fresh event listener and calling showAd. Show and click events
 * first refresh the winning network's eCPM and platform id through obtainGroMoreParams. Closing
 * the ad, or a load failure, destroys the ad object and unregisters the config callback.
 */
package com.obvadex.ads.mediation.v2.gromore.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.GMAdManagerHolder;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseInterstitialFullAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnInterstitialFullProxyListener;
import com.obvadex.ads.mediation.v2.gromore.util.DnGroMoreReportUtils;

import java.util.Map;

public class DnGroMoreInterstitialFull extends DnBaseInterstitialFullAd {
    /**
     * Registered only when the SDK config is not yet loaded; unregisterConfigCallback removes it
     * again after a close or a load failure.
     */
    public GMSettingConfigCallback mSettingConfigCallback;
    /**
     * Replaced with a new instance on every loadAd call; show and obtainGroMoreParams read
     * whichever instance was created last.
     */
    public GMInterstitialFullAd mGMInterstitialFullAd;
    /**
     * Built anew on every successful show call and attached just before showAd, so each display
     * gets its own callbacks.
     */
    public GMInterstitialFullAdListener mGMInterstitialFullAdListener;
    /**
     * Every callback in this class forwards to this listener; it is set at the start of
     * loadInterstitialFullAd, before any SDK call can call back.
     */
    public DnInterstitialFullProxyListener mDnInterstitialFullProxyListener;

    public DnGroMoreInterstitialFull() {
        // The callback can fire after loadInterstitialFullAd has returned, so loadAd is posted to
        // the shared global handler rather than run directly on the callback's thread.
        mSettingConfigCallback = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                DnLogUtils.dPrint("GroMore InterstitialFullAd start load ad，load ad in config callback");
                DnGlobalVariableParams.getInstance().dnGlobalHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        loadAd();
                    }
                });
            }
        };
    }

    @Override
    public void loadInterstitialFullAd(Activity activity, ObvaDexAD obvaDexAd, Object object,
                                       DnInterstitialFullProxyListener dnInterstitialFullProxyListener) {
        mDnInterstitialFullProxyListener = dnInterstitialFullProxyListener;
        // Runs before platFormAdStart, GMAdManagerHolder.init and loadAd, which read inherited
        // fields such as mAggregate, mActivity, mAppId and mPositionId.
        initGroMoreData(activity, obvaDexAd, object);
        platFormAdStart(mDnInterstitialFullProxyListener, mAggregate, 2);
        GMAdManagerHolder.init(mActivity, mAppId);
        // If the config is already available the ad loads synchronously here; otherwise loading is
        // deferred until configLoad runs.
        if (GMMediationAdSdk.configLoadSuccess()) {
            DnLogUtils.dPrint("GroMore InterstitialFullAd configLoadSuccess and load ad ");
            loadAd();
        } else {
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    @Override
    public void show() {
        DnLogUtils.dPrint("GroMore InterstitialFullAd call show method ");
        // Both checks are needed: mLoadAdSuccess is only set by the load callbacks, and isReady
        // can still be false after a load, in which case show only logs and does nothing.
        if (mLoadAdSuccess && mGMInterstitialFullAd != null) {
            if (mGMInterstitialFullAd.isReady()) {
                mGMInterstitialFullAdListener = new GMInterstitialFullAdListener() {

                    @Override
                    public void onInterstitialFullShow() {
                        DnLogUtils.dPrint("GroMore InterstitialFullAd onAdShow");
                        // Called first so that mCurrentEcpm, mCurrentUnionPositionId and
                        // mCurrentPlatFormId describe the network that won this display before
                        // they are copied into the report bean.
                        obtainGroMoreParams();

                        DnUnionBean reportBean = new DnUnionBean();
                        reportBean.setPositionId(mCodeId);
                        reportBean.setAppId(mAppId);
                        reportBean.setCurrentEcpm(mCurrentEcpm);
                        reportBean.setCurrentPostionId(mCurrentUnionPositionId);
                        reportBean.setGroMorePostionId(mPositionId);
                        // The numeric platform id is sent as a string, for example "3" when the
                        // winning network name was "gdt".
                        reportBean.setUnionPlatFormId(String.valueOf(mCurrentPlatFormId));
                        reportBean.setReqId(mReqid);
                        reportBean.setPlatFormType("2");

                        // The status report goes out before the generic show notification.
                        interstitialFullOnAdStatus(mDnInterstitialFullProxyListener, reportBean, 10);
                        interstitialFullAdShow(mDnInterstitialFullProxyListener);
                    }


                    @Override
                    public void onInterstitialFullClick() {
                        DnLogUtils.dPrint("GroMore InterstitialFullAd onAdClick ");
                        obtainGroMoreParams();
                        interstitialFullAdClick(mDnInterstitialFullProxyListener);
                    }

                    @Override
                    public void onInterstitialFullClosed() {
                        DnLogUtils.dPrint("GroMore InterstitialFullAd onAdClose ");
                        interstitialFullClose(mDnInterstitialFullProxyListener);
                        // The ad object is destroyed after the close is reported, so no later show
                        // is possible without a new load.
                        destroy();
                        unregisterConfigCallback();
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onRewardVerify(@NonNull RewardItem rewardItem) {
                        DnLogUtils.dPrint("GroMore InterstitialFullAd onRewardVerify ");
                        // The custom data can be null. A missing "adnName" is turned into "" so
                        // the string switch does not throw, and in that case no case matches and
                        // nothing extra is logged.
                        Map<String, Object> customData = rewardItem.getCustomData();
                        if (customData != null) {
                            String adnName = (String) customData.get("adnName");
                            switch (adnName == null ? "" : adnName) {
                                case "gdt":
                                    DnLogUtils.dPrint("GroMore InterstitialFullAd onRewardVerify  gdt: " + customData.get("transId"));
                                    break;
                                case "ks":
                                    DnLogUtils.dPrint("GroMore InterstitialFullAd onRewardVerify KS");
                                    break;

                                case "pangle":
                                    DnLogUtils.dPrint("GroMore InterstitialFullAd onRewardVerify  pangle  ");
                                    break;
                            }
                        } else {
                            DnLogUtils.dPrint("GroMore InterstitialFullAd onRewardVerify customData is null");
                        }

                        // Reward verification is always forwarded as true, whatever the custom
                        // data contained.
                        interstitialFullRewardVerify(mDnInterstitialFullProxyListener, true);
                    }


                    @Override
                    public void onSkippedVideo() {
                        DnLogUtils.dPrint("GroMore InterstitialFullAd onSkippedVideo ");
                        interstitialFullSkipVideo(mDnInterstitialFullProxyListener);
                    }

                    @Override
                    public void onVideoComplete() {
                        DnLogUtils.dPrint("GroMore InterstitialFullAd onVideoComplete ");
                        interstitialFullComplete(mDnInterstitialFullProxyListener);
                    }

                    @Override
                    public void onVideoError() {
                        DnLogUtils.dPrint("GroMore InterstitialFullAd onVideoError ");

                        // A video error goes to two places: the interstitial error callback and
                        // the platform error report, both with the fixed code 10001.
                        interstitialFullVideoError(mDnInterstitialFullProxyListener, 10001, "视频广告播放发生了错误！");

                        platFormAdError(mDnInterstitialFullProxyListener,
                                mAggregate,
                                2,
                                2, 10001, "视频广告播放发生了错误！");
                    }

                    @Override
                    public void onInterstitialFullShowFail(@NonNull AdError adError) {

                        // These defaults are used only if the SDK passes a null error despite the
                        // @NonNull annotation.
                        int errCode = 10006;
                        String errMsg = "展示错误";
                        if (adError != null) {
                            errCode = adError.code;
                            errMsg = adError.message;
                            DnLogUtils.dPrint("GroMore InterstitialFullAd onInterstitialFullShowFail,errCode: " + adError.code + ",errMsg: " + adError.message);
                        }
                        interstitialFullShowError(mDnInterstitialFullProxyListener, errCode, errMsg);

                        // The same code and message are sent to the platform report with the same
                        // type arguments as a video error.
                        platFormAdError(mDnInterstitialFullProxyListener,
                                mAggregate,
                                2,
                                2, errCode, errMsg);
                    }
                };
                mGMInterstitialFullAd.setAdInterstitialFullListener(mGMInterstitialFullAdListener);
                mGMInterstitialFullAd.showAd(mActivity);
            } else {
                DnLogUtils.dPrint("GroMore InterstitialFullAd  show have not ready");
            }
        } else {
            DnLogUtils.dPrint("GroMore InterstitialFullAd  show have not load success");
        }
    }


    private void loadAd() {
        // The ad is created for mPositionId against mActivity, so both must be set before loadAd
        // runs, whether directly or from the posted config callback.
        mGMInterstitialFullAd = new GMInterstitialFullAd(mActivity, mPositionId);

        // The slot carries the Baidu and GDT option objects, the image size, a fixed volume of
        // 0.5, the global mute flag and user id, and the reward name and amount.
        GMAdSlotInterstitialFull gmAdSlotInterstitialFull = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(mAdWidth, mAdHeight)
                .setVolume(0.5f)
                .setMuted(DnGlobalConfigParams.getInstance().gromoreVolue)
                .setUserID(DnGlobalConfigParams.getInstance().userId)
                .setRewardName(mRewardName)
                .setRewardAmount(mAdcount)
                .setOrientation(mOrientation)
                .build();

        mGMInterstitialFullAd.loadAd(gmAdSlotInterstitialFull, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                DnLogUtils.dPrint("GroMore InterstitialFullAd onInterstitialFullAdLoad");
                mLoadAdSuccess = true;
                platFormAdSuccess(mDnInterstitialFullProxyListener, mAggregate, 2);
                interstitialFullAdLoad(mDnInterstitialFullProxyListener);
                DnGroMoreReportUtils.interstitialFullLoadFail(mGMInterstitialFullAd, mDnInterstitialFullProxyListener);
            }


            @Override
            public void onInterstitialFullCached() {
                DnLogUtils.dPrint("GroMore InterstitialFullAd onInterstitialFullCached ");
                // The cached callback sets the success flag too, so show is allowed even if only
                // this callback has arrived.
                mLoadAdSuccess = true;
                interstitialFullAdCached(mDnInterstitialFullProxyListener);
            }


            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                int errCode = 0;
                String errMsg = "";
                if (adError != null) {
                    errCode = adError.code;
                    errMsg = adError.message;
                }
                DnLogUtils.dPrint("GroMore InterstitialFullAd onInterstitialFullLoadFail,errCode: " + errCode + ",errMsg:" + errMsg);
                if (mGMInterstitialFullAd != null) {
                    DnLogUtils.dPrint("GroMore InterstitialFullAd loadFail union info: " + mGMInterstitialFullAd.getAdLoadInfoList());
                }
                // mIsHaveError separates the first failure from later ones. The first failure is
                // reported as a load error, with type 1 on the platform report. Any later failure
                // is reported as a show error, with type 2. For example, a second failure with
                // code 20001 calls interstitialFullShowError(listener, 20001, msg).
                if (!mIsHaveError) {
                    mIsHaveError = true;

                    platFormAdError(mDnInterstitialFullProxyListener, mAggregate,
                            2, 1, errCode, errMsg);

                    interstitialFullAdLoadError(mDnInterstitialFullProxyListener, errCode, errMsg);
                    DnGroMoreReportUtils.interstitialFullLoadFail(mGMInterstitialFullAd, mDnInterstitialFullProxyListener);
                } else {
                    platFormAdError(mDnInterstitialFullProxyListener, mAggregate,
                            2, 2, errCode, errMsg);
                    interstitialFullShowError(mDnInterstitialFullProxyListener, errCode, errMsg);
                }
                // Cleanup runs on every failure path, so a further attempt needs a fresh
                // loadInterstitialFullAd call.
                unregisterConfigCallback();
                destroy();
            }
        });
    }

    private void obtainGroMoreParams() {
        if (mGMInterstitialFullAd != null) {
            GMAdEcpmInfo showAd = mGMInterstitialFullAd.getShowEcpm();
            // Without eCPM info the method returns early and the previous values of the current-ad
            // fields stay in place.
            if (showAd == null) {
                return;
            }
            mCurrentUnionPositionId = showAd.getAdNetworkRitId();
            mCurrentEcpm = showAd.getPreEcpm();
            // Appending "" turns a null network name into the string "null", so the switch and the
            // equals calls below never receive null.
            mCurrentPlatFormName = showAd.getAdNetworkPlatformName() + "";
            DnLogUtils.dPrint("GroMore InterstitialFullAd mCurrentPlatFormName:" + mCurrentPlatFormName + "，currentECPM:" + mCurrentEcpm + ", mCurrentUnionPositionId: " + mCurrentUnionPositionId);
            // Maps known network names to numeric platform ids, for example "ks" to 7 and
            // "mintegral" to 19. An unknown name leaves mCurrentPlatFormId at its previous value.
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

                case "klevin":
                    mCurrentPlatFormId = 22;
                    break;
            }

            // These checks run after the switch and take precedence over it. If the name matches
            // one of the configured global ids, it overrides the id chosen above. For example, if
            // ylhAdnPlatFormId equals "gdt", the id becomes 30 instead of 3.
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
            // The winning network's position id, eCPM and platform id are pushed to the listener
            // on every show and click.
            if (mDnInterstitialFullProxyListener != null) {
                DnGroMoreBean mDnRewardCallBackBean = new DnGroMoreBean();
                mDnRewardCallBackBean.setPositionId(mCurrentUnionPositionId);
                mDnRewardCallBackBean.setEcpm(mCurrentEcpm);
                mDnRewardCallBackBean.setPlatFrom(mCurrentPlatFormId);
                mDnInterstitialFullProxyListener.groMoreCurrentAd(mDnRewardCallBackBean);
            }
        }
    }

    private void unregisterConfigCallback() {
        // Safe to call more than once, and calling it when the callback was never registered only
        // passes it to the SDK's unregister method.
        if (mSettingConfigCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        }
    }

    private void destroy() {
        // Releases the SDK ad but keeps the reference, so mLoadAdSuccess and isReady still govern
        // any later show call.
        if (mGMInterstitialFullAd != null) {
            mGMInterstitialFullAd.destroy();
        }
    }
}
