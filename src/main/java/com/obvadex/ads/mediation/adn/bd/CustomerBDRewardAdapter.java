/*
 * Adapts Baidu's RewardVideoAd to the mediation layer's custom reward adapter. load() builds a
 * listener that turns each SDK event into the matching call*() report, then creates the ad,
 * applies a download-confirm policy when the global flag asks for it, and starts loading.
 * isReadyStatus and showAd work on the ad held in the volatile field, which onDestroy clears, so
 * both check it for null first. When the ad loads, a price parsed from its eCPM level is reported
 * only if client bidding is on.
 */
package com.obvadex.ads.mediation.adn.bd;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;

import java.util.Map;

public class CustomerBDRewardAdapter extends GMCustomRewardAdapter {

    /**
     * Volatile so that a clear made in onDestroy is seen by the load callback, which copies the
     * field to a local before using it.
     */
    public volatile com.baidu.mobads.sdk.api.RewardVideoAd mRewardVideoAd;
    public RewardVideoAd.RewardVideoAdListener mRewardVideoAdListener;

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready only when an ad exists and the SDK says it is ready; after onDestroy this always
        // reports not ready.
        if(mRewardVideoAd!=null && mRewardVideoAd.isReady()){
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo adSlotRewardVideo, final GMCustomServiceConfig serviceConfig) {
        ObvaDexLogUtils.d("DnSdk UserDefined Load BdAdn RewardVideo Ad, PositionId = "+serviceConfig.getADNNetworkSlotId());
        mRewardVideoAdListener = new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                ObvaDexLogUtils.d("DnSdk UserDefined BdAdn RewardVideo Ad onADShow");
                callRewardedAdShow();
            }

            @Override
            public void onAdClick() {
                ObvaDexLogUtils.d("DnSdk UserDefined BdAdn RewardVideo Ad onADClick");
                callRewardClick();
            }

            @Override
            public void onAdClose(float v) {
                ObvaDexLogUtils.d("DnSdk UserDefined BdAdn RewardVideo Ad onADClose");
                callRewardedAdClosed();
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void playCompletion() {
                ObvaDexLogUtils.d("DnSdk UserDefined BdAdn RewardVideo Ad onVideoComplete");
                callRewardVideoComplete();
            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onAdSkip(float v) {
                ObvaDexLogUtils.d("DnSdk UserDefined BdAdn RewardVideo Ad onAdSkip");
                callRewardSkippedVideo();
            }

            @Override
            public void onAdFailed(String s) {
                ObvaDexLogUtils.d("DnSdk UserDefined BdAdn RewardVideo Ad onNoAD errorMessage = "+s);
                // The SDK gives only a message here, so the error is built with the fixed code
                // 40000.
                callLoadFail(new GMCustomAdError(40000,s));
            }

            @Override
            public void onRewardVerify(boolean b) {
                ObvaDexLogUtils.d("DnSdk UserDefined BdAdn RewardVideo Ad onReward");
                // Reported with the verification flag the SDK passes in.
                callRewardVerify(new RewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return b;
                    }

                    @Override
                    public float getAmount() {
                        // Amount and name come from the request slot, not from the SDK; without a
                        // slot they fall back to 0 and an empty name.
                        return adSlotRewardVideo != null ? adSlotRewardVideo.getRewardAmount() : 0;
                    }

                    @Override
                    public String getRewardName() {
                        return adSlotRewardVideo != null ? adSlotRewardVideo.getRewardName() : "";
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return null;
                    }
                });
            }

            @Override
            public void onAdLoaded() {
                ObvaDexLogUtils.d("DnSdk UserDefined BdAdn RewardVideo Ad onADLoad");

                // With client bidding, the load report carries a parsed price; otherwise the plain
                // success call is used.
                if(isClientBidding()){
                    // This field is set before load() is called, but onDestroy may have cleared it
                    // before the load callback runs.
                    RewardVideoAd ad = mRewardVideoAd;
                    if (ad == null) {
                        return;
                    }
                    String ecpmLevel = ad.getECPMLevel();
                    int ecpm = 0;
                    // "120" becomes 120; a null, empty or unparsable level reports 0.
                    if (!TextUtils.isEmpty(ecpmLevel)) {
                        try {
                            ecpm = Integer.parseInt(ecpmLevel);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    ObvaDexLogUtils.d("DnSdk UserDefined BdAdn RewardVideo onAdLoaded,ecpm: "+ecpm);
                    callLoadSuccess(ecpm);
                } else {
                    callLoadSuccess();
                }
                // Runs after either success path; the early return above for a cleared ad skips
                // both this and the load report.
                callAdVideoCache();


            }
        };
        // The listener is assigned before the ad is built with it, so callbacks started by load()
        // below can reach it.
        mRewardVideoAd =new RewardVideoAd(context, serviceConfig.getADNNetworkSlotId(),mRewardVideoAdListener ,false);
        // Policy value 3 is applied only when the global flag is set; otherwise the SDK's own
        // default is left in place.
        if(DnGlobalConfigParams.getInstance().bdShowDownLoadDialog){
            mRewardVideoAd.setDownloadAppConfirmPolicy(3);
        }
        mRewardVideoAd.load();
    }

    @Override
    public void showAd(Activity activity) {
        ObvaDexLogUtils.d("DnSdk UserDefined BdAdn RewardVideo Ad  call showAdMethod");
        // Does nothing if no ad was created or onDestroy already ran; the activity argument is not
        // used.
        if (mRewardVideoAd != null) {
            mRewardVideoAd.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ObvaDexLogUtils.d("DnSdk UserDefined BdAdn RewardVideo Ad  onDestroy");
        // After this, isReadyStatus reports not ready, showAd does nothing, and a late onAdLoaded
        // returns without reporting.
        mRewardVideoAd =null;
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winnerPrice, loseReason, extra);
        ObvaDexLogUtils.d("DnSdk UserDefined BdAdn RewardVideo Ad  receiveBidResult，win: "+isWin +", winnerPrice: "+winnerPrice +",loseReason: "+loseReason);
    }
}
