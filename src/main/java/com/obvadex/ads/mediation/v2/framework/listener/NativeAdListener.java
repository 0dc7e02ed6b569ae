/*
 * App callbacks of one bound feed ad; errors carry a message but no code.
 */
package com.obvadex.ads.mediation.v2.framework.listener;

public interface NativeAdListener {
    void onAdClicked();

    void onAdExposure();

    void onAdStatus(int code, Object o);

    void onAdError(String msg);
}
