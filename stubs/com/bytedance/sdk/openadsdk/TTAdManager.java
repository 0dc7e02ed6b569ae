// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), written from the calls in src/main/java:
// what TTAdSdk.getAdManager() gives.
package com.bytedance.sdk.openadsdk;

public class TTAdManager {

    public String getSDKVersion() {
        return "stand-in";
    }
}
