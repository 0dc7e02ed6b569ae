package com.obvadex.ads.mediation.v2.gromore.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.gdt.GdtNetworkRequestInfo;
import com.bytedance.msdk.adapter.ks.KsNetworkRequestInfo;
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.TTNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.GMAdManagerHolder;
import com.obvadex.ads.mediation.v2.framework.base.DnBasePreloadSplashAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashPreLoadProxyListener;
import com.obvadex.ads.mediation.v2.gromore.util.DnGroMoreReportUtils;

/**
 * Each open screen advertisement is agent for gromore used to render gromore's open screen resources
 */
public class DnGroMorePreLoadSplash extends DnBasePreloadSplashAd {

    /**
     * Objects for each splash ad  Gromore Offer
     */
    public GMSplashAd mTtSplashAd;
    public String mBaseUnionCodeId = "";
    public String mBaseUnionAppId = "";

    /**
     * Listen to splash ads
     */
    public GMSplashAdListener mGMSplashAdListener;
    public DnSplashPreLoadProxyListener mDnSplashProxyListener;


    @Override
    public void loadSplashAd(Activity context, ObvaDexAD obvaDexAd, Object config, DnSplashPreLoadProxyListener listener) {
        //Listening is used to call back to the ad associated with each splash ad event
        mDnSplashProxyListener = listener;

        //Handle the parameters related to each gromore splash ad
        initGroMoreData(context, obvaDexAd, config);

        //Reporting ad proxy start
        platFormAdStart(mDnSplashProxyListener, mAggregate, 2);

        //Initialize gromore SDK
        GMAdManagerHolder.init(mActivity, mAppId);

        // When the config is already loaded the ad is requested right away. Otherwise the request
        // waits for mSettingConfigCallback, so show() does nothing until loadAd has created
        // mTtSplashAd.
        if (GMMediationAdSdk.configLoadSuccess()) {
            //Config already loaded, request the ad now
            DnLogUtils.dPrint("DnSdk GroMore SplashPreLoadAd configLoadSuccess and load ad");
            loadAd();
        } else {
            //Config not loaded yet, register the config callback and request the ad once it succeeds
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Ad readying configuration callback after configuration is successful,
     * use this method to load ads
     */
    public GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            DnLogUtils.dPrint("DnSdk GroMore SplashPreLoadAd start load ad，load ad in config callback");
            // The SDK callback does not call loadAd itself. It posts the call to the global
            // handler, so the ad is created and requested on that handler's thread.
            DnGlobalVariableParams.getInstance().dnGlobalHandler.post(new Runnable() {
                @Override
                public void run() {
                    //Load the ad on the global handler
                    loadAd();
                }
            });
        }
    };

    private void loadAd() {
        //Initialize gromore splash rendering ad advert
        mTtSplashAd = new GMSplashAd(mActivity, mPositionId);
        //staging ad ad listening
        mGMSplashAdListener = new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
               // Clicking also sets mIsHaveShow, so any load failure after this goes through the
               // repeated-failure branch in onSplashAdLoadFail.
               DnLogUtils.dPrint("DnSdk GroMore SplashPreLoadAd click event");
                //set showed status
                mIsHaveShow = true;
                //click event
                splashClick(mDnSplashProxyListener);
            }

            @Override
            public void onAdDismiss() {
                DnLogUtils.dPrint("DnSdk GroMore SplashPreLoadAd dismiss event");
                // Both dismiss and skip can fire for one splash. This flag makes sure only the
                // first one reports splashDismissed, unregisters the callback and destroys the ad.
                if (!mIsHaveDisMiss) {
                    mIsHaveDisMiss = true;
                    splashDismissed(mDnSplashProxyListener);
                    //Unregister the config callback
                    unregisterConfigCallback();
                    //Destruction open page advertising targets
                    destroy();
                }
            }

