// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// the pangle fallback line of a splash load.
package com.bytedance.msdk.adapter.pangle;

import com.bytedance.msdk.api.TTNetworkRequestInfo;

public class PangleNetworkRequestInfo extends TTNetworkRequestInfo {

    public PangleNetworkRequestInfo(String appId, String codeId) {
        super(appId, codeId);
    }
}
