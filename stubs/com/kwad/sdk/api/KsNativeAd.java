// Stand-in for the KS ad SDK (com.kwad.sdk.api), written from the calls in src/main/java:
// a self-render (native) ad: a plain image ad; once its container is on screen it tells
// onAdShow, and a tap on a click view tells onAdClicked.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.ads.StandInAds;

public class KsNativeAd {

    /** Material types: 1 video, 2 single image. */
    public static final int MATERIAL_IMAGE = 2;

    private VideoPlayListener videoPlayListener;

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
    }

    public interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayReady();
    }

    public String getProductName() {
        return StandInAds.TITLE;
    }

    public String getAdDescription() {
        return StandInAds.DESCRIPTION;
    }

    public String getActionDescription() {
        return StandInAds.ACTION;
    }

    public String getAppIconUrl() {
        return StandInAds.PLAIN_IMAGE_URL;
    }

    public List<KsImage> getImageList() {
        return Collections.singletonList(new KsImage(StandInAds.PLAIN_IMAGE_URL));
    }

    public int getMaterialType() {
        return MATERIAL_IMAGE;
    }

    public int getVideoDuration() {
        return 0;
    }

    /**
     * Always 0 here, whereas the KS SDK gives the ad's eCPM for pricing.
     */
    public int getECPM() {
        return 0;
    }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return StandInAds.newView(context, null);
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        videoPlayListener = listener;
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container,
                                           Map<View, Integer> clickViews,
                                           final AdInteractionListener listener) {
        if (clickViews != null) {
            for (final View v : clickViews.keySet()) {
                v.setOnClickListener(view -> listener.onAdClicked(view, this));
            }
        }
        StandInAds.whenShown(container, () -> listener.onAdShow(this));
    }
}
