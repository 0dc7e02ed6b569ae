// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), written from the calls in src/main/java:
// loads feed ads; the answer comes on the main looper, filled or with a no-fill error by
// the rule in standin.ads.StandInAds.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.ads.StandInAds;

public class BaiduNativeManager {

    private final String adPlaceId;
    private String appSid;

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String msg);

        void onNoAd(int code, String msg);

        void onLpClosed();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    /**
     * The params and the app sid are not used here, whereas the Baidu SDK sends them with the feed
     * request.
     */
    public void loadFeedAd(RequestParameters params, final FeedAdListener listener) {
        if (!StandInAds.fills(adPlaceId)) {
            StandInAds.post(() -> listener.onNoAd(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MSG));
            return;
        }
        StandInAds.post(() -> {
            List<NativeResponse> ads = new ArrayList<>();
            ads.add(new XAdNativeResponse());
            listener.onNativeLoad(ads);
        });
    }
}
