/*
 * Loads Baidu feed ads for the mediation layer's custom native slot. load() creates a
 * BaiduNativeManager for the configured network slot id, builds request parameters from the slot
 * size, sets the app sid, installs a FeedAdListener and then starts loadFeedAd. The listener
 * answers later through callLoadSuccess or callLoadFail, and each returned NativeResponse is
 * wrapped in a BaiduNativeExpressAd along with its parsed eCPM as the bidding price.
 * receiveBidResult only forwards to the base class and logs.
 */
package com.obvadex.ads.mediation.adn.bd;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomerBDNativeAdapter extends GMCustomNativeAdapter {

    /**
     * Both fields are replaced on every call to load(), so only the latest request's manager and
     * listener are held.
     */
    public BaiduNativeManager mBaiduNativeManager;
    public BaiduNativeManager.FeedAdListener mFeedAdListener;

    public CustomerBDNativeAdapter() {
    }

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(final Context context, GMAdSlotNative adSlotNative, final GMCustomServiceConfig serviceConfig) {
        ObvaDexLogUtils.d("DnSdk UserDefined Load BDAdn FeedTemplate Ad, PositionId = " + serviceConfig.getADNNetworkSlotId());
        mBaiduNativeManager = new BaiduNativeManager(context, serviceConfig.getADNNetworkSlotId());
        int adWidth = 0;
        int adHeight = 0;
        if( adSlotNative.getWidth()>0){
            adWidth = adSlotNative.getWidth();
        }
        if( adSlotNative.getHeight()>0 ){
            adHeight = adSlotNative.getHeight();
        }
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // Size is sent only when both dimensions are positive: a slot of 640 by 0 sends no size at
        // all.
        if(adWidth>0 && adHeight>0){
            builder.setWidth(adWidth).setHeight(adHeight);
        }
        // The app sid comes from the slot's Baidu-specific options and is set on the manager
        // before the request starts.
        String appSId = adSlotNative.getGMAdSlotBaiduOption().getAppSid();
        mBaiduNativeManager.setAppSid(appSId);
        mFeedAdListener = new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int errorCode, String errorMessage) {
                ObvaDexLogUtils.d("DnSdk UserDefined BDAdn FeedTemplate onNativeFail,errMsg: " + errorMessage + ",errCode: " + errorCode);
                callLoadFail(new GMCustomAdError(errorCode, errorMessage));
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                ObvaDexLogUtils.d("DnSdk UserDefined BDAdn FeedTemplate onNativeLoad ");
                List<GMCustomBaseNativeAd> nativeAdList = new ArrayList<>();
                // An empty response list still reaches callLoadSuccess, with an empty result list.
                for (NativeResponse response : list) {
                    BaiduNativeExpressAd result = new BaiduNativeExpressAd(context,response);
                    String ecpmLevel = response.getECPMLevel();
                    int ecpm = 0;
                    // The eCPM level arrives as a string: "35" becomes 35, while null, empty or
                    // non-numeric text such as "3.5" leaves ecpm at 0, which is still set as the
                    // price. Unlike the reward and splash adapters, the price is set whether or
                    // not client bidding is on.
                    if (!TextUtils.isEmpty(ecpmLevel)) {
                        try {
                            ecpm = Integer.parseInt(ecpmLevel);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    ObvaDexLogUtils.d("DnSdk UserDefined BdAdn Feed onNativeLoad,ecpm: "+ecpm);
                    result.setBiddingPrice(ecpm);
                    nativeAdList.add(result);
                }

                callLoadSuccess(nativeAdList);
            }

            @Override
            public void onNoAd(int i, String s) {
                ObvaDexLogUtils.d("DnSdk UserDefined BDAdn FeedTemplate onNoAd code: "+i +",msg: "+s);
                // No fill is reported the same way as a failure, with the SDK's code and message
                // passed through unchanged.
                callLoadFail(new GMCustomAdError(i, s));
            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onVideoDownloadSuccess() {

            }

        };
        // The request starts last, so the listener and app sid are already in place when any
        // callback arrives.
        mBaiduNativeManager.loadFeedAd(builder.build(), mFeedAdListener);
    }


    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winnerPrice, loseReason, extra);
        ObvaDexLogUtils.d("DnSdk UserDefined BDAdn Native Ad  receiveBidResult，win: "+isWin+", winnerPrice: "+winnerPrice +",loseReason: "+loseReason);
    }
}
