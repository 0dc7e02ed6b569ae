package com.obvadex.ads.mediation.v2.framework.listener;

/** One draw (vertical video) feed ad as the network delivered it. */
public interface ObvaDexExpressDrawFeedAd {
}
