// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// a banner request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {

    int bannerSize;
    int width;
    int height;
    boolean allowClose;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class Builder {
        private final GMAdSlotBanner s = new GMAdSlotBanner();

        public Builder setBannerSize(int bannerSize) {
            s.bannerSize = bannerSize;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            s.width = width;
            s.height = height;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            s.allowClose = allow;
            return this;
        }

        public GMAdSlotBanner build() {
            return s;
        }
    }
}
