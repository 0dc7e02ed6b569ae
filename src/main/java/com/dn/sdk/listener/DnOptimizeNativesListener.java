/*
 * Delivers a loaded list of DnOptimizeAdNativeData, or a coded error.
 */
package com.dn.sdk.listener;

import java.util.List;

/** Self-render feed ads to the app. */
public interface DnOptimizeNativesListener {
    void onAdLoad(List<DnOptimizeAdNativeData> list);

    void onAdError(int code, String msg);
}
