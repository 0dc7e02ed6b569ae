// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// one express native ad; render() answers onRenderSuccess, its view tells onAdShow when
// put on screen and onAdClick when tapped.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.StandInGMAd;

import standin.ads.StandInAds;

public class GMNativeAd extends StandInGMAd {

    private final float width;
    private final float height;
    private GMNativeExpressAdListener listener;
    private GMVideoListener videoListener;
    private GMDislikeCallback dislikeCallback;
    private View view;

    GMNativeAd(Activity activity, String unitId, float width, float height) {
        super(activity, unitId);
        this.width = width;
        this.height = height;
        loaded = true;
    }

    public boolean hasDislike() {
        return false;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        dislikeCallback = callback;
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void setVideoListener(GMVideoListener listener) {
        videoListener = listener;
    }

    public void render() {
        StandInAds.post(() -> {
            if (listener != null && !destroyed) {
                listener.onRenderSuccess(width, height);
            }
        });
    }

    public View getExpressView() {
        if (view == null && activity != null) {
            view = StandInAds.newView(activity, () -> {
                if (listener != null) {
                    listener.onAdClick();
                }
            });
            StandInAds.whenShown(view, () -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            });
        }
        return view;
    }
}
