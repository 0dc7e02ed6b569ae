// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// told when the mediation config is ready.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
