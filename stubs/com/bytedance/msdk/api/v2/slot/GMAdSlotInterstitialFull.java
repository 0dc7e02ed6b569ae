// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// a full-screen interstitial request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull {

    GMAdSlotBaiduOption baiduOption;
    GMAdSlotGDTOption gdtOption;
    int width;
    int height;
    float volume;
    boolean muted;
    String userId;
    String rewardName;
    int rewardAmount;
    int orientation;

    public static class Builder {
        private final GMAdSlotInterstitialFull s = new GMAdSlotInterstitialFull();

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            s.baiduOption = option;
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            s.gdtOption = option;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            s.width = width;
            s.height = height;
            return this;
        }

        public Builder setVolume(float volume) {
            s.volume = volume;
            return this;
        }

        public Builder setMuted(boolean muted) {
            s.muted = muted;
            return this;
        }

        public Builder setUserID(String userId) {
            s.userId = userId;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            s.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            s.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setOrientation(int orientation) {
            s.orientation = orientation;
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return s;
        }
    }
}
