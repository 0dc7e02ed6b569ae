// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java (a stand-in helper, not a vendor class):
// what every custom network adapter shares. A
// custom adapter tells the mediation its load result and events through call*(); the stand-in keeps
// them in state and hands them on to the mediation ad that loaded the adapter (its sink).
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
    /** The mediation ad that loaded this adapter (StandInGMAd's waterfall); null: none listens. */
    public Sink sink;

    /** What the mediation hears from a custom adapter. */
    public interface Sink {
        void loaded(double price);

        void failed(GMCustomAdError error);

        void event(String name);
    }

    public int getBiddingType() {
        return biddingType;
    }

    public void callLoadSuccess() {
        callLoadSuccess(0);
    }

    public void callLoadSuccess(double price) {
        this.price = price;
        loadSuccess = true;
        if (sink != null) {
            sink.loaded(price);
        }
    }

    public void callLoadFail(GMCustomAdError error) {
        loadError = error;
        loadSuccess = false;
        if (sink != null) {
            sink.failed(error);
        }
    }

    protected void event(String name) {
        lastEvent = name;
        if (sink != null) {
            sink.event(name);
        }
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
