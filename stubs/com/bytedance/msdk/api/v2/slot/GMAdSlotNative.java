// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// a native (feed) request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative {

    int adStyleType;
    int width;
    int height;
    int adCount = 1;
    GMAdSlotGDTOption gdtOption;
    GMAdSlotBaiduOption baiduOption = new GMAdSlotBaiduOption();

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getAdCount() {
        return adCount;
    }

    public GMAdSlotBaiduOption getGMAdSlotBaiduOption() {
        return baiduOption;
    }

    public static class Builder {
        private final GMAdSlotNative s = new GMAdSlotNative();

        public Builder setAdStyleType(int type) {
            s.adStyleType = type;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            s.width = width;
            s.height = height;
            return this;
        }

        public Builder setAdCount(int count) {
            s.adCount = count;
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            s.gdtOption = option;
            return this;
        }

        public GMAdSlotNative build() {
            return s;
        }
    }
}
