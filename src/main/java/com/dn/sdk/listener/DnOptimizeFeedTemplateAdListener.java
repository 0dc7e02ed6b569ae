/*
 * Feed template events. OptimizeFeedTemplateAd relays all of them except onAdLoad, so a listener
 * set on a cached ad reads the views through getView.
 */
package com.dn.sdk.listener;

import android.view.View;

import java.util.List;

/** Callbacks of a feed template ad to the app; onAdLoad hands over the rendered views. */
public interface DnOptimizeFeedTemplateAdListener {
    void onAdLoad(List<View> views);

    void onAdShow();

    void onAdExposure();

    void onAdClicked();

    void onAdClose();

    void onAdError(int code, String msg);

    void onAdStatus(int code, Object o);
}
