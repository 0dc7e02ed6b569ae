/*
 * Bridges an interstitial ad from the com.qq.e UnifiedInterstitialAD into the mediation
 * framework's custom interstitial adapter contract. load builds the ad on a pool thread. Its
 * listener turns each ad-network event into the matching call* method of the base class, and on
 * success it reports an eCPM when client bidding is on. The mUnifiedInterstitialAD field is
 * written by load and cleared by onDestroy on pool threads, and it is read by isReadyStatus and
 * showAd on other threads. isReadyStatus reports ready only when that field is set and the ad
 * reports itself valid, and showAd does nothing while the field is null.
 */
package com.obvadex.ads.mediation.v2.txadn;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.obvadex.ads.mediation.adn.bd.ObvaDexLogUtils;
import com.obvadex.ads.mediation.adn.bd.ObvaDexThreadUtils;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 描述 自定义 插屏 adapter
 */
public class CustomerTxInterstitialAdapter extends GMCustomInterstitialAdapter {

    /**
     * Holds the ad created by load and is volatile because pool, caller and UI threads all touch
     * it. It is null before load has run, after onDestroy, and when the load context was not an
     * Activity.
     */
    public volatile UnifiedInterstitialAD mUnifiedInterstitialAD;

    /**
     * 是否为客户端bidding
     */
    public boolean isClientBidding() {
        // A bidding type of 1 means client-side bidding, and only then does the load success carry
        // a price; any other value reports success with no price.
        return getBiddingType() == 1;
    }

    /**
     * 在线程池中判定广告是否有效，最多等待500毫秒
     * return 返回自定义adn广告是否ready，是否有广告
     */
    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // The validity check runs on the pool instead of the calling thread, and the untyped
        // Future is cast back to the status type below.
        Future future = ObvaDexThreadUtils.runOnThreadPool(new Callable<GMAdConstant.AdIsReadyStatus>() {
            @Override
            public GMAdConstant.AdIsReadyStatus call() throws Exception {
                if (mUnifiedInterstitialAD != null && mUnifiedInterstitialAD.isValid()) {
                    return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        });
        try {
            // Waits at most 500 ms. A timeout, an interruption or an exception inside the task is
            // thrown here and handled by the catch, so a slow check reads as not ready instead of
            // blocking the caller.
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
     * 加载广告，context 必须为 Activity
     */
    @Override
    public void load(final Context context, GMAdSlotInterstitial adSlot, final GMCustomServiceConfig serviceConfig) {

        // The slot id is read on the calling thread, before any pool work is queued, and the same
        // id is used for the ad request below.
        ObvaDexLogUtils.d("DnSdk UserDefined Load YlhAdn Interstitial Ad, PositionId = " + serviceConfig.getADNNetworkSlotId());
        ObvaDexThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                // UnifiedInterstitialAD is built from an Activity. Any other Context, such as an
                // application context, takes the else branch and fails the load without creating
                // an ad, which leaves the field null.
                if (context instanceof Activity) {
                    mUnifiedInterstitialAD = new UnifiedInterstitialAD((Activity) context, serviceConfig.getADNNetworkSlotId(), new UnifiedInterstitialADListener() {
                        public void onADReceive() {

                            ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn Interstitial Ad onADReceive");
                            // With client bidding the ad's own eCPM becomes the bid price. A
                            // negative value is clamped, so -1 is reported as 0 and the price is
                            // never below zero.
                            if (isClientBidding()) {
                                double ecpm = mUnifiedInterstitialAD.getECPM();
                                if (ecpm < 0) {
                                    ecpm = 0;
                                }
                                ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn Interstitial Ad onADReceive,ecpm: " + ecpm);
                                callLoadSuccess(ecpm);
                            } else {
                                callLoadSuccess();
                            }
                        }

                        public void onVideoCached() {
                            ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn Interstitial Ad onVideoCached");
                        }

                        public void onADExposure() {
                            ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn Interstitial Ad onADExposure");
                            // Exposure is what reports the ad as shown to the mediation layer;
                            // onADOpened is forwarded separately below.
                            callInterstitialShow();
                        }

                        public void onADClicked() {
                            ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn Interstitial Ad onADClicked");
                            callInterstitialAdClick();

                        }

                        public void onADLeftApplication() {
                            ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn Interstitial Ad onADLeftApplication");
                            callInterstitialAdLeftApplication();
                        }

                        public void onADClosed() {
                            ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn Interstitial Ad onADClosed");
                            callInterstitialClosed();
                        }

                        public void onADOpened() {
                            ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn Interstitial Ad onADOpened");
                            callInterstitialAdOpened();
                        }

                        // The network's own error code and message are forwarded. If the error
                        // object is null, code 40000 with a fixed message is used instead, so
                        // callLoadFail always receives a non-null error.
                        public void onNoAD(com.qq.e.comm.util.AdError adError) {

                            if (adError != null) {
                                int errorCode = adError.getErrorCode();
                                String errorMessage = adError.getErrorMsg();
                                ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn Interstitial Ad onNoAD errorCode = " + errorCode + " errorMessage = " + errorMessage);
                                callLoadFail(new GMCustomAdError(errorCode, errorMessage));
                            } else {
                                callLoadFail(new GMCustomAdError(40000, "ylh adn interstitial no ad"));
                            }
                        }

                        // Render results are not forwarded for this format, so only the load,
                        // display, click and close events reach the mediation layer.
                        public void onRenderSuccess() {
                        }

                        public void onRenderFail() {
                        }
                    });
                    // The request starts only after the listener has been passed to the
                    // constructor, so every callback from this load routes into this adapter.
                    mUnifiedInterstitialAD.loadAD();
                } else {
                    callLoadFail(new GMCustomAdError(40000, "ylh Interstitial Ad context is not Activity"));
                }
            }
        });

    }

    /**
     * 销毁广告
     */
    @Override
    public void onDestroy() {
        // Base cleanup runs first. The network ad is then destroyed on a pool thread and the field
        // is nulled, which makes isReadyStatus report not ready and showAd skip the ad.
        super.onDestroy();
        ObvaDexThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                if (mUnifiedInterstitialAD != null) {
                    mUnifiedInterstitialAD.destroy();
                    mUnifiedInterstitialAD = null;
                }
            }
        });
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
        // Forwards to the base class and logs. The win or loss result is not passed on to the
        // network ad here.
        super.receiveBidResult(isWin, winnerPrice, loseReason, remoteExtras);
        ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn Interstitial Ad  receiveBidResult，win: " + isWin + ", winnerPrice: " + winnerPrice + ",loseReason: " + loseReason);
    }

    /**
     * 在UI线程展示广告
     *
     * @param activity 展示广告的activity
     */
    @Override
    public void showAd(final Activity activity) {
        ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn Interstitial Ad  Call showAdMethod");
        // Showing is posted to the UI thread. The null check runs on that thread, so an ad that
        // onDestroy cleared in the meantime is skipped instead of shown.
        ObvaDexThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (mUnifiedInterstitialAD != null) {
                    mUnifiedInterstitialAD.show(activity);
                }
            }
        });
    }

}
