// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// one line (ad unit) the mediation tried for a load.
package com.bytedance.msdk.api;

public class AdLoadInfo {

    private final String mediationRit;

    public AdLoadInfo(String mediationRit) {
        this.mediationRit = mediationRit;
    }

    public String getMediationRit() {
        return mediationRit;
    }

    @Override
    public String toString() {
        return "AdLoadInfo{" + mediationRit + "}";
    }
}
