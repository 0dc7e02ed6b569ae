/*
 * Adapts one mediation native ad for callers of the SDK. Read accessors and the lifecycle calls
 * forward to mAdNativeData. bindView attaches the caller's views with a listener of its own, which
 * reports clicks and exposures through optimizeITrack and then passes every event on to the
 * caller's listener. Both fields are public and set by the constructor, so other code can replace
 * either one later.
 */
package com.dn.sdk.listener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.media.optimize.AdEventReporter;
import com.media.optimize.AdRequest2;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexAdNativeData;
import com.obvadex.ads.mediation.v2.framework.listener.NativeAdListener;

import java.util.List;

/**
 * Wraps a ObvaDexAdNativeData. Every accessor tolerates a null wrapped ad and returns a neutral
 * value: "" for text, null for the image list, 0 for numbers and false for isAPP.
 */
public class DnOptimizeAdNativeData {
    /**
     * Tracking handle for this ad. bindView casts it to AdEventReporter to report "adClick" and
     * "adShow", so once an ad is bound it must be non-null and of that type.
     */
    public AdRequest2 optimizeITrack;


    public void countDownOver() {
    }

    public String getTitle() {
        return mAdNativeData == null ? "" : mAdNativeData.getTitle();
    }

    public String getDesc() {
        return mAdNativeData == null ? "" : mAdNativeData.getDesc();
    }

    public String getLogoUrl() {
        return mAdNativeData == null ? "" : mAdNativeData.getLogoUrl();
    }

    public String getIconUrl() {
        return mAdNativeData == null ? "" : mAdNativeData.getIconUrl();
    }

    public String getImgUrl() {
        return mAdNativeData == null ? "" : mAdNativeData.getImgUrl();
    }

    public List<String> getImgList() {
        return mAdNativeData == null ? null : mAdNativeData.getImgList();
    }

    public int getAdPatternType() {
        return mAdNativeData == null ? 0 : mAdNativeData.getAdPatternType();
    }

    public boolean isAPP() {
        return mAdNativeData != null && mAdNativeData.isAPP();
    }


    /**
     * With no wrapped ad this returns at once and never notifies listener. A null listener is
     * allowed: clicks and exposures are still reported, and only the forwarding is skipped.
     */
    public void bindView(Context context, ViewGroup nativeAdContainer, FrameLayout logoLayout, List<View> clickableViews, DnOptimizeNativeListener listener) {
        if (mAdNativeData == null) {
            return;
        }
        // The inner listener sits between the mediation SDK and the caller. It adds tracking to
        // two events and forwards all four.
        mAdNativeData.bindView(context, nativeAdContainer, logoLayout, clickableViews, new NativeAdListener() {
            // Tracking runs before forwarding, so a click is counted even when listener is null.
            // If the report call throws, the caller's listener is not reached.
            @Override
            public void onAdClicked() {
                ((AdEventReporter) optimizeITrack).report("adClick");
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            // Status codes and payloads are passed on unchanged and produce no tracking event.
            @Override
            public void onAdStatus(int code, Object data) {
                if (listener != null) {
                    listener.onAdStatus(code, data);
                }
            }

            // Same order as clicks: the exposure is recorded as "adShow" first, then forwarded.
            @Override
            public void onAdExposure() {
                ((AdEventReporter) optimizeITrack).report("adShow");
                if (listener != null) {
                    listener.onAdExposure();
                }
            }

            // Errors are forwarded only. No tracking event is sent for them here.
            @Override
            public void onAdError(String msg) {
                if (listener != null) {
                    listener.onAdError(msg);
                }
            }
        });
    }

    /**
     * Image loading is left entirely to the wrapped ad. The call is skipped when no ad is wrapped.
     */
    public void bindImageViews(List<ImageView> imageViews, int imageWidth) {
        if (mAdNativeData != null) {
            mAdNativeData.bindImageViews(imageViews, imageWidth);
        }
    }

    /**
     * The wrapped ad, which may be null. Each accessor and lifecycle method checks it before use.
     */
    public ObvaDexAdNativeData mAdNativeData;


    public DnOptimizeAdNativeData(AdRequest2 optimizeITrack, ObvaDexAdNativeData adNativeData) {

        this.mAdNativeData = adNativeData;
        this.optimizeITrack = optimizeITrack;
    }

    /**
     * The field is not cleared after destroy, so later calls on this wrapper still reach the
     * destroyed ad.
     */
    public void destroy() {
        if (mAdNativeData != null) {
            mAdNativeData.destroy();
        }

    }

    public void resume() {
        if (mAdNativeData != null) {
            mAdNativeData.resume();
        }
    }

    public int getVideoDuration() {
        return mAdNativeData == null ? 0 : mAdNativeData.getVideoDuration();
    }

    public int getAdFrom() {
        return mAdNativeData == null ? 0 : mAdNativeData.getAdFrom();
    }

}
