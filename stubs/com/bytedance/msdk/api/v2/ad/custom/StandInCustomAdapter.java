// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java (a stand-in helper, not a vendor class):
// what every custom network adapter shares. A
// custom adapter tells the mediation its load result and events through call*(); the stand-in keeps
// them in state (the stand-in mediation fills loads itself and loads no custom adapter).
package com.bytedance.msdk.api.v2.ad.custom;

import com.bytedance.msdk.api.v2.GMAdConstant;

import java.util.Map;

public abstract class StandInCustomAdapter {

    /** Set by whoever drives the adapter: 1 = client bidding, 0 = none. */
    public int biddingType;
    public Boolean loadSuccess;
    public double price;
    public GMCustomAdError loadError;
    public String lastEvent;

    public int getBiddingType() {
        return biddingType;
    }

    public void callLoadSuccess() {
        loadSuccess = true;
    }

    public void callLoadSuccess(double price) {
        this.price = price;
        loadSuccess = true;
    }

    public void callLoadFail(GMCustomAdError error) {
        loadError = error;
        loadSuccess = false;
    }

    protected void event(String name) {
        lastEvent = name;
    }

    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return Boolean.TRUE.equals(loadSuccess) ? GMAdConstant.AdIsReadyStatus.AD_IS_READY
                : GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason,
                                 Map<String, Object> extra) {
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
