package com.media.optimize;

/** The session's interstitial slot (AdSessionHolder.interstitialAd). */
public class InterstitialAdHolder {
}
