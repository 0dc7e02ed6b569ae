/*
 * Shows template ads inside a given container. The first loaded view is added on a white
 * background. An error clears the container, and a close clears it and makes its background
 * transparent. The other callbacks do nothing.
 */
package com.media.optimize;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.common.adsdk.listener.TemplateListener;

import java.util.List;

public final class ViewGroupAdListener implements TemplateListener {

    public final ViewGroup container;

    public ViewGroupAdListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAdError(int i, String errorMssage) {
        // Clears the views but leaves the background as the last load or close set it.
        container.removeAllViews();
    }

    @Override
    public void onAdLoad(List<View> list) {
        // Only the first view is added and the rest are ignored; each load adds without removing
        // earlier views, so they pile up until an error or close.
        if (list != null && list.size() != 0) {
            if (container != null) {
                container.addView(list.get(0));
                container.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    @Override
    public void onAdClose() {
        container.removeAllViews();
        container.setBackgroundColor(Color.parseColor("#00000000"));
    }

    @Override
    public void onAdStatus(int reCode, Object e) {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdExposure() {

    }

    @Override
    public void onAdClicked() {

    }
}
