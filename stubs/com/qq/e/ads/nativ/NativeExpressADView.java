// Stand-in for the GDT ad SDK (com.qq.e), written from the calls in src/main/java:
// one express ad, a view holding a plain ad. render() answers onRenderSuccess; once on
// screen it tells onADExposure, and a tap tells onADClicked.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

import standin.ads.StandInAds;

public class NativeExpressADView extends FrameLayout {

    private final NativeExpressAD.NativeExpressADListener listener;
    private final AdData data = new AdData();
    private NativeExpressMediaListener mediaListener;

    NativeExpressADView(Context context, final NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        addView(StandInAds.newView(context, () -> listener.onADClicked(this)));
        StandInAds.whenShown(this, () -> listener.onADExposure(this));
    }

    public AdData getBoundData() {
        return data;
    }

    /**
     * Does nothing here; GDT starts fetching the ad's video.
     */
    public void preloadVideo() {
    }

    public void render() {
        StandInAds.post(() -> listener.onRenderSuccess(this));
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
        mediaListener = listener;
    }

    /**
     * Always 0 here, unlike GDT's eCPM of the ad.
     */
    public int getECPM() {
        return 0;
    }
}
