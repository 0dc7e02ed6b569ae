/*
 * The contract between the own floor feed template and its loader: set the listener, then call
 * render, which reports the built view or a coded failure, then exposure, clicks and close.
 */
package com.obvadex.ads.mediation.v2.basesdk.bean;

import android.view.View;

/** An own floor feed template: rendered on request into a view that goes to the listener. */
public interface DnBaseFeedTemp {
    void setTemplateListener(FeedTemplateListener listener);

    void render();

    interface FeedTemplateListener {
        void onAdClick();

        void onAdClose();

        void onAdExposure();

        void onRenderFail(int code, String msg);

        void onRenderSuccess(View view, int type);
    }
}
