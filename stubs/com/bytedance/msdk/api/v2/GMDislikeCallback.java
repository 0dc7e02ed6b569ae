// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// the dislike menu of a native ad.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onShow();

    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();
}
