// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// constants.
package com.bytedance.msdk.api.v2;

public class GMAdConstant {

    public enum AdIsReadyStatus {
        AD_IS_READY, AD_IS_NOT_READY
    }
}
