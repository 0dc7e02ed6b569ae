// Stand-in for the KS ad SDK (com.kwad.sdk.api), written from the calls in src/main/java:
// what to load (ad unit id and count).
package com.kwad.sdk.api;

public class KsScene {

    long posId;
    int adNum = 1;
    boolean needShowMiniWindow;

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final KsScene s = new KsScene();

        public Builder(long posId) {
            s.posId = posId;
        }

        public Builder adNum(int adNum) {
            s.adNum = adNum;
            return this;
        }

        public Builder needShowMiniWindow(boolean show) {
            s.needShowMiniWindow = show;
            return this;
        }

        public KsScene build() {
            return s;
        }
    }
}
