/*
 * Loads and displays an interstitial ad through KsAdSDK for the mediation layer, and reports each
 * stage to a DnInterstitialProxyListener. loadInterstitialAd stores the listener and load type,
 * initialises the SDK and requests an ad. The load callback keeps the first ad returned and
 * registers this object as its interaction listener, so the callback methods below receive its
 * click, exposure, close and playback events. With load type 1 the ad is shown as soon as it
 * loads. With load type 2 it waits until show() is called.
 */
package com.obvadex.ads.mediation.v2.ks.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseInterstitialAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnInterstitialProxyListener;
import com.obvadex.ads.mediation.v2.ks.utils.KSAdSDKInitUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

public class DnKsInterstitial extends DnBaseInterstitialAd implements KsInterstitialAd.AdInteractionListener {

    /**
     * Listener captured at load time; every load, interaction and error report in this class goes
     * through it, so it is set before the SDK request is made.
     */
    public DnInterstitialProxyListener mDnInterstitialProxyListener;
    /**
     * First ad from the most recent successful load; it is null until onInterstitialAdLoad runs,
     * and showInterstitialAd does nothing while it is null.
     */
    public KsInterstitialAd mKsInterstitialAd;

    /**
     * 初始化KS 插屏广告，并开始广告请求流程
     */
    @Override
    public void loadInterstitialAd(final Activity activity, ObvaDexAD obvaDexAD, Object adapterCodeId, int loadType, final DnInterstitialProxyListener dnInterstitialProxyListener) {
        this.mDnInterstitialProxyListener = dnInterstitialProxyListener;
        this.mLoadType = loadType;
        initDnData(activity, obvaDexAD, adapterCodeId);
        // The start event is reported before the position check, so an empty position id produces
        // a start event followed by an error with code 10009 and no SDK request.
        platFormAdStart(mDnInterstitialProxyListener, mDataBean, 1);

        if (TextUtils.isEmpty(mPositionId)) {
            platFormAdError(mDnInterstitialProxyListener, mDataBean, 1, 1, 10009, "广告ID为空");
            return;
        }
        // If mPositionId does not parse as a long, the exception is only printed and the request
        // goes ahead with 0 as the position id.
        long positionId = 0L;
        try {
            positionId = Long.parseLong(mPositionId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        //初始化SDK
        KSAdSDKInitUtils.getInstance().initSDK(activity, mAppId);
        // 此处传入代码位 id 即可加载广告
        KsScene scene = new KsScene.Builder(positionId)
                .build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                StringUtils.logIntStrings("DnSdk KS InterstitialAd load fail，errCode:", code, ", errMsg:", msg);
                // mIsHaveError lets only the first failure of this load reach platFormAdError;
                // later onError calls are still logged above, and an empty result after an error
                // is dropped.
                if (!mIsHaveError) {
                    mIsHaveError = true;
                    platFormAdError(mDnInterstitialProxyListener, mDataBean, 1, 1, code, msg);
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                StringUtils.logConcatInt("DnSdk KS InterstitialAd  request num:", adNumber);
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> adList) {
                DnLogUtils.dPrint("DnSdk KS InterstitialAd load success");
                // A null or empty list counts as a failure and is reported with code 10003, not as
                // a success.
                if (adList != null && adList.size() > 0) {
                    //广告请求成功
                    platFormAdSuccess(mDnInterstitialProxyListener, mDataBean, 1);
                    mKsInterstitialAd = adList.get(0);
                    // Registering this object routes the ad's interaction events to the overridden
                    // callbacks in this class.
                    mKsInterstitialAd.setAdInteractionListener(DnKsInterstitial.this);
                    // Load type 1 shows the ad right away with the activity passed to this load
                    // call. Any other type sets mLoadAdSuccess so that a later show() can display
                    // it, though show() only does so when the type is 2.
                    if (mLoadType == 1) {
                        interstitialAdLoad(mDnInterstitialProxyListener);
                        showInterstitialAd(activity);
                    } else {
                        mLoadAdSuccess = true;
                        interstitialAdLoad(mDnInterstitialProxyListener);
                    }
                } else {
                    if (!mIsHaveError) {
                        mIsHaveError = true;
                        platFormAdError(mDnInterstitialProxyListener, mDataBean, 1, 1, 10003, "联盟服务器返回的数据列表数据为空!");
                    }
                }
            }
        });
    }

    private void showInterstitialAd(final Activity activity) {
        DnLogUtils.dPrint("DnSdk KS InterstitialAd start call show method");
        if (mKsInterstitialAd != null) {
            // Sound is turned off and landscape display is switched off for every interstitial
            // shown here.
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(false)
                    .showLandscape(false)
                    .build();
            mKsInterstitialAd.showInterstitialAd(activity, playConfig);
        }
    }

    @Override
    public void onAdClicked() {
        DnLogUtils.dPrint("DnSdk KS InterstitialAd click event");
        interstitialClick(mDnInterstitialProxyListener);
    }

    @Override
    public void onAdShow() {
        DnLogUtils.dPrint("DnSdk KS InterstitialAd exposure event");
        // The exposure bean combines the code id, app id, position id and request id set up by
        // initDnData with fixed platform values, and it is sent as status 10 before the exposure
        // event itself.
        DnUnionBean unionBean = new DnUnionBean();
        unionBean.setPositionId(mCodeId);
        unionBean.setAppId(mAppId);
        unionBean.setCurrentPostionId(mPositionId);
        unionBean.setReqId(mReqid);
        unionBean.setPlatFormType("1");
        unionBean.setUnionPlatFormId("7");
        interstitialStatus(mDnInterstitialProxyListener, unionBean, 10);
        interstitialExposure(mDnInterstitialProxyListener);
    }

    @Override
    public void onAdClosed() {
        DnLogUtils.dPrint("DnSdk KS InterstitialAd close event");
        interstitialClosed(mDnInterstitialProxyListener);
    }

    @Override
    public void onPageDismiss() {
        DnLogUtils.dPrint("DnSdk KS InterstitialAd  close event");
        interstitialClosed(mDnInterstitialProxyListener);
    }

    @Override
    public void onVideoPlayStart() {
        DnLogUtils.dPrint("DnSdk KS InterstitialAd  VideoPlayStart");
    }

    @Override
    public void onVideoPlayEnd() {
        DnLogUtils.dPrint("DnSdk KS InterstitialAd  VideoPlayEnd");
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        DnLogUtils.dPrint("DnSdk KS InterstitialAd  videoPlayError");
        // A playback error is reported twice: once as a platform error carrying the SDK code, with
        // 2 in place of the 1 used for load failures, and once as an interstitial error. The extra
        // value is not used.
        platFormAdError(mDnInterstitialProxyListener, mDataBean, 1, 2, code, "视频广告播放发生了错误！");
        interstitialError(mDnInterstitialProxyListener, code, "视频广告播放发生了错误！");
    }

    @Override
    public void onSkippedAd() {
        DnLogUtils.dPrint("DnSdk KS InterstitialAd  skippedAd");
    }

    /**
     * 展示广告
     */
    @Override
    public void show() {
        // Example: after a load with type 2 and a successful callback, show() displays the ad
        // using mActivity; with type 1, or before the load succeeds, it only logs.
        if (mLoadType == 2 && mLoadAdSuccess) {
            showInterstitialAd(mActivity);
        } else {
            DnLogUtils.dPrint("DnSdk KS Interstitial not load success, please try it again");
        }
    }
}
