// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// a splash request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {

    int width;
    int height;
    int timeOut;
    boolean preLoad;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class Builder {
        private final GMAdSlotSplash s = new GMAdSlotSplash();

        public Builder setImageAdSize(int width, int height) {
            s.width = width;
            s.height = height;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            s.timeOut = timeOut;
            return this;
        }

        public Builder setSplashPreLoad(boolean preLoad) {
            s.preLoad = preLoad;
            return this;
        }

        public GMAdSlotSplash build() {
            return s;
        }
    }
}
