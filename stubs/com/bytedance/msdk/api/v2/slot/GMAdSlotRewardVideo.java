// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// a reward video request handed to a custom adapter.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {

    int rewardAmount;
    String rewardName;
    boolean muted;

    /** The reward the app asked for (the Opt SDK hands it on). */
    public GMAdSlotRewardVideo(int rewardAmount, String rewardName) {
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public boolean isMuted() {
        return muted;
    }
}
