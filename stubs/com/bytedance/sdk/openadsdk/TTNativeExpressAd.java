// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), written from the calls in src/main/java:
// an ad; its extra info says which request it came from.
package com.bytedance.sdk.openadsdk;

import java.util.HashMap;
import java.util.Map;

public class TTNativeExpressAd {

    private final Map<String, Object> extra = new HashMap<>();

    public TTNativeExpressAd(String requestId) {
        extra.put("request_id", requestId);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extra;
    }
}
