// Stand-in for the "Opt" ad SDK (com.obvadex.ad.sdk), written from the calls in src/main/java:
// the listener of an interstitial ad (the same callbacks as a splash).
package com.obvadex.ad.sdk.api.listener;

public interface InterstitialAdListener extends SplashAdListener {
}
