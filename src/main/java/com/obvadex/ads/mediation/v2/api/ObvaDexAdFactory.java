/*
 * Keeps one stateless manager for all callers, a constructor reference standing in for
 * ObvaDexAdManager's single method.
 */
package com.obvadex.ads.mediation.v2.api;

import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexAdManager;

/** Hands out the mediation manager; each native it creates is a fresh DnAdNative. */
public class ObvaDexAdFactory {

    private static final ObvaDexAdManager MANAGER = DnAdNative::new;

    public static ObvaDexAdManager get() {
        return MANAGER;
    }
}
