/*
 * Fixes the one load call a draw feed adapter must offer; the adapter sends its results through
 * the DnDrawFeedAdProxyListener it is handed.
 */
package com.obvadex.ads.mediation.v2.framework.base;

import android.app.Activity;

import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnDrawFeedAdProxyListener;

/**
 * Base of the network draw feed adapters.
 */
public abstract class DnBaseDrawAd extends BaseDataAd {

    public abstract void loadDrawFeedAd(Activity activity, ObvaDexAD obvaDexAD, Object adParams, DnDrawFeedAdProxyListener listener);

}
