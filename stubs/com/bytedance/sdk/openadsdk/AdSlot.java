// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), written from the calls in src/main/java:
// an ad request (built, given user data through setUserData).
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    String userData;

    public String getUserData() {
        return userData;
    }

    public static class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setUserData(String userData) {
            s.userData = userData;
            return this;
        }

        public AdSlot build() {
            return s;
        }
    }
}
