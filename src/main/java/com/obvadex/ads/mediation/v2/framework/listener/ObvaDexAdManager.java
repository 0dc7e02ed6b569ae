/*
 * One factory method that hands out an ObvaDexAdNative.
 */
package com.obvadex.ads.mediation.v2.framework.listener;

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;

public interface ObvaDexAdManager {
    ObvaDexAdNative createObvaDexAdNative();
}
