/*
 * The app reads the ad's texts and image urls from the getters, then calls bindView so that clicks
 * and exposure reach its NativeAdListener; destroy and resume pass lifecycle calls on to the ad.
 */
package com.obvadex.ads.mediation.v2.framework.listener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/** One self-render feed ad: its material and the binding of the app's views to it. */
public interface ObvaDexAdNativeData {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    String getLogoUrl();

    List<String> getImgList();

    int getAdPatternType();

    int getVideoDuration();

    int getAdFrom();

    boolean isAPP();

    /**
     * DnAdNativeDataProxyListener wraps the listener given here before passing it on.
     */
    void bindView(Context context, ViewGroup container, FrameLayout logoLayout, List<View> clickViews, NativeAdListener listener);

    void bindImageViews(List<ImageView> imageViews, int defaultImage);

    void destroy();

    void resume();
}
