/*
 * Holds only a mutable log tag, starting at a fixed default.
 */
package com.media.optimize;

/** State of one interstitial load-and-show (its log tag). */
public class InterstitialContext {
    public String tag = "OptimizeInterstitialAd";
}
