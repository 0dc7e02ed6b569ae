// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), written from the calls in src/main/java:
// the feed ad the SDK loads: plain texts; once its container is on screen it tells
// onADExposed, and a tap on a click view tells onAdClick.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

import standin.ads.StandInAds;

public class XAdNativeResponse implements NativeResponse {

    /** Action types: 1 open a page. */
    public static final int ACTION_OPEN_PAGE = 1;

    private AdDislikeListener dislikeListener;
    public String biddingResult;

    public void setAdDislikeListener(AdDislikeListener listener) {
        dislikeListener = listener;
    }

    /**
     * Every response returns the same fixed title, description and icon, where the real SDK's feed
     * responses carry each loaded ad's own material.
     */
    public String getTitle() {
        return StandInAds.TITLE;
    }

    public String getDesc() {
        return StandInAds.DESCRIPTION;
    }

    public String getIconUrl() {
        return StandInAds.PLAIN_IMAGE_URL;
    }

    public String getECPMLevel() {
        return "0";
    }

    public String getAppVersion() {
        return "";
    }

    public String getPublisher() {
        return "";
    }

    public String getAppPermissionLink() {
        return "";
    }

    public String getAppPrivacyLink() {
        return "";
    }

    public int getAdActionType() {
        return ACTION_OPEN_PAGE;
    }

    public void registerViewForInteraction(View container, List<View> clickViews,
                                           List<View> creativeViews,
                                           final AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(view -> listener.onAdClick());
            }
        }
        StandInAds.whenShown(container, listener::onADExposed);
    }

    /**
     * Only records the outcome in biddingResult and reports nothing, where the real SDK passes the
     * bidding result back to Baidu.
     */
    public void biddingSuccess(String price) {
        biddingResult = "win:" + price;
    }

    public void biddingFail(String reason) {
        biddingResult = "lose:" + reason;
    }
}
