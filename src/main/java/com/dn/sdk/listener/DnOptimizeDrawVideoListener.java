/*
 * Delivers the loaded draw feed ads with an int platform type, or a coded error.
 */
package com.dn.sdk.listener;

import com.dn.sdk.ad.DnOptimizeDrawFeedAd;

import java.util.List;

/** Draw feed ads to the app. */
public interface DnOptimizeDrawVideoListener {
    void onAdLoaded(List<DnOptimizeDrawFeedAd> list, int platformType);

    void onAdError(int code, String msg);
}
