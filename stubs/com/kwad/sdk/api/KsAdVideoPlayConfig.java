// Stand-in for the KS ad SDK (com.kwad.sdk.api), written from the calls in src/main/java:
// how a video inside a feed ad plays.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {

    /**
     * Nothing here reads these settings, so sound and autoplay choices change nothing, unlike the
     * KS SDK, which plays feed video by them.
     */
    boolean soundEnable;
    boolean dataFlowAutoStart;
    int autoPlayType;

    public static class Builder {
        private final KsAdVideoPlayConfig c = new KsAdVideoPlayConfig();

        public Builder videoSoundEnable(boolean enable) {
            c.soundEnable = enable;
            return this;
        }

        public Builder dataFlowAutoStart(boolean autoStart) {
            c.dataFlowAutoStart = autoStart;
            return this;
        }

        public Builder videoAutoPlayType(int type) {
            c.autoPlayType = type;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return c;
        }
    }
}
