/*
 * Receives the result of a native feed load: the loaded feed items, or an error code and message.
 */
package com.obvadex.ads.mediation.v2.basesdk.listener;

import com.obvadex.ads.mediation.v2.basesdk.bean.DnBaseNativeFeed;

import java.util.List;

public interface DnBaseFeedListener {
    void onNativeLoad(List<DnBaseNativeFeed> list);

    void onAdError(int code, String msg);
}
