/*
 * Wraps one express draw feed ad from the mediation layer in a public final field that the app
 * reads directly.
 */
package com.dn.sdk.ad;

import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexExpressDrawFeedAd;

/** One draw (vertical video) feed ad handed to the app. */
public class DnOptimizeDrawFeedAd {

    public final ObvaDexExpressDrawFeedAd drawFeedAd;

    public DnOptimizeDrawFeedAd(ObvaDexExpressDrawFeedAd drawFeedAd) {
        this.drawFeedAd = drawFeedAd;
    }
}
