// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// the gdt fallback line of a splash load.
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.api.TTNetworkRequestInfo;

public class GdtNetworkRequestInfo extends TTNetworkRequestInfo {

    public GdtNetworkRequestInfo(String appId, String codeId) {
        super(appId, codeId);
    }
}
