/*
 * The contract between the own floor banner and its loader: set the listener, then render, and the
 * banner reports its rendered view or failure, exposure, clicks and close through that listener.
 */
package com.obvadex.ads.mediation.v2.basesdk.bean;

import android.view.View;

/** An own floor banner: rendered on request, its view and events go to the listener. */
public interface DnBaseBanner {
    void setBannerListener(BannerListener listener);

    void render();

    interface BannerListener {
        void onAdClick();

        void onAdClose();

        void onAdError(String tips);

        void onAdExposure();

        void onRenderFail(int code, String msg);

        void onRenderSuccess(View view, int type);
    }
}
