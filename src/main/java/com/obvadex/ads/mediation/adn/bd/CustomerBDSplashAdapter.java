/*
 * Adapts Baidu's SplashAd to the mediation layer's custom splash adapter. load() creates a
 * listener that maps SDK events to call*() reports, builds request parameters from global config,
 * then constructs the ad with them and calls load(). The host later displays it through showAd
 * with a container, and readiness is read from the held ad. Unlike the reward adapter, nothing
 * here clears the ad field.
 */
package com.obvadex.ads.mediation.adn.bd;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;

import java.util.Map;

public class CustomerBDSplashAdapter extends GMCustomSplashAdapter {
    /**
     * Assigned in load() and read by onADLoaded, isReadyStatus and showAd; each load replaces it.
     */
    public SplashAd mSplashAd;
    public SplashInteractionListener mSplashInteractionListener;

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        if(mSplashAd != null && mSplashAd.isReady()){
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, GMAdSlotSplash adSlotSplash, final GMCustomServiceConfig serviceConfig) {
        ObvaDexLogUtils.d("DnSdk UserDefined Load BdAdn Splash Ad, PositionId = "+serviceConfig.getADNNetworkSlotId() + " Height ="+adSlotSplash.getHeight());
        mSplashInteractionListener = new SplashInteractionListener() {
            @Override
            public void onAdDismissed() {
                ObvaDexLogUtils.d("DnSdk UserDefined BdAdn Splash ad  onAdDismissed");
                callSplashAdDismiss();
            }

            @Override
            public void onAdPresent() {
                ObvaDexLogUtils.d("DnSdk UserDefined BdAdn Splash ad  onAdPresent");
                callSplashAdShow();
            }

            @Override
            public void onAdFailed(String s) {
                ObvaDexLogUtils.d("DnSdk UserDefined BdAdn Splash ad  onAdFailed: "+s );
                // A null message is replaced with a fixed text, so the reported error always has
                // one; both cases use code 40000.
                if(s!=null){
                    callLoadFail(new GMCustomAdError(40000,s));
                }else{
                    callLoadFail(new GMCustomAdError(40000,"bd adn splash no ad"));
                }
            }

            @Override
            public void onLpClosed() {
                // A landing-page close is only logged; nothing is reported to the mediation layer.
                ObvaDexLogUtils.d("DnSdk UserDefined BdAdn Splash ad  onLpClosed");
            }

            @Override
            public void onAdClick() {
                ObvaDexLogUtils.d("DnSdk UserDefined BdAdn Splash ad  onAdClick");
                callSplashAdClicked();
            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onADLoaded() {
                ObvaDexLogUtils.d("DnSdk UserDefined BdAdn Splash ad  onADLoaded");
                // With client bidding, the level string is parsed as the price: "80" reports 80,
                // and null, empty or non-numeric text reports 0.
                if(isClientBidding()){
                    String ecpmLevel = mSplashAd.getECPMLevel();
                    int ecpm = 0;
                    if (!TextUtils.isEmpty(ecpmLevel)) {
                        try {
                            ecpm = Integer.parseInt(ecpmLevel);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    ObvaDexLogUtils.d("DnSdk UserDefined BdAdn Splash onADLoaded,ecpm: "+ecpm);
                    callLoadSuccess(ecpm);
                }else{
                    callLoadSuccess();
                }

            }

            @Override
            public void onAdCacheFailed() {

            }
        };
        // The timeout and the download-dialog flag come from global config and are sent as
        // strings, so a timeout of 3000 becomes "3000" and the flag becomes "true" or "false";
        // fetchAd is always "false", and loading starts with the explicit load() call below.
        RequestParameters requestParameters = new RequestParameters.Builder()
                .addExtra("timeout", String.valueOf(DnGlobalConfigParams.getInstance().bdSplashRequestTimeOut))
                .addExtra("fetchAd", "false")
                .addExtra("use_dialog_frame",String.valueOf(DnGlobalConfigParams.getInstance().bdShowDownLoadDialog))
                .build();

        mSplashAd= new SplashAd(context,serviceConfig.getADNNetworkSlotId(),requestParameters,mSplashInteractionListener);
        mSplashAd.load();
    }

    @Override
    public void showAd(ViewGroup container) {
        ObvaDexLogUtils.d("DnSdk UserDefined BdAdn Splash Ad  call showAdMethod");
        if(mSplashAd!=null && container!=null){
            // Existing children are removed first, so the splash is the container's only content;
            // a null ad or container shows nothing.
            container.removeAllViews();
            mSplashAd.show(container);
        }
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // Only forwards to the base class and logs; the result does not change the held ad.
        super.receiveBidResult(isWin, winnerPrice, loseReason, extra);
        ObvaDexLogUtils.d("DnSdk UserDefined BDAdn Splash Ad  receiveBidResult，win: "+isWin +", winnerPrice: "+winnerPrice +",loseReason: "+loseReason);
    }
}
