// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// one express native ad; render() answers onRenderSuccess, its view tells onAdShow when
// put on screen and onAdClick when tapped. One that a custom network's adapter loaded
// (GMCustomNativeAd) renders, shows and tells its events itself.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.StandInGMAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import standin.ads.StandInAds;

public class GMNativeAd extends StandInGMAd {

    private final float width;
    private final float height;
    private GMNativeExpressAdListener listener;
    private GMVideoListener videoListener;
    private GMDislikeCallback dislikeCallback;
    private View view;
    private GMCustomNativeAd custom;

    GMNativeAd(Activity activity, String unitId, float width, float height) {
        super(activity, unitId);
        this.width = width;
        this.height = height;
        loaded = true;
    }

    /** The ad a custom network's adapter loaded, filled by network's slot at price ecpm. */
    GMNativeAd(Activity activity, String unitId, GMCustomNativeAd custom, String network, String slotId, String ecpm) {
        this(activity, unitId, 0, 0);
        this.custom = custom;
        this.network = network;
        this.slotId = slotId;
        this.ecpm = ecpm;
        custom.sink = name -> {
            if ("dislike".equals(name)) {
                if (dislikeCallback != null) {
                    dislikeCallback.onSelected(custom.dislikePosition, custom.dislikeValue);
                }
            } else if (listener == null || destroyed) {
                return;
            } else if ("show".equals(name)) {
                listener.onAdShow();
            } else if ("click".equals(name)) {
                listener.onAdClick();
            } else if ("renderSuccess".equals(name)) {
                listener.onRenderSuccess(custom.renderWidth, custom.renderHeight);
            } else if ("renderFail".equals(name)) {
                listener.onRenderFail(custom.getExpressView(), "render fail", StandInAds.NO_FILL_CODE);
            }
        };
    }

    public boolean hasDislike() {
        return custom != null && custom.hasDislike();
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
        if (custom != null) {
            custom.render();
            return;
        }
        StandInAds.post(() -> {
            if (listener != null && !destroyed) {
                listener.onRenderSuccess(width, height);
            }
        });
    }

    public View getExpressView() {
        if (custom != null) {
            return custom.getExpressView();
        }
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
