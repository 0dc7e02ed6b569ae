// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), written from the calls in src/main/java:
// a draw feed ad; the plain stand-in ad has no custom video, so getCustomVideo() is null.
package com.bytedance.sdk.openadsdk;

public class TTDrawFeedAd {

    public interface CustomVideo {
        String getVideoUrl();
    }

    public CustomVideo getCustomVideo() {
        return null;
    }
}
