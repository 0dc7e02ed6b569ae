// Stand-in for the GDT ad SDK (com.qq.e), written from the calls in src/main/java:
// how ad videos play.
package com.qq.e.ads.cfg;

public class VideoOption {

    int autoPlayPolicy;
    boolean autoPlayMuted;

    public static class Builder {
        private final VideoOption o = new VideoOption();

        public Builder setAutoPlayPolicy(int policy) {
            o.autoPlayPolicy = policy;
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            o.autoPlayMuted = muted;
            return this;
        }

        public VideoOption build() {
            return o;
        }
    }
}
