/*
 * Loads a reward video through RewardVideoLoader and shows it on request. loadRewardVideo stores
 * the aggregate and position id, reports the start, and creates the loader. The loader's listener
 * maps each callback to the matching base class rewardVideo method, and then loading starts.
 * show() later opens the video activity through the same loader, so it depends on loadRewardVideo
 * having run first.
 */
package com.obvadex.ads.mediation.v2.basesdk.ad;

import android.app.Activity;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseRewardVideoListener;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseRewardAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnRewardVideoProxyListener;
import com.obvadex.ads.mediation.v2.mix.loader.RewardVideoLoader;

/**
 * 激励视频
 */
public class DnBaseRewardVideo extends DnBaseRewardAd {
    /**
     * Kept so that show() can launch the video loaded by loadRewardVideo. It stays null until that
     * method runs.
     */
    public RewardVideoLoader mDnBaseRewardHelper;
    public DnAdSdkBean mDnAdSdkBean;
    public DnAdSdkBean.Floor mBaseFloor;
    public DnAdSdkBean.Aggregate mAggregate;

    @Override
    public void loadRewardVideo(Activity activity, ObvaDexAD obvaDexAD, Object adParamsObject, DnRewardVideoProxyListener rewardVideoAdCacheListener) {
        mDnAdSdkBean = (DnAdSdkBean) adParamsObject;
        mAggregate = mDnAdSdkBean.aggregate;
        mBaseFloor = mDnAdSdkBean.baseFloor;
        // Putting the floor id on the aggregate before platFormAdStart makes every report built
        // from mAggregate carry it.
        mAggregate.baseId = mBaseFloor.id;
        // Read later by onAdExposure, after this method has returned.
        mCodeId = obvaDexAD.getPositionId();
        platFormAdStart(rewardVideoAdCacheListener, mAggregate, 0);
        mDnBaseRewardHelper = new RewardVideoLoader(activity, mDnAdSdkBean, obvaDexAD.getPositionId(), new DnBaseRewardVideoListener() {
            @Override
            public void onAdClick() {
                DnLogUtils.dPrint("DnSdk BaseSdk RewardVideo onAdClick");
                rewardVideoClick(rewardVideoAdCacheListener);
            }

            @Override
            public void onAdClose() {
                DnLogUtils.dPrint("DnSdk BaseSdk RewardVideo onAdClose");
                rewardVideoClose(rewardVideoAdCacheListener);
            }

            @Override
            public void onAdError(int errCode, String errMsg) {
                StringUtils.logConcat("DnSdk BaseSdk RewardVideo onAdError:", errMsg);
                // Platform tracking gets the error first, then the caller through
                // rewardVideoError.
                platFormAdError(rewardVideoAdCacheListener, mAggregate, 0, 1, errCode, errMsg);
                rewardVideoError(errCode, errMsg, rewardVideoAdCacheListener);
            }

            @Override
            public void onAdExposure() {
                DnLogUtils.dPrint("DnSdk BaseSdk RewardVideo onAdExposure");
                // Exposure reports a status made from the position id, the aggregate's app id and
                // request id, and fixed type values. It then sends the show event through
                // rewardVideoShow.
                DnUnionBean dnUnionBean = new DnUnionBean();
                dnUnionBean.setPositionId(mCodeId);
                dnUnionBean.setCurrentPostionId(mCodeId);
                dnUnionBean.setAppId(mAggregate.groMoreAppId);
                dnUnionBean.setReqId(mAggregate.reqId);
                dnUnionBean.setPlatFormType("5");
                dnUnionBean.setUnionPlatFormId("99");
                rewardVideoStatus(rewardVideoAdCacheListener, dnUnionBean, 10);
                rewardVideoShow(rewardVideoAdCacheListener);
            }

            @Override
            public void onAdLoad() {
                DnLogUtils.dPrint("DnSdk BaseSdk RewardVideo onAdLoad");
                // Platform success is recorded before the caller learns the ad is loaded. Caching
                // and completion arrive later through their own callbacks.
                platFormAdSuccess(rewardVideoAdCacheListener, mAggregate, 0);
                rewardVideoLoad(rewardVideoAdCacheListener);
            }

            @Override
            public void onAdVideoCached() {
                DnLogUtils.dPrint("DnSdk BaseSdk RewardVideo onVideoCached");
                rewardVideoCached(rewardVideoAdCacheListener);
            }

            @Override
            public void onAdVideoComplete() {
                DnLogUtils.dPrint("DnSdk BaseSdk RewardVideo onVideoComplete");
                rewardVideoComplete(rewardVideoAdCacheListener);
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                DnLogUtils.dPrint("DnSdk BaseSdk RewardVideo onRewardVerify");
                // The verification flag is passed on unchanged, so the caller decides what a false
                // result means.
                rewardVideoRewardVerify(rewardVerify, rewardVideoAdCacheListener);
            }

            @Override
            public void onAdShow() {

            }
        });
        mDnBaseRewardHelper.loadVideo();
    }

    @Override
    public void show() {
        DnLogUtils.dPrint("DnSdk BaseSdk RewardVideo show method");
        // Calling show() before loadRewardVideo does nothing, because the loader is still null.
        if (mDnBaseRewardHelper != null)
            mDnBaseRewardHelper.launchRewardVideoActivity();
    }
}
