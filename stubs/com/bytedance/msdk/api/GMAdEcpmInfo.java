// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// which network and unit filled the ad shown, at what price.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {

    private final String platformName;
    private final String ritId;
    private final String preEcpm;

    public GMAdEcpmInfo(String platformName, String ritId, String preEcpm) {
        this.platformName = platformName;
        this.ritId = ritId;
        this.preEcpm = preEcpm;
    }

    public String getPreEcpm() {
        return preEcpm;
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    public String getAdNetworkPlatformName() {
        return platformName;
    }
}
