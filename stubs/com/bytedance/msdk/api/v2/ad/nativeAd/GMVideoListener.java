// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// video events of a native ad (the plain stand-in ad has no video, so none come).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

public interface GMVideoListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoError(AdError error);
}
