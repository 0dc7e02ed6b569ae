/*
 * Adapts a com.qq.e RewardVideoAD to the mediation framework's custom reward-video adapter. load
 * builds the ad on a pool thread, and its listener maps each network event to the base class's
 * call* methods. When the network grants a reward, the listener reports a RewardItem built from
 * the slot's configured reward. The volatile mRewardVideoAD field is shared by load,
 * isReadyStatus, showAd and onDestroy. isReadyStatus waits at most 500 ms for a validity check,
 * showAd runs on the UI thread, and onDestroy only clears the field.
 */
package com.obvadex.ads.mediation.v2.txadn;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.obvadex.ads.mediation.adn.bd.ObvaDexLogUtils;
import com.obvadex.ads.mediation.adn.bd.ObvaDexThreadUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 描述 自定义 激励视频 adapter
 */
public class CustomerTxRewardAdapter extends GMCustomRewardAdapter {

    /**
     * The ad created by load, written and read across pool, caller and UI threads, hence volatile.
     * It is null before load has run and after onDestroy.
     */
    public volatile RewardVideoAD mRewardVideoAD;

    /**
     * 是否为客户端bidding
     */
    public boolean isClientBidding() {
        // A bidding type of 1 means client-side bidding, which makes onADLoad report the ad's eCPM
        // as the price.
        return getBiddingType() == 1;
    }

