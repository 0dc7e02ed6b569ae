/*
 * Fixes the one load call a self-render feed adapter must offer; its results go through the
 * DnFeedAdProxyListener passed to that call.
 */
package com.obvadex.ads.mediation.v2.framework.base;

import android.app.Activity;

import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnFeedAdProxyListener;

/**
 * Base of the network self-render feed adapters.
 */
public abstract class DnBaseFeedAd extends BaseDataAd {

    public abstract void loadFeedAd(Activity activity, ObvaDexAD obvaDexAD, Object adParams, DnFeedAdProxyListener listener);

}
