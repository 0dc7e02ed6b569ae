// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// the ks fallback line of a splash load.
package com.bytedance.msdk.adapter.ks;

import com.bytedance.msdk.api.TTNetworkRequestInfo;

public class KsNetworkRequestInfo extends TTNetworkRequestInfo {

    public KsNetworkRequestInfo(String appId, String codeId) {
        super(appId, codeId);
    }
}
