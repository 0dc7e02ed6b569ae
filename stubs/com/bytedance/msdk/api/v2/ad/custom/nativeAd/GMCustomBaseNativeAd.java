// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// one ad a custom native adapter loaded.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

public class GMCustomBaseNativeAd {

    private double biddingPrice;

    public void setBiddingPrice(double price) {
        biddingPrice = price;
    }

    public double getBiddingPrice() {
        return biddingPrice;
    }
}
