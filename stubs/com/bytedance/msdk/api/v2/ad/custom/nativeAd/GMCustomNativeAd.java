// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// an express native ad of a custom adapter; call*() tell the mediation its events (its sink).
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.view.View;

import java.util.function.Consumer;

public abstract class GMCustomNativeAd extends GMCustomBaseNativeAd {

    public int interactionType;
    public String lastEvent;
    /** The mediation's native ad that wraps this one (GMNativeAd); null: none listens. */
    public Consumer<String> sink;
    public float renderWidth;
    public float renderHeight;
    public int dislikePosition;
    public String dislikeValue;

    public abstract View getExpressView();

    public abstract boolean hasDislike();

    public abstract void render();

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void setInteractionType(int type) {
        interactionType = type;
    }

    public void callNativeAdClick() {
        event("click");
    }

    public void callNativeAdShow() {
        event("show");
    }

    public void callNativeDislikeSelected(int position, String value) {
        dislikePosition = position;
        dislikeValue = value;
        event("dislike");
    }

    public void callNativeRenderSuccess(float width, float height) {
        renderWidth = width;
        renderHeight = height;
        event("renderSuccess");
    }

    public void callNativeRenderFail(View view, String msg, int code) {
        event("renderFail");
    }

    private void event(String name) {
        lastEvent = name;
        if (sink != null) {
            sink.accept(name);
        }
    }
}
