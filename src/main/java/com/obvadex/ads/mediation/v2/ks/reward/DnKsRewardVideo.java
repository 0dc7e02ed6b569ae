/*
 * Loads a rewarded video through KsAdSDK and relays its lifecycle to a DnRewardVideoProxyListener.
 * loadRewardVideo initialises shared data and the SDK and requests the ad. When the result is
 * usable it keeps the first ad and attaches an interaction listener that maps click, close,
 * playback, exposure and reward events onto the base reporting methods, then reports the ad as
 * loaded and cached. show() displays the held ad and uses a landscape play configuration only when
 * the ad's orientation is 2. The callbacks capture the listener passed to loadRewardVideo instead
 * of reading it from a field.
 */
package com.obvadex.ads.mediation.v2.ks.reward;

import android.app.Activity;
import android.text.TextUtils;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseRewardAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnRewardVideoProxyListener;
import com.obvadex.ads.mediation.v2.ks.utils.KSAdSDKInitUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

public class DnKsRewardVideo extends DnBaseRewardAd {
    /**
     * Holds the first ad from the latest usable load; it stays null until then, and while it is
     * null show() only logs.
     */
    public KsRewardVideoAd mKsRewardVideoAd;

    /**
     * 加载快手激励视频广告数据
     */
    @Override
    public void loadRewardVideo(final Activity activity, ObvaDexAD obvaDexAD, Object adapterCodeId, final DnRewardVideoProxyListener rewardVideoAdCacheListener) {
        //初始化数据
        initDnData(activity, obvaDexAD, adapterCodeId);
        // Start is reported before validation, so an empty position id yields a start event
        // followed by error 10009, and no SDK request is made.
        platFormAdStart(rewardVideoAdCacheListener, mDataBean, 1);

        if (TextUtils.isEmpty(mPositionId)) {
            platFormAdError(rewardVideoAdCacheListener, mDataBean, 1, 1, 10009, "广告ID为空");
            return;
        }

        // A position id that fails to parse is only printed, and the request is then made with 0.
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
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String s) {
                StringUtils.logConcat("DnSdk KS RewardVideoAd load fail, errMsg：", s);
                // The first load failure goes to platFormAdError and sets mIsHaveError; later
                // failures skip that call and are forwarded to rewardVideoError instead.
                if (!mIsHaveError) {
                    mIsHaveError = true;
                    platFormAdError(rewardVideoAdCacheListener, mDataBean, 1, 1, code, s);
                } else {
                    rewardVideoError(code, s, rewardVideoAdCacheListener);
                }
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> list) {
                DnLogUtils.dPrint("DnSdk Ks RewardVideo  onRewardVideoResult");
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                DnLogUtils.dPrint("DnSdk KS RewardVideoAd  load data success onRewardVideoAdLoad");
                if (list != null && list.size() > 0) {
                    mKsRewardVideoAd = list.get(0);
                    // An ad that is null, or whose isAdEnable() returns false, is handled like an
                    // empty list and reported with code 10003 when no error has been reported yet.
                    if (mKsRewardVideoAd != null && mKsRewardVideoAd.isAdEnable()) {
                        //广告请求成功。
                        platFormAdSuccess(rewardVideoAdCacheListener, mDataBean, 1);
                        // The interaction listener is attached before rewardVideoLoad and
                        // rewardVideoCached are reported, so it is already in place if show() is
                        // called in response to those reports.
                        mKsRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                DnLogUtils.dPrint("DnSdk KS RewardVideoAd click event");
                                rewardVideoClick(rewardVideoAdCacheListener);
                            }

                            @Override
                            public void onPageDismiss() {
                                DnLogUtils.dPrint("DnSdk KS RewardVideoAd close event");
                                rewardVideoClose(rewardVideoAdCacheListener);
                            }

                            @Override
                            public void onVideoPlayError(int code, int extra) {
                                DnLogUtils.dPrint("DnSdk KS RewardVideoAd VideoPlayError");
                                // Playback errors carry the fixed code 10001 instead of the SDK
                                // code, and the extra value is ignored; unlike the load failures,
                                // this path does not check mIsHaveError.
                                platFormAdError(rewardVideoAdCacheListener, mDataBean, 1, 2, 10001, "视频广告播放发生了错误！");
                                rewardVideoError(10001, "视频广告播放发生了错误！", rewardVideoAdCacheListener);
                            }

                            @Override
                            public void onVideoPlayEnd() {
                                DnLogUtils.dPrint("DnSdk KS RewardVideoAd VideoComplete");
                                rewardVideoComplete(rewardVideoAdCacheListener);
                            }

                            @Override
                            public void onVideoSkipToEnd(long l) {
                                DnLogUtils.dPrint("DnSdk KS RewardVideoAd VideoSkipToEnd:" + l);
                            }

                            @Override
                            public void onVideoPlayStart() {
                                // Exposure is reported when playback starts: a bean holding this
                                // load's ids and fixed platform values is sent as status 10, and
                                // then rewardVideoShow is called.
                                DnLogUtils.dPrint("DnSdk KS RewardVideoAd exposure event");
                                DnUnionBean unionBean = new DnUnionBean();
                                unionBean.setPositionId(mCodeId);
                                unionBean.setAppId(mAppId);
                                unionBean.setCurrentPostionId(mPositionId);
                                unionBean.setReqId(mReqid);
                                unionBean.setPlatFormType("1");
                                unionBean.setUnionPlatFormId("7");
                                rewardVideoStatus(rewardVideoAdCacheListener, unionBean, 10);
                                rewardVideoShow(rewardVideoAdCacheListener);
                            }

                            @Override
                            public void onRewardVerify() {
                                DnLogUtils.dPrint("DnSdk KS RewardVideoAd rewardVerify event");
                                // Whenever the SDK calls this, the reward is reported as verified
                                // by passing true.
                                rewardVideoRewardVerify(true, rewardVideoAdCacheListener);
                            }

                            @Override
                            public void onExtraRewardVerify(int i) {

                            }

                            @Override
                            public void onRewardStepVerify(int i, int i1) {
                                // Both step values are turned into labels by getTaskStatusStr for
                                // logging only; for example (1, 0) logs 浏览落地页 as the current task
                                // and 观看视频 as the completed one.
                                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk Ks RewardVideo PlayAgain onRewardStepVerify, currentTaskType: ")
                                        .append(getTaskStatusStr(i))
                                        .append(",current complete taskType: ")
                                        .append(getTaskStatusStr(i1)).toString());
                            }
                        });
                        rewardVideoLoad(rewardVideoAdCacheListener);
                        rewardVideoCached(rewardVideoAdCacheListener);
                    } else {
                        if (!mIsHaveError) {
                            mIsHaveError = true;
                            platFormAdError(rewardVideoAdCacheListener, mDataBean, 1, 1, 10003, "SDK服务器返回的数据列表数据为空!");
                        }
                    }
                } else {
                    if (!mIsHaveError) {
                        mIsHaveError = true;
                        platFormAdError(rewardVideoAdCacheListener, mDataBean, 1, 1, 10003, "SDK服务器返回的数据列表数据为空!");
                    }
                }
            }
        });
    }

    /**
     * 展示广告
     */
    @Override
    public void show() {
        DnLogUtils.dPrint("DnSdk KS RewardVideoAd call show method");
        // Orientation 2 builds a landscape configuration with sound enabled; for any other
        // orientation, for example 1, playConfig is null and null is passed to the SDK.
        KsVideoPlayConfig playConfig = mObvaDexAd.getOrientation() == 2 ?
                new KsVideoPlayConfig.Builder()
                        .showLandscape(true) // 设置播放是否是横屏模式
                        .videoSoundEnable(true).build() : null;
        // When no usable load has happened, nothing is shown and no error is reported.
        if (mKsRewardVideoAd != null) {
            mKsRewardVideoAd.showRewardVideoAd(mActivity, playConfig);
        }
    }

    /**
     * Maps a task type from onRewardStepVerify to a label: 0 is 观看视频, 1 is 浏览落地页 and 2 is 使用APP;
     * any other value falls through to the default and returns an empty string.
     */
    private String getTaskStatusStr(int status) {
        String taskTypeStr = "";
        switch (status) {
            case 0:
                taskTypeStr = "观看视频";
                break;
            case 1:
                taskTypeStr = "浏览落地页";
                break;
            case 2:
                taskTypeStr = "使用APP";
                break;
            default:
                break;
        }
        return taskTypeStr;
    }

}
