package com.media.optimize;

import com.obvadex.ads.mediation.v2.integral.DnIntegralNativeAd;

import java.util.List;

/**
 * The offer-wall ads the gift dialog lists; null until the wall has loaded them and after release.
 */
public class IntegralAdManager {
    public List<DnIntegralNativeAd> adList;

    public static final class Holder {
        public static final IntegralAdManager INSTANCE = new IntegralAdManager();
    }

    public double getCouponValue(DnIntegralNativeAd ad) {
        return ad.getPrice();
    }

    public void release() {
        adList = null;
    }
}