    /**
     * 在线程池中判定广告是否有效，最多等待500毫秒
     * return 返回自定义adn广告是否ready，是否有广告
     */
    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // The validity check runs on the pool, and its untyped Future is cast back to the status
        // type below.
        Future future = ObvaDexThreadUtils.runOnThreadPool(new Callable<GMAdConstant.AdIsReadyStatus>() {
            @Override
            public GMAdConstant.AdIsReadyStatus call() throws Exception {
                if (mRewardVideoAD != null && mRewardVideoAD.isValid()) {
                    return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        });
        try {
            // A result that takes longer than 500 ms, or any exception from the task, is handled
            // by the catch and reported as not ready.
            GMAdConstant.AdIsReadyStatus status = (GMAdConstant.AdIsReadyStatus) future.get(500, TimeUnit.MILLISECONDS);
            if (status != null) {
                return status;
            } else {
                return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /**
     * 加载广告
     */
    @Override
    public void load(final Context context, final GMAdSlotRewardVideo adSlot, final GMCustomServiceConfig serviceConfig) {

        ObvaDexLogUtils.d("DnSdk UserDefined Load YlhAdn RewardVideo Ad, PositionId = " + serviceConfig.getADNNetworkSlotId());
        ObvaDexThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                // Unlike the interstitial adapter, any Context is accepted here. The final
                // constructor argument is the inverse of the slot's mute flag, so a muted slot
                // passes false.
                mRewardVideoAD = new RewardVideoAD(context, serviceConfig.getADNNetworkSlotId(), new RewardVideoADListener() {

                    @Override
                    public void onADLoad() {

                        ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn RewardVideo Ad onADLoad");
                        if (isClientBidding()) {
                            // The field is copied to a local so that an onDestroy on another
                            // thread cannot null it between the check and getECPM. If it is
                            // already null, no load success is reported at all.
                            RewardVideoAD rewardVideoAD = mRewardVideoAD;
                            if (rewardVideoAD == null) {
                                return;
                            }
                            double ecpm = rewardVideoAD.getECPM();
                            // A negative eCPM is clamped, so -1 becomes a bid price of 0.
                            if (ecpm < 0) {
                                ecpm = 0;
                            }
                            ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn RewardVideo Ad onADLoad,ecpm: " + ecpm);
                            callLoadSuccess(ecpm);
                        } else {
                            callLoadSuccess();
                        }

                    }

                    @Override
                    public void onVideoCached() {
                        ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn RewardVideo Ad onVideoCached");
                        // Video caching is reported as its own event, separate from load success.
                        callAdVideoCache();
                    }

                    @Override
                    public void onADShow() {
                        ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn RewardVideo Ad onADShow");
                        // onADShow drives the show event; onADExpose below is only logged.
                        callRewardedAdShow();
                    }

                    @Override
                    public void onADExpose() {
                        ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn RewardVideo Ad onADExpose");

                    }

                    @Override
                    public void onReward(final Map<String, Object> map) {
                        ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn RewardVideo Ad onReward");
                        // The reward is always reported as verified. Amount and name come from the
                        // slot's settings, not from the network, and the network's map is passed
                        // through as the custom data.
                        callRewardVerify(new RewardItem() {
                            @Override
                            public boolean rewardVerify() {
                                return true;
                            }

                            @Override
                            public float getAmount() {
                                // Without a slot the amount falls back to 0, and the name below
                                // falls back to an empty string.
                                if (adSlot != null) {
                                    return adSlot.getRewardAmount();
                                }
                                return 0;
                            }

                            @Override
                            public String getRewardName() {
                                if (adSlot != null) {
                                    return adSlot.getRewardName();
                                }
                                return "";
                            }

                            @Override
                            public Map<String, Object> getCustomData() {
                                return map;
                            }
                        });
                    }


                    @Override
                    public void onVideoComplete() {
                        ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn RewardVideo Ad onVideoComplete");
                        callRewardVideoComplete();
                    }

                    @Override
                    public void onADClick() {
                        ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn RewardVideo Ad onADClick");
                        callRewardClick();
                    }

                    @Override
                    public void onADClose() {
                        ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn RewardVideo Ad onADClose");
                        callRewardedAdClosed();
                    }

                    @Override
                    public void onError(com.qq.e.comm.util.AdError adError) {
                        // The network's own error code and message are forwarded. A null error
                        // falls back to code 40000 with a fixed message.
                        if (adError != null) {
                            int errorCode = adError.getErrorCode();
                            String errorMessage = adError.getErrorMsg();
                            ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn RewardVideo Ad onNoAD errorCode = " + errorCode + " errorMessage = " + errorMessage);
                            callLoadFail(new GMCustomAdError(errorCode, errorMessage));
                        } else {
                            callLoadFail(new GMCustomAdError(40000, "ylh adn rewardVideo no ad"));
                        }
                    }
                }, !adSlot.isMuted());
                // The field is assigned before the request starts, so onADLoad can read
                // mRewardVideoAD.
                mRewardVideoAD.loadAD();
            }
        });
    }

    /**
     * 销毁广告
     */
    @Override
    public void onDestroy() {
        // Only the reference is dropped. After this, isReadyStatus reports not ready and showAd
        // does nothing.
        super.onDestroy();
        ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn RewardVideo Ad  onDestroy");
        mRewardVideoAD = null;
    }

    /**
     * 接收bidding ad 竞胜结果
     *
     * @param isWin       true：竞胜； false：竞败；
     * @param winnerPrice 竞胜或者竞败需要达到的出价
     * @param loseReason  竞败原因
     */
    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> remoteExtras) {
        // Forwards to the base class and logs. The bidding result is not passed on to the network
        // ad here.
        super.receiveBidResult(isWin, winnerPrice, loseReason, remoteExtras);
        ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn RewardVideo Ad  receiveBidResult，win: " + isWin + ", winnerPrice: " + winnerPrice + ",loseReason: " + loseReason);
    }

    /**
     * 在UI线程展示广告
     *
     * @param activity 展示广告的activity
     */
    @Override
    public void showAd(final Activity activity) {

        ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn RewardVideo Ad  call showAdMethod");
        // Show runs on the UI thread, and the field is read on that thread, so if onDestroy
        // cleared it first nothing is shown.
        ObvaDexThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (mRewardVideoAD != null) {
                    mRewardVideoAD.showAD(activity);
                }
            }
        });
    }

}