            @Override
            public void onAdShow() {
                DnLogUtils.dPrint("DnSdk GroMore SplashPreLoadAd exposure event");
                //set showed status
                mIsHaveShow = true;
                //Open screen ads exposure may need to get the current ecpm parameters
                obtainGroMoreParams();
                //Open screen exposing firing bidding ads event reporting
                DnUnionBean dnUnionBean = new DnUnionBean();
                //canonical ads positionid
                dnUnionBean.setPositionId(mCodeId);
                //app id
                dnUnionBean.setAppId(mAppId);
                //gromore positionid
                dnUnionBean.setGroMorePostionId(mPositionId);
                //Winning alliance ecpm
                dnUnionBean.setCurrentEcpm(mCurrentEcpm);
                //Winning alliance positon ids
                dnUnionBean.setCurrentPostionId(mCurrentUnionPositionId);
                //reqid
                dnUnionBean.setReqId(mReqid);
                //Union type: gromore
                dnUnionBean.setPlatFormType("2");
                //Currently winning union_platform_id
                dnUnionBean.setUnionPlatFormId(String.valueOf(mCurrentPlatFormId));
                //Report bidding ad status
                splashStatus(mDnSplashProxyListener, dnUnionBean, 10);
                //callback exposed event
                splashShow(mDnSplashProxyListener);
                //The splash ad proxy is exposed to the user
                splashExposure(mDnSplashProxyListener);

            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                int errCode = adError.code;
                String errNsg = adError.message;
                StringUtils.logIntStrings("DnSdk GroMore SplashPreLoadAd showFail，errCode:", errCode, "，errNsg:", errNsg);
                //Report proxy to count how many gromore ads render fail
                platFormAdError(mDnSplashProxyListener, mAggregate, 2, 2, errCode, errNsg);
                //An open screen failed to show, call this event callback
                splashError(mDnSplashProxyListener, errCode, errNsg);
            }

