// Stand-in for the GDT ad SDK (com.qq.e), written from the calls in src/main/java:
// one self-render ad: plain texts and a solid image; bound to a container it tells
// onADExposed once on screen and onADClicked when a click view is tapped.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.Collections;
import java.util.List;

import standin.ads.StandInAds;

public class NativeUnifiedADData {

    private NativeADEventListener listener;

    public String getTitle() {
        return StandInAds.TITLE;
    }

    public String getDesc() {
        return StandInAds.DESCRIPTION;
    }

    public String getIconUrl() {
        return StandInAds.PLAIN_IMAGE_URL;
    }

    public String getImgUrl() {
        return StandInAds.PLAIN_IMAGE_URL;
    }

    public String getButtonText() {
        return StandInAds.ACTION;
    }

    public List<String> getImgList() {
        return Collections.singletonList(StandInAds.PLAIN_IMAGE_URL);
    }

    public int getECPM() {
        return 0;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    /**
     * logoParams is ignored here, so no ad logo is added to the container, as GDT adds one.
     */
    public void bindAdToView(Context context, NativeAdContainer container,
                             FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onADClicked();
                    }
                });
            }
        }
        StandInAds.whenShown(container, () -> {
            if (listener != null) {
                listener.onADExposed();
            }
        });
    }

    /**
     * Every view gets the plain colour, ignoring the image URLs and defaultImage that GDT uses.
     */
    public void bindImageViews(List<ImageView> views, int defaultImage) {
        for (ImageView v : views) {
            v.setImageDrawable(new ColorDrawable(StandInAds.COLOR));
        }
    }
}
