/*
 * Wraps one YLH express view for the GroMore custom native ad API. The view itself is returned as
 * the express view, dislike is reported as unsupported, and render is forwarded to the view.
 */
package com.obvadex.ads.mediation.v2.txadn;

import android.view.View;

import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * One YLH express feed ad handed to the mediation: the SDK's own view is the express view, and
 * render asks the SDK to render it (its listener reports success or failure back to this ad).
 */
public class YLHNativeExpressAd extends GMCustomNativeAd {

    private final NativeExpressADView mAdView;

    private final GMAdSlotNative mAdSlot;

    public YLHNativeExpressAd(NativeExpressADView adView, GMAdSlotNative adSlot) {
        this.mAdView = adView;
        this.mAdSlot = adSlot;
    }

    @Override
    public View getExpressView() {
        return mAdView;
    }

    @Override
    public boolean hasDislike() {
        return false;
    }

    @Override
    public void render() {
        // A null view makes render a no-op, and getExpressView then returns null.
        if (mAdView != null) {
            mAdView.render();
        }
    }
}
