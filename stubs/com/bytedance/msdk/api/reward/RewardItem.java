// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// the reward a video grants.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    boolean rewardVerify();

    float getAmount();

    String getRewardName();

    Map<String, Object> getCustomData();
}
