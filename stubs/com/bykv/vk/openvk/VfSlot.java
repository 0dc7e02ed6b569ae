// Stand-in for the "openvk" ad SDK (com.bykv.vk.openvk), written from the calls in src/main/java:
// an ad request.
package com.bykv.vk.openvk;

public class VfSlot {

    String codeId;
    boolean supportDeepLink;
    float expressWidth;
    float expressHeight;
    int adCount = 1;
    String userData;

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private final VfSlot s = new VfSlot();

        public Builder setCodeId(String codeId) {
            s.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            s.supportDeepLink = support;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            s.expressWidth = width;
            s.expressHeight = height;
            return this;
        }

        public Builder setAdCount(int count) {
            s.adCount = count;
            return this;
        }

        public Builder setUserData(String userData) {
            s.userData = userData;
            return this;
        }

        public VfSlot build() {
            return s;
        }
    }
}
