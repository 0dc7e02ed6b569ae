/*
 * Pairs a network's draw feed ad with its position id and helper listener. The interface it
 * implements declares no methods, so this class only carries the three references in public final
 * fields.
 */
package com.obvadex.ads.mediation.v2.framework.proxy;

import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexExpressDrawFeedAd;

/** One draw feed ad as the app gets it: holds the network's ad and its position. */
public class DnExpressDrawFeedAdProxyListener implements ObvaDexExpressDrawFeedAd {

    public final ObvaDexExpressDrawFeedAd mDrawFeedAd;
    public final String mPositionId;
    public final DnAdListener mDnAdListener;

    public DnExpressDrawFeedAdProxyListener(ObvaDexExpressDrawFeedAd drawFeedAd, String positionId, DnAdListener listener) {
        this.mDrawFeedAd = drawFeedAd;
        this.mPositionId = positionId;
        this.mDnAdListener = listener;
    }
}
