// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// GDT options of a slot.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotGDTOption {

    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
