// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// the network ad unit a custom adapter is asked to load.
package com.bytedance.msdk.api.v2.ad.custom.bean;

public class GMCustomServiceConfig {

    private final String slotId;

    public GMCustomServiceConfig(String slotId) {
        this.slotId = slotId;
    }

    public String getADNNetworkSlotId() {
        return slotId;
    }
}
