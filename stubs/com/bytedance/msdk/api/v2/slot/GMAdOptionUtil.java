// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// default option builders.
package com.bytedance.msdk.api.v2.slot;

public class GMAdOptionUtil {

    public static GMAdSlotBaiduOption.Builder getGMAdSlotBaiduOption() {
        return new GMAdSlotBaiduOption.Builder();
    }

    public static GMAdSlotGDTOption.Builder getGMAdSlotGDTOption() {
        return new GMAdSlotGDTOption.Builder();
    }
}
