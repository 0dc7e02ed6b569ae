/*
 * Events of one bound feed ad. Its error carries only a message, with no code.
 */
package com.dn.sdk.listener;

/** Callbacks of one bound self-render feed ad. */
public interface DnOptimizeNativeListener {
    void onAdClicked();

    void onAdExposure();

    void onAdStatus(int code, Object o);

    void onAdError(String msg);
}
