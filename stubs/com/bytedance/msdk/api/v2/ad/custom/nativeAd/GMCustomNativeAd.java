// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// an express native ad of a custom adapter; call*() tell the mediation its events.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.view.View;

public abstract class GMCustomNativeAd extends GMCustomBaseNativeAd {

    public int interactionType;
    public String lastEvent;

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
        lastEvent = "click";
    }

    public void callNativeAdShow() {
        lastEvent = "show";
    }

    public void callNativeDislikeSelected(int position, String value) {
        lastEvent = "dislike";
    }

    public void callNativeRenderSuccess(float width, float height) {
        lastEvent = "renderSuccess";
    }

    public void callNativeRenderFail(View view, String msg, int code) {
        lastEvent = "renderFail";
    }
}
