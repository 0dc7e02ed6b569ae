/*
 * Proxies built without such a helper, like DnNativeAdProxyListener, pass null to their base
 * constructor.
 */
package com.obvadex.ads.mediation.v2.framework.listener;

/** How a proxy tells its helper that the current network failed (next in the waterfall) or loaded. */
public interface DnAdListener {
    void onError(int code, String msg);

    void onSuccess();
}
