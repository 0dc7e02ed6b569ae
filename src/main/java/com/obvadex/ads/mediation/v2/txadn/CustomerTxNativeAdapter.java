/*
 * Loads template-style feed ads through the com.qq.e NativeExpressAD and hands them to the
 * mediation framework as a list of custom native ads. load creates the loader on a pool thread
 * with a listener that keeps a map from each returned NativeExpressADView to the
 * YLHNativeExpressAd wrapping it. Later per-view events (exposure, click, render result and close)
 * look the view up in that map and call the matching method on its wrapper, and events for unknown
 * or already closed views are dropped. getAdSize turns the slot's width into the requested size,
 * and under client bidding each view's eCPM is stored on its own wrapper as the bid price.
 */
package com.obvadex.ads.mediation.v2.txadn;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.obvadex.ads.mediation.adn.bd.ObvaDexLogUtils;
import com.obvadex.ads.mediation.adn.bd.ObvaDexThreadUtils;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模板信息流广告 adapter
 */
public class CustomerTxNativeAdapter extends GMCustomNativeAdapter {

    /**
     * The loader created by the latest load call; each new load replaces it on a pool thread.
     */
    public NativeExpressAD mNativeExpressAD;

    /**
     * 是否为客户端bidding
     */
    public boolean isClientBidding() {
        // A bidding type of 1 means client-side bidding, which makes onADLoaded attach a price to
        // every wrapper; any other value leaves the wrappers without a price.
        return getBiddingType() == 1;
    }

