// Stand-in for the "ttshell" ad SDK (com.ttshell.sdk.api), written from the calls in src/main/java:
// an express ad request.
package com.ttshell.sdk.api.model;

public class TTObSlot {

    String codeId;
    boolean supportDeepLink;
    int obCount = 1;
    float expressWidth;
    float expressHeight;
    int imageWidth;
    int imageHeight;

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final TTObSlot s = new TTObSlot();

        public Builder setCodeId(String codeId) {
            s.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            s.supportDeepLink = support;
            return this;
        }

        public Builder setObCount(int count) {
            s.obCount = count;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            s.expressWidth = width;
            s.expressHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            s.imageWidth = width;
            s.imageHeight = height;
            return this;
        }

        public TTObSlot build() {
            return s;
        }
    }
}
