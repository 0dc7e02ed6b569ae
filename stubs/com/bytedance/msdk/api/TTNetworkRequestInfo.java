// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// the fallback network line a splash load names (app id and code id).
package com.bytedance.msdk.api;

public class TTNetworkRequestInfo {

    private final String appId;
    private final String codeId;

    public TTNetworkRequestInfo(String appId, String codeId) {
        this.appId = appId;
        this.codeId = codeId;
    }

    public String getAppId() {
        return appId;
    }

    public String getCodeId() {
        return codeId;
    }
}