    /**
     * 加载广告
     */
    @Override
    public void load(final Context context, final GMAdSlotNative adSlot, final GMCustomServiceConfig serviceConfig) {

        ObvaDexLogUtils.d("DnSdk UserDefined Load YlhAdn FeedTemplate Ad, PositionId = " + serviceConfig.getADNNetworkSlotId());
        ObvaDexThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                // The size comes from getAdSize, so a slot without a positive width requests full
                // width with automatic height.
                mNativeExpressAD = new NativeExpressAD(context, getAdSize(adSlot), serviceConfig.getADNNetworkSlotId(),
                        new NativeExpressAD.NativeExpressADListener() {

                            // The map is created with the listener, so each load call has its own
                            // map. It links every view delivered by onADLoaded to its wrapper, and
                            // it is the only way the later view callbacks find the ad to notify.
                            public Map<NativeExpressADView, YLHNativeExpressAd> mListenerMap = new HashMap<>();

                            /**
                             * 广告曝光回调
                             */
                            @Override
                            public void onADExposure(NativeExpressADView adView) {
                                ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn FeedTemplate onADExposure");
                                // The view itself is the lookup key. A view that this listener
                                // never registered, or one that onADClosed already removed, yields
                                // null, and the event is ignored.
                                GMCustomNativeAd ad = mListenerMap.get(adView);
                                if (ad != null) {
                                    ad.callNativeAdShow();

                                }
                            }

                            /**
                             * 广告点击回调
                             */
                            @Override
                            public void onADClicked(NativeExpressADView adView) {
                                ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn FeedTemplate onADClicked");
                                GMCustomNativeAd ad = mListenerMap.get(adView);
                                if (ad != null) {
                                    ad.callNativeAdClick();
                                }
                            }

                            /**
                             * 离开应用回调
                             */
                            @Override
                            public void onADLeftApplication(NativeExpressADView adView) {

                            }

                            /**
                             *  广告关闭回调
                             */
                            @Override
                            public void onADClosed(NativeExpressADView adView) {

                                ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn FeedTemplate onADClosed");
                                // Closing destroys the wrapper and then drops its entry, so later
                                // events for the same view find nothing and do nothing.
                                YLHNativeExpressAd ad = mListenerMap.get(adView);
                                if (ad != null) {
                                    ad.onDestroy();
                                }
                                mListenerMap.remove(adView);
                            }

                            /**
                             * 广告加载成功回调
                             * @param adList
                             */
                            @Override
                            public void onADLoaded(List<NativeExpressADView> adList) {
                                ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn FeedTemplate onADLoaded");
                                List<GMCustomNativeAd> admobNativeAdList = new ArrayList<>();
                                // Each view gets its own wrapper. With client bidding each wrapper
                                // carries its own view's price, and a negative eCPM such as -5 is
                                // stored as 0.
                                for (NativeExpressADView adview : adList) {
                                    YLHNativeExpressAd admobNativeAd = new YLHNativeExpressAd(adview, adSlot);
                                    if (isClientBidding()) {
                                        double ecpm = adview.getECPM();
                                        if (ecpm < 0) {
                                            ecpm = 0;
                                        }
                                        admobNativeAd.setBiddingPrice(ecpm);
                                        ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn FeedTemplate onADLoaded,ecpm: " + ecpm);
                                    }
                                    // The view is registered before callLoadSuccess runs, so
                                    // events that arrive after the success report can already find
                                    // their wrapper.
                                    mListenerMap.put(adview, admobNativeAd);
                                    admobNativeAdList.add(admobNativeAd);
                                }
                                // All wrappers from one load are reported together in a single
                                // call. An empty adList reports success with an empty list.
                                callLoadSuccess(admobNativeAdList);
                            }


                            /**
                             * 广告加载失败回调
                             * @param adError
                             */
                            @Override
                            public void onNoAD(AdError adError) {

                                if (adError != null) {
                                    int errorCode = adError.getErrorCode();
                                    String errorMessage = adError.getErrorMsg();
                                    ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn FeedTemplate onNoAD errorCode = " + errorCode + " errorMessage = " + errorMessage);
                                    // The network's own error code and message are forwarded. A
                                    // null error falls back to code 40000 with a fixed message.
                                    callLoadFail(new GMCustomAdError(errorCode, errorMessage));
                                } else {
                                    callLoadFail(new GMCustomAdError(40000, "ylh adn feedTemplate no ad"));
                                }
                            }

                            /**
                             * 广告渲染失败回调
                             * @param adView
                             */
                            @Override
                            public void onRenderFail(NativeExpressADView adView) {


                                ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn FeedTemplate onRenderFail");
                                GMCustomNativeAd ad = mListenerMap.get(adView);
                                if (ad != null) {
                                    // Render failure is reported on that one ad only, with code
                                    // 40003 and the failing view. Other ads from the same load
                                    // keep their state.
                                    ad.callNativeRenderFail(adView, "YLH FeedTemplate render fail", 40003);
                                }
                            }

                            /**
                             * 广告渲染成功回调
                             * @param adView
                             */
                            @Override
                            public void onRenderSuccess(NativeExpressADView adView) {

                                ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn FeedTemplate onRenderSuccess");
                                GMCustomNativeAd ad = mListenerMap.get(adView);
                                // Render success reports the same -1 and -2 size values that were
                                // used for the request, not the measured pixel size of the view.
                                if (ad != null) {
                                    // 屏幕宽度-自动高度
                                    ad.callNativeRenderSuccess(-1.0F, -2.0F);
                                }
                            }
                        });

                // Requests a count of one ad for each load call.
                mNativeExpressAD.loadAD(1);

            }
        });

    }

    /**
     * Keeps the slot width only when it is positive. A width of 0 keeps ADSize(-1, -2), while 320
     * gives ADSize(320, -2). The height is always -2, and the slot's height is never read.
     */
    private ADSize getAdSize(GMAdSlotNative adSlot) {
        // 默认全宽、自动高度
        ADSize adSize = new ADSize(-1, -2);
        if (adSlot.getWidth() > 0) {
            adSize = new ADSize(adSlot.getWidth(), -2);
        }
        return adSize;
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
        // Forwards to the base class and logs. The bidding result is not passed on to the loader
        // or the views.
        super.receiveBidResult(isWin, winnerPrice, loseReason, remoteExtras);
        ObvaDexLogUtils.d("DnSdk UserDefined YlhAdn Native Ad  receiveBidResult，win: " + isWin + ", winnerPrice: " + winnerPrice + ",loseReason: " + loseReason);
    }

}
