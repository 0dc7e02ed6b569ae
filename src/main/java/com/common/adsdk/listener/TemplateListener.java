/*
 * Feed template events for a screen: coded errors and status, the loaded views, then show,
 * exposure, click and close.
 */
package com.common.adsdk.listener;

import android.view.View;

import java.util.List;

/** Feed template callbacks to a screen; onAdLoad hands over the rendered views. */
public interface TemplateListener {
    void onAdError(int code, String msg);

    void onAdLoad(List<View> views);

    void onAdClose();

    void onAdStatus(int code, Object o);

    void onAdShow();

    void onAdExposure();

    void onAdClicked();
}