            @Override
            public void onAdSkip() {
                DnLogUtils.dPrint("DnSdk GroMore SplashPreLoadAd skip event");
                // This uses the same once-only guard as onAdDismiss, so a skip followed by a
                // dismiss is reported only once.
                if (!mIsHaveDisMiss) {
                    mIsHaveDisMiss = true;
                    splashDismissed(mDnSplashProxyListener);
                    //Unregister the config callback
                    unregisterConfigCallback();
                    //Destruction open page advertising targets
                    destroy();
                }
            }
        };

        mTtSplashAd.setAdSplashListener(mGMSplashAdListener);
        // Preload mode keeps loading and displaying apart. The ad is loaded here and only
        // displayed when show() is called.
        GMAdSlotSplash grMoreSplashParams = new GMAdSlotSplash.Builder()
                .setImageAdSize(mAdWidth, mAdHeight)//Set the splash image size
                .setTimeOut(mRequestAdTimeOut)
                .setSplashPreLoad(true)
                .build();
        TTNetworkRequestInfo loadInfo = null;
        DnAdSdkBean.Aggregate.GroMoreFloor groMoreFloor = mGroMoreFloor;
        // Without a floor config, both ids keep whatever they held before. On a first load that is
        // the empty string.
        if (groMoreFloor != null) {
            mBaseUnionAppId = groMoreFloor.unionAppId;
            mBaseUnionCodeId = groMoreFloor.unionPositionId;
        }
        DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk GroMore SplashPreLoadAd mBaseUnionAppId: ").append(mBaseUnionAppId)
                .append("，mBaseUnionCodeId: ").append(mBaseUnionCodeId).toString());
        // The match is exact and case-sensitive. Any other platform value leaves loadInfo null,
        // and the null is passed to loadAd unchanged.
        switch (mPlatForm) {
            case "CHUANSHANJIA":
                loadInfo = new PangleNetworkRequestInfo(mBaseUnionAppId, mBaseUnionCodeId);
                break;
            case "KUAISHOU":
                loadInfo = new KsNetworkRequestInfo(mBaseUnionAppId, mBaseUnionCodeId);
                break;
            case "YOULIANGHUI":
                loadInfo = new GdtNetworkRequestInfo(mBaseUnionAppId, mBaseUnionCodeId);
                break;
        }
        mTtSplashAd.loadAd(grMoreSplashParams, loadInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                DnLogUtils.dPrint("DnSdk GroMore SplashAd load ad timeout");
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                int errCode = adError.code;
                String errMsg = adError.message;
                DnLogUtils.e("DnSdk GroMore SplashPreLoadAd load fail，errcode:" + errCode + "，errMsg:" + errMsg);
                if (mTtSplashAd != null){
                    DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk GroMore SplashPreLoadAd loadFail union info: ")
                            .append(mTtSplashAd.getAdLoadInfoList()).toString());
                }
                //Ads load failure callback
                if (mIsHaveError || mIsHaveShow) {
                    //This failure was reported once
                    platFormAdError(mDnSplashProxyListener, mAggregate, 2, 2, errCode, errMsg);
                    splashError(mDnSplashProxyListener, errCode, errMsg);
                } else {
                    //This is the first failure
                    mIsHaveError = true;
                    platFormAdError(mDnSplashProxyListener, mAggregate, 2, 1, errCode, errMsg);
                    //The call failed gromore ad loading event, which report the mediation effects
                    DnGroMoreReportUtils.splashLoadFail(mTtSplashAd, mDnSplashProxyListener);
                }

                //Unregister the config callback
                unregisterConfigCallback();
            }

            @Override
            public void onSplashAdLoadSuccess() {
               DnLogUtils.dPrint("DnSdk GroMore SplashPreLoadAd load success");
                //set showed status
                mIsHaveShow = true;
                //Each agent platform Advertising Loadition
                platFormAdSuccess(mDnSplashProxyListener, mAggregate, 2);
                splashAdLoad(mDnSplashProxyListener);
                //Report the mediation load info
                DnGroMoreReportUtils.splashLoadFail(mTtSplashAd, mDnSplashProxyListener);
            }

        });
    }

    /**
     * Reads the winning ad network's ecpm, position id and platform and passes them to the listener
     */
    private void obtainGroMoreParams() {
        //Current advertising ecpm info
        if (mTtSplashAd != null) {
            GMAdEcpmInfo ecpmInfo = mTtSplashAd.getShowEcpm();
            if (ecpmInfo == null) {
                return;
            }
            mCurrentEcpm = ecpmInfo.getPreEcpm();
            mCurrentUnionPositionId = ecpmInfo.getAdNetworkRitId();
            mCurrentPlatFormName = ecpmInfo.getAdNetworkPlatformName() + "";
            //Currently showed advertising platform name
            DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk GroMore SplashPreLoadAd mCurrentPlatFormName: ").append(mCurrentPlatFormName)
                    .append("   positionId：").append(mCurrentUnionPositionId).append("   currentECPM: ")
                    .append(mCurrentEcpm).toString());

            // A switch on a String throws NullPointerException if the platform name is null. A
            // name not listed here leaves mCurrentPlatFormId at its previous value.
            switch (mCurrentPlatFormName) {
                case "pangle":
                    mCurrentPlatFormId = 1;
                    break;
                case "baidu":
                    mCurrentPlatFormId = 2;
                    break;
                case "ks":
                    mCurrentPlatFormId = 7;
                    break;
                case "gdt":
                    mCurrentPlatFormId = 3;
                    break;
                case "klevin":
                    mCurrentPlatFormId = 22;
                    break;
                case "mintegral":
                    mCurrentPlatFormId = 19;
                    break;
                case "sigmob":
                    mCurrentPlatFormId = 18;
                    break;


            }

            // These checks run after the switch. If the name equals one of the global adn ids,
            // that id overrides the value the switch set.
            if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().ylhAdnPlatFormId)){
                //Report to adn platform for Guangdiantong  30
                mCurrentPlatFormId = 30;
            }else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().zkAdnPlatFormId)){
                //Report to adn platform to pangle id  0
                mCurrentPlatFormId = 0;
            }else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().bdAdnPlatFormId)){
                //Report to adn platform for Baidu to  31
                mCurrentPlatFormId = 31;
            }else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().sigmobAdnPlatFormId)){
                //Report to adn platform for sigmob  35
                mCurrentPlatFormId = 35;
            }

            //Currently showed advertising platform id
            StringUtils.logInt(StringUtils.buildFromString("DnSdk GroMore SplashPreload mCurrentPlatFormId: "), mCurrentPlatFormId);

            //Pass the current gromore ad info to the listener
            if (mDnSplashProxyListener != null) {
                DnGroMoreBean dnGroMoreBean = new DnGroMoreBean();
                dnGroMoreBean.setPositionId(mCurrentUnionPositionId);
                dnGroMoreBean.setEcpm(mCurrentEcpm);
                dnGroMoreBean.setPlatFrom(mCurrentPlatFormId);
                //callback gromore expo data
                mDnSplashProxyListener.groMoreCurrentAd(dnGroMoreBean);
            }
        }
    }

    /**
     * Unregister gromore config callback
     */
    private void unregisterConfigCallback() {
        if (mSettingConfigCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        }
    }


    @Override
    public void show() {
        DnLogUtils.dPrint("DnSdk GroMore SplashPreLoadAd call show method");
        if (mTtSplashAd != null){
            // This only does anything after loadAd has created mTtSplashAd. The ad is rendered
            // into the view held by mObvaDexAd.
            mTtSplashAd.showAd(mObvaDexAd.getView());
        }


    }

    /**
     * Destroys the splash ad
     */
    public void destroy() {
        if (mTtSplashAd != null) {
            mTtSplashAd.destroy();
        }
    }
}
