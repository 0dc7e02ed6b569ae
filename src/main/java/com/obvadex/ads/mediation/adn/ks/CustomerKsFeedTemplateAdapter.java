/*
 * Loads one native ad through the Ks SDK and hands it to the mediation framework as a native ad.
 * The ad is wrapped in a KsFeedTemplateExpressAd together with the slot's width and height, and
 * the wrapper is reported as a single-element list. A failed or empty load is reported as a load
 * failure. Under client bidding the eCPM is stored on the wrapped ad rather than passed to
 * callLoadSuccess.
 */
package com.obvadex.ads.mediation.adn.ks;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomerKsFeedTemplateAdapter extends GMCustomNativeAdapter {

    public KsNativeAd mKsNativeAd;

    /**
     * Bidding type 1 counts as client bidding, which makes load copy the ad's eCPM onto the
     * wrapped ad.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(final Context context, GMAdSlotNative adSlot, GMCustomServiceConfig serviceConfig) {

        DnLogUtils.d("DnSdk UserDefined Load KSAdn FeedTemplateAd Ad, PositionId = " + serviceConfig.getADNNetworkSlotId());

        // Falls back to position 0 when the slot ID does not parse as a long; the error is printed
        // and the request still runs.
        long posId = 0;
        try {
            posId = Long.parseLong(serviceConfig.getADNNetworkSlotId());
            DnLogUtils.dPrint("DnSdk KS FeedTemplateAd positionId: " + posId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        KsScene scene = new KsScene.Builder(posId)
                .adNum(1)
                .build();
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int errorCode, String msg) {
                DnLogUtils.dPrint("DnSdk KS FeedTemplateAd load fail，errMsg:" + msg + ",code: " + errorCode);
                callLoadFail(new GMCustomAdError(errorCode, msg));
            }

            @Override
            public void onNativeAdLoad(List<KsNativeAd> ksAds) {
                if (ksAds == null || ksAds.isEmpty()) {
                    DnLogUtils.dPrint("DnSdk KS FeedTemplateAd ad list is null");
                    // A null or empty list is reported as failure code 10003, the same code the
                    // banner adapter uses.
                    callLoadFail(new GMCustomAdError(10003, "SDK服务器返回的数据列表数据为空!"));
                } else {
                    DnLogUtils.dPrint("DnSdk KS FeedTemplateAd load success");

                    // Only the first ad is used, because the request asks for one ad.
                    mKsNativeAd = ksAds.get(0);
                    if (mKsNativeAd.getImageList() != null && !mKsNativeAd.getImageList().isEmpty()) {
                        DnLogUtils.d("DnSdk UserDefined FeedTemplateAd imgUrl: " + mKsNativeAd.getImageList().get(0).getImageUrl());
                    }
                    List<GMCustomBaseNativeAd> adList = new ArrayList<>();
                    // Slot width and height are truncated to int before being passed to the
                    // wrapper, which gets the context and the ad.
                    GMCustomBaseNativeAd baseNativeAd = new KsFeedTemplateExpressAd(context, (int) adSlot.getWidth(), (int) adSlot.getHeight(), mKsNativeAd);
                    if (isClientBidding()) {
                        double price = mKsNativeAd.getECPM();
                        DnLogUtils.d("DnSdk UserDefined FeedTemplateAd ecpm: " + price);
                        // The price is set before callLoadSuccess, so it is already on the ad when
                        // the framework receives the list.
                        baseNativeAd.setBiddingPrice(price);
                    }
                    adList.add(baseNativeAd);
                    callLoadSuccess(adList);
                }
            }
        });
    }

    @Override
    public void receiveBidResult(boolean hasWinBid, double v1, int i1, Map<String, Object> extraOffers) {
        // Only logs the bid result after passing it to the base class.
        super.receiveBidResult(hasWinBid, v1, i1, extraOffers);
        DnLogUtils.d("DnSdk UserDefined KSFeedTemplateAdn Ad  receiveBidResult，win: " + hasWinBid + ", winnerPrice: " + v1 + ",loseReason: " + i1);
    }
}
