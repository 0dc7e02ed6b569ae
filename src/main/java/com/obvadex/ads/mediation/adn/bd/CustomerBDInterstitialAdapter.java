/*
 * Wraps Baidu's express interstitial ad in the mediation SDK's custom-interstitial contract. load
 * accepts only an Activity context. It builds a listener that maps Baidu's load, exposure, click
 * and close events onto the adapter's call methods, then creates the ad, attaches the listener and
 * starts loading. showAd, isReadyStatus and onDestroy all work through mExpressInterstitialAd,
 * which is null before load creates it and after onDestroy. While it is null, showAd does nothing
 * and isReadyStatus reports not ready.
 */
package com.obvadex.ads.mediation.adn.bd;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;

import java.util.Map;

/**
 * desc   : 重写百度的插屏广告
 */
public class CustomerBDInterstitialAdapter extends GMCustomInterstitialAdapter {

    public ExpressInterstitialAd mExpressInterstitialAd;
    public ExpressInterstitialListener mExpressInterstitialListener;

    @Override
    public void load(Context context, GMAdSlotInterstitial adSlotInterstitial, GMCustomServiceConfig serviceConfig) {
        ObvaDexLogUtils.d("DnSdk UserDefined Load BdAdn Interstitial Ad, PositionId = "
                + serviceConfig.getADNNetworkSlotId());
        // A non-Activity context fails at once with code 40000, and no ad object is created.
        if (context instanceof Activity) {
            // The listener is built before the ad object, but its callbacks read
            // mExpressInterstitialAd. load assigns that field before calling load(), so it is set
            // by the time onADLoaded runs.
            mExpressInterstitialListener = new ExpressInterstitialListener() {
                // onNoAd and onAdFailed both pass the Baidu code and message to callLoadFail.
                @Override
                public void onNoAd(int reason, String message) {
                    ObvaDexLogUtils.d("DnSdk UserDefined BDAdn Interstitial Ad onNoAd errorCode = "
                            + reason + " errorMessage = " + message);
                    CustomerBDInterstitialAdapter.this.callLoadFail(new GMCustomAdError(reason,
                            message));
                }

                @Override
                public void onADLoaded() {
                    ObvaDexLogUtils.d("DnSdk UserDefined BdAdn Interstitial Ad onADReceive");
                    // Under client bidding, the ECPM level is parsed as an integer, and null,
                    // empty or unparsable text leaves 0. Unlike the banner adapter, a 0 price is
                    // still reported as success, e.g. empty text gives callLoadSuccess(0).
                    if (isClientBidding()) {
                        // 返回 ECPM
                        int price = 0;
                        String ecpmLevel = mExpressInterstitialAd.getECPMLevel();
                        if (!TextUtils.isEmpty(ecpmLevel)) {
                            try {
                                price = Integer.parseInt(ecpmLevel);
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                        ObvaDexLogUtils.d("DnSdk UserDefined BdAdn Interstitial onADLoaded,ecpm: " + price);
                        CustomerBDInterstitialAdapter.this.callLoadSuccess(price);
                    } else {
                        CustomerBDInterstitialAdapter.this.callLoadSuccess();
                    }
                }

                @Override
                public void onAdFailed(int reason, String message) {
                    ObvaDexLogUtils.d("DnSdk UserDefined BDAdn Interstitial Ad onNoAd errorCode = "
                            + reason + " errorMessage = " + message);
                    CustomerBDInterstitialAdapter.this.callLoadFail(new GMCustomAdError(reason,
                            message));
                }

                @Override
                public void onADExposed() {
                    ObvaDexLogUtils.d("DnSdk UserDefined BDAdn Interstitial Ad onADExposure");
                    CustomerBDInterstitialAdapter.this.callInterstitialShow();
                }

                @Override
                public void onAdClick() {
                    ObvaDexLogUtils.d("DnSdk UserDefined BDAdn Interstitial Ad onAdClick");
                    CustomerBDInterstitialAdapter.this.callInterstitialAdClick();
                }

                // The exposure-failure and cache callbacks only log; readiness is read from
                // isReady in isReadyStatus instead.
                @Override
                public void onADExposureFailed() {
                    ObvaDexLogUtils.d("DnSdk UserDefined BDAdn Interstitial Ad onADExposureFailed");
                }

                @Override
                public void onLpClosed() {

                }

                @Override
                public void onAdClose() {
                    ObvaDexLogUtils.d("DnSdk UserDefined BDAdn Interstitial Ad onAdClose");
                    CustomerBDInterstitialAdapter.this.callInterstitialClosed();
                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onVideoDownloadFailed() {

                }

                @Override
                public void onAdCacheSuccess() {
                    ObvaDexLogUtils.d("DnSdk UserDefined BDAdn Interstitial Ad onAdCacheSuccess");
                }

                @Override
                public void onAdCacheFailed() {
                    ObvaDexLogUtils.d("DnSdk UserDefined BDAdn Interstitial Ad onAdCacheFailed");
                }
            };

            // Creates the ad for the network slot id. The download dialog setting is read from the
            // global config singleton on each load.
            mExpressInterstitialAd = new ExpressInterstitialAd(context, serviceConfig.getADNNetworkSlotId());
            mExpressInterstitialAd.setLoadListener(mExpressInterstitialListener);
            //下载弹框设置
            mExpressInterstitialAd.setDialogFrame(DnGlobalConfigParams.getInstance().bdShowDownLoadDialog);
            mExpressInterstitialAd.load();
        } else {
            CustomerBDInterstitialAdapter.this.callLoadFail(new GMCustomAdError(40000,
                    "ylh Interstitial Ad context is not Activity"));
        }
    }

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void showAd(Activity activity) {
        ObvaDexLogUtils.d("DnSdk UserDefined BdAdn Interstitial Ad  Call showAdMethod");
        //展示广告
        if (mExpressInterstitialAd != null) {
            mExpressInterstitialAd.show(activity);
        }
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        GMAdConstant.AdIsReadyStatus status = GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        // Ready only when an ad exists and Baidu reports it ready; otherwise the status keeps its
        // not-ready default.
        if (mExpressInterstitialAd != null && mExpressInterstitialAd.isReady()) {
            status = GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return status;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // Only forwards to the base class and logs; unlike the banner adapter, the Baidu ad is not
        // told the bid outcome here.
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        ObvaDexLogUtils.d("DnSdk UserDefined BdAdn Interstitial Ad  receiveBidResult，win: " + win + ", winnerPrice: " + winnerPrice
                + ",loseReason: " + loseReason);
    }

    /**
     * 预留关键状态回调
     */
    @Override
    public void onDestroy() {
        // The base teardown runs first. Then the Baidu ad is destroyed and the field cleared, so
        // later show or readiness calls see no ad.
        super.onDestroy();
        //主动销毁广告
        if (this.mExpressInterstitialAd != null) {
            this.mExpressInterstitialAd.destroy();
            this.mExpressInterstitialAd = null;
        }
    }

}
