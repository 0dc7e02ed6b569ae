// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), written from the calls in src/main/java:
// the SDK's own view of a feed ad (a plain ad).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import standin.ads.StandInAds;

public class FeedNativeView extends FrameLayout {

    private XAdNativeResponse data;

    public FeedNativeView(Context context) {
        super(context);
    }

    /**
     * Ignores data here; the SDK's view draws the ad.
     */
    public void setAdData(XAdNativeResponse data) {
        this.data = data;
        removeAllViews();
        addView(StandInAds.newView(getContext(), null));
    }
}
