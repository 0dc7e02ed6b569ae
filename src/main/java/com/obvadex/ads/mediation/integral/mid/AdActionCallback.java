/*
 * Forwards an active report from the H5 page to the owning adapter's listener wrapper, and does
 * nothing until bindView has set that wrapper.
 */
package com.obvadex.ads.mediation.integral.mid;

/**
 * 广告的事件回调
 */
public class AdActionCallback implements IntegralH5Listener {
    public final NativeAdAdapter adapter;


    @Override
    public void reportActive() {
        if (null != adapter.integralAdListener) {
            adapter.integralAdListener.reportActive();
        }
    }

    public AdActionCallback(NativeAdAdapter adapter) {
        this.adapter = adapter;
    }
}
