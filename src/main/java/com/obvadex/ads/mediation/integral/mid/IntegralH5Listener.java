/*
 * Declares one callback that takes and returns nothing.
 */
package com.obvadex.ads.mediation.integral.mid;

/**
 * Told when the web task page's countdown has run out, so the ad's task counts as done.
 */
public interface IntegralH5Listener {
    void reportActive();
}
