// Stand-in for the KS ad SDK (com.kwad.sdk.api), written from the calls in src/main/java:
// how a full-screen video plays.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    /**
     * Nothing here reads these, so sound and landscape choices, which the KS SDK applies, change
     * nothing.
     */
    boolean soundEnable;
    boolean landscape;

    public static class Builder {
        private final KsVideoPlayConfig c = new KsVideoPlayConfig();

        public Builder videoSoundEnable(boolean enable) {
            c.soundEnable = enable;
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            c.landscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return c;
        }
    }
}
