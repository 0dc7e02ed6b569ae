// Stand-in for the "openvk" ad SDK (com.bykv.vk.openvk), written from the calls in src/main/java:
// an ad object; its extra info says which request it came from.
package com.bykv.vk.openvk;

import java.util.HashMap;
import java.util.Map;

public class TTRdVideoObject {

    private final Map<String, Object> extra = new HashMap<>();

    public TTRdVideoObject(String requestId) {
        extra.put("request_id", requestId);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extra;
    }
}
