/*
 * Loads one native ad from the network SDK on a background thread and hands it to the mediation
 * layer. load builds a NativeUnifiedAD whose listener wraps the first returned ad data in a
 * GdtFeedTemplateExpressAd sized from the slot. When client bidding applies, it attaches that
 * data's eCPM as the bidding price. It then reports through callLoadSuccess or callLoadFail. Each
 * load call overwrites both public fields.
 */
package com.obvadex.ads.mediation.adn.gdt;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.adn.bd.ObvaDexThreadUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomerGdtNativeAdapter extends GMCustomNativeAdapter {

    /**
     * Replaced by every load call; kept so the request object outlives the runnable that created
     * it.
     */
    public NativeUnifiedAD mNativeUnifiedAD;
    /**
     * Holds the first element of the most recent non-empty result list; it stays unchanged when a
     * load fails.
     */
    public NativeUnifiedADData mNativeUnifiedADData;

    /**
     * Starts from full width with auto height, and only a positive slot width replaces the width.
     * For example, slot width 300 gives ADSize(300, AUTO_HEIGHT), while width 0 keeps FULL_WIDTH.
     */
    private ADSize getAdSize(GMAdSlotNative adSlot) {

        //设置为固定宽高,高度有gdt自己根据宽度去变化
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);

        if (adSlot.getWidth() > 0) {
            int width = adSlot.getWidth();
            int height = ADSize.AUTO_HEIGHT;
            adSize = new ADSize(width, height);
        }
        return adSize;
    }

    /**
     * Only bidding type 1 counts as client bidding; any other value skips setting a price in
     * onADLoaded.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(final Context context, final GMAdSlotNative adSlot, final GMCustomServiceConfig serviceConfig) {

        DnLogUtils.d(StringUtils.buildFromString("DnSdk UserDefined Load GdtAdn FeedTemplate Ad, PositionId = ").append(serviceConfig.getADNNetworkSlotId()).toString());
        // Building the request and calling loadData happen on a pool thread, so load returns at
        // once and results arrive later through the listener.
        ObvaDexThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                mNativeUnifiedAD = new NativeUnifiedAD(context, serviceConfig.getADNNetworkSlotId(), new NativeADUnifiedListener() {
                    @Override
                    public void onADLoaded(List<NativeUnifiedADData> data) {
                        // A null or empty list is reported as a load failure with code 40000 and a
                        // message saying the returned list was empty.
                        if (data != null && data.size() != 0) {
                            DnLogUtils.d(StringUtils.buildFromString("DnSdk Gdt FeedTemplate Adn Ad onADLoaded,size:").append(data.size()).toString());
                            // Only the first ad is used, even though more may be returned.
                            mNativeUnifiedADData = data.get(0);
                            List<GMCustomBaseNativeAd> ads = new ArrayList<>();
                            // Slot width and height are passed in dp; the ad view converts them to
                            // pixels itself.
                            GMCustomBaseNativeAd ad = new GdtFeedTemplateExpressAd(context, adSlot.getWidth(),adSlot.getHeight(),mNativeUnifiedADData);
                            if (isClientBidding()) {
                                DnLogUtils.d("DnSdk UserDefined Gdt FeedTemplateAd ecpm: " + (double) mNativeUnifiedADData.getECPM());
                                ad.setBiddingPrice(mNativeUnifiedADData.getECPM());
                            }
                            ads.add(ad);
                            callLoadSuccess(ads);
                        } else {
                            callLoadFail(new GMCustomAdError(40000, "联盟服务器返回的数据列表数据为空!"));
                        }
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        // A null error still produces a failure callback, with code 0 and an empty
                        // message.
                        int errCode = 0;
                        String errMsg = "";
                        if (adError != null) {
                            errCode = adError.getErrorCode();
                            errMsg = adError.getErrorMsg();
                        }
                        DnLogUtils.d("DnSdk Gdt FeedTemplate Adn Ad onNoAD,errCode: " + errCode + ",errMsg: " + errMsg);
                        callLoadFail(new GMCustomAdError(errCode, errMsg));

                    }
                });
                // Requests exactly one ad, which matches the single-element handling in
                // onADLoaded.
                mNativeUnifiedAD.loadData(1);
            }
        });

    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> adm) {
        // The base class receives the result first; this override only adds logging.
        super.receiveBidResult(win, winnerPrice, loseReason, adm);
        DnLogUtils.d("DnSdk UserDefined Gdt Adn Native Ad  receiveBidResult，win: " + win + ", winnerPrice: " + winnerPrice + ",loseReason: " + loseReason);
    }
}
