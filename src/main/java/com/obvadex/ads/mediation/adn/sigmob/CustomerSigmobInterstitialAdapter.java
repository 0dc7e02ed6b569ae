/*
 * Adapts Sigmob's WindInterstitialAd to the mediation layer's custom interstitial contract. load
 * creates an ad for the configured slot id and attaches a listener that turns Sigmob callbacks
 * into callLoadSuccess, callLoadFail, callInterstitialShow, callInterstitialAdClick and
 * callInterstitialClosed, then starts loading. In client bidding, the eCPM string from Sigmob is
 * passed along with the success call. isReadyStatus and showAd both depend on the instance in
 * mWindInterstitialAd, which onDestroy releases and clears, so load must run before either can
 * report ready or show anything.
 */
package com.obvadex.ads.mediation.adn.sigmob;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;

import java.util.Map;

public class CustomerSigmobInterstitialAdapter extends GMCustomInterstitialAdapter {
    public WindInterstitialAd mWindInterstitialAd;
    public WindInterstitialAdListener mWindInterstitialAdListener;
    /**
     * True only when getBiddingType returns exactly 1; this decides whether a load success carries
     * an eCPM value.
     */
    public boolean isClientBidding () {
        int type = getBiddingType();
        return type == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Reports not ready both before load has run and after onDestroy has cleared the field.
        if (mWindInterstitialAd != null && mWindInterstitialAd.isReady()){
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, GMAdSlotInterstitial gmAdSlotInterstitial, GMCustomServiceConfig gmCustomServiceConfig) {
        DnLogUtils.d(StringUtils.buildFromString("DnSdk UserDefined Load SigmobAdn Interstitial Ad, PositionId = ").append(gmCustomServiceConfig.getADNNetworkSlotId()).toString());
        // Each call to load creates a new instance and replaces the field, with only the network
        // slot id set on the request.
        mWindInterstitialAd = new WindInterstitialAd(new WindInterstitialAdRequest(gmCustomServiceConfig.getADNNetworkSlotId(), null, null));
        mWindInterstitialAdListener = new WindInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                DnLogUtils.d("DnSdk UserDefined SigmobAdn Interstitial Ad onInterstitialAdLoadSuccess");
                // In client bidding the price is read from the loaded ad at success time and
                // passed to callLoadSuccess; otherwise the plain success call is used.
                if (isClientBidding()){
                    String ecpm = mWindInterstitialAd.getEcpm();
                    int ecpmInt = 0;
                    // A null or empty eCPM stays 0; "150" parses to 150, while a value that
                    // Integer.parseInt rejects, such as "12.5", is caught, logged and also leaves
                    // 0.
                    if (!TextUtils.isEmpty(ecpm)) {
                        try {
                            ecpmInt = Integer.parseInt(ecpm);
                        }catch (Throwable e){
                            e.printStackTrace();
                        }
                    }
                    DnLogUtils.d("DnSdk UserDefined SigmobAdn Interstitial onADLoaded,ecpm: "+ecpmInt);
                    callLoadSuccess(ecpmInt);
                }else {
                    callLoadSuccess();
                }
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {
                DnLogUtils.d("DnSdk UserDefined SigmobAdn Interstitial Ad onInterstitialAdPreLoadSuccess");
            }

            @Override
            public void onInterstitialAdPreLoadFail(String s) {
                DnLogUtils.d("DnSdk UserDefined SigmobAdn Interstitial Ad onInterstitialAdPreLoadFail");
            }

            @Override
            public void onInterstitialAdPlayStart(String s) {
                DnLogUtils.d("DnSdk UserDefined SigmobAdn Interstitial Ad InterstitialShow");
                callInterstitialShow();
            }

            @Override
            public void onInterstitialAdPlayEnd(String s) {
                DnLogUtils.d("DnSdk UserDefined SigmobAdn Interstitial Ad InterstitialAdPlayEnd");
            }

            @Override
            public void onInterstitialAdClicked(String s) {
                DnLogUtils.d("DnSdk UserDefined SigmobAdn Interstitial Ad InterstitialAdClicked");
                callInterstitialAdClick();
            }

            @Override
            public void onInterstitialAdClosed(String s) {
                DnLogUtils.d("DnSdk UserDefined SigmobAdn Interstitial Ad InterstitialAdClosed");
                callInterstitialClosed();
            }

            @Override
            public void onInterstitialAdPlayError(WindAdError windAdError, String s) {
                // A null error is reported as code 0 with an empty message.
                int code = 0;
                String message = "";
                if (windAdError != null) {
                    code = windAdError.getErrorCode();
                    message = windAdError.getMessage();

                }
                DnLogUtils.d("DnSdk UserDefined SigmobAdn Interstitial Ad InterstitialAdPlayError");
                // A playback error is reported through callLoadFail, using the same code and
                // message mapping as a load error.
                callLoadFail(new GMCustomAdError(code,message));
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
                int code = 0;
                String message = "";
                if (windAdError != null) {
                    code = windAdError.getErrorCode();
                    message = windAdError.getMessage();

                }
                DnLogUtils.d("DnSdk UserDefined SigmobAdn Interstitial Ad onInterstitialAdLoadError,errCode: "+code+", errMsg: "+message);
                callLoadFail(new GMCustomAdError(code,message));

            }
        };
        // The listener is attached before loadAd is called, so the load outcome is delivered to
        // it.
        mWindInterstitialAd.setWindInterstitialAdListener(mWindInterstitialAdListener);
        mWindInterstitialAd.loadAd();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Sigmob ad and clears the field, so isReadyStatus reports not ready
        // afterwards and showAd does nothing.
        if (mWindInterstitialAd != null) {
            mWindInterstitialAd.destroy();
            mWindInterstitialAd = null;
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraOffer) {
        // The bid result is only passed to the base class and logged; the Sigmob ad is not told
        // whether it won or lost.
        super.receiveBidResult(win, winnerPrice, loseReason, extraOffer);
        DnLogUtils.d("DnSdk UserDefined BdAdn Interstitial Ad  receiveBidResult，win: "+win +", winnerPrice: "+winnerPrice+",loseReason: "+loseReason);
    }

    @Override
    public void showAd(Activity activity) {
        DnLogUtils.d("DnSdk UserDefined BdAdn Interstitial Ad  Call showAdMethod");
        // Shows the ad only when it exists and Sigmob reports it ready; otherwise the call does
        // nothing and reports nothing.
        if (mWindInterstitialAd != null && mWindInterstitialAd.isReady()) {
            mWindInterstitialAd.show(null);
        }
    }
}
