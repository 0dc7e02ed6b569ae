// Stand-in for the KS ad SDK (com.kwad.sdk.api), written from the calls in src/main/java:
// the SDK's init settings.
package com.kwad.sdk.api;

public class SdkConfig {

    /**
     * Nothing here reads these settings; the KS SDK uses them at init, for example for debug
     * logging and download notifications.
     */
    String appId;
    String appName;
    boolean showNotification;
    boolean debug;

    public static class Builder {
        private final SdkConfig c = new SdkConfig();

        public Builder appId(String appId) {
            c.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            c.appName = appName;
            return this;
        }

        public Builder showNotification(boolean show) {
            c.showNotification = show;
            return this;
        }

        public Builder debug(boolean debug) {
            c.debug = debug;
            return this;
        }

        public SdkConfig build() {
            return c;
        }
    }
}
