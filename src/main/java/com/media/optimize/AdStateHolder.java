/*
 * Writes only the flag that AdState.isAllowed reads, so setting it true blocks every interstitial
 * kind until it is cleared.
 */
package com.media.optimize;

/** Sets whether an ad is on screen (AdState.showing). */
public class AdStateHolder {

    public static final class Holder {
        public static final AdStateHolder INSTANCE = new AdStateHolder();
    }

    public void setShowing(boolean showing) {
        AdState.Holder.INSTANCE.showing = showing;
    }
}
