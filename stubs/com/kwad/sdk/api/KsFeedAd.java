// Stand-in for the KS ad SDK (com.kwad.sdk.api), written from the calls in src/main/java:
// a template feed ad; its view tells onAdShow once on screen and onAdClicked when tapped.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.ads.StandInAds;

public class KsFeedAd {

    private KsAdVideoPlayConfig videoPlayConfig;
    private AdInteractionListener listener;
    private View view;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
        videoPlayConfig = config;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        if (view == null) {
            view = StandInAds.newView(context, () -> {
                if (listener != null) {
                    listener.onAdClicked();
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
