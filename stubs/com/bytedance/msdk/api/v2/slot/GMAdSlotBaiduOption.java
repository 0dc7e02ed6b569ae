// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// Baidu options of a slot.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBaiduOption {

    String appSid;

    public String getAppSid() {
        return appSid;
    }

    public static class Builder {
        private final GMAdSlotBaiduOption o = new GMAdSlotBaiduOption();

        public GMAdSlotBaiduOption build() {
            return o;
        }
    }
}
