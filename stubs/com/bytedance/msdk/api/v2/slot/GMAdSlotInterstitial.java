// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// an interstitial request handed to a custom adapter.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitial {

    int width;
    int height;

    /** The size the app asked for (the Opt SDK hands it on). */
    public GMAdSlotInterstitial(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
