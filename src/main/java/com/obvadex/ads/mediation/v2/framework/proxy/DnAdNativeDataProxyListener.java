/*
 * Stands between the app and a network's self-render feed ad. Every getter and lifecycle call goes
 * straight to mAdNativeData, so the values are exactly what the network returns. Only bindView
 * adds work: it swaps the app's listener for a wrapper that makes reports and is tied to
 * mPositionId.
 */
package com.obvadex.ads.mediation.v2.framework.proxy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.listener.NativeAdListener;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexAdNativeData;

import java.util.List;

/**
 * One self-render feed ad as the app gets it: the network's ad, whose bindView gets the app's
 * listener wrapped in a DnNativeAdProxyListener so that exposure and clicks are reported.
 */
public class DnAdNativeDataProxyListener implements ObvaDexAdNativeData {

    public final ObvaDexAdNativeData mAdNativeData;
    public final String mPositionId;
    public final DnAdListener mDnAdListener;

    /**
     * adNativeData must be non-null, because every method here dereferences it without a check.
     */
    public DnAdNativeDataProxyListener(ObvaDexAdNativeData adNativeData, String positionId, DnAdListener listener) {
        this.mAdNativeData = adNativeData;
        this.mPositionId = positionId;
        this.mDnAdListener = listener;
    }

    @Override
    public String getTitle() {
        return mAdNativeData.getTitle();
    }

    @Override
    public String getDesc() {
        return mAdNativeData.getDesc();
    }

    @Override
    public String getIconUrl() {
        return mAdNativeData.getIconUrl();
    }

    @Override
    public String getImgUrl() {
        return mAdNativeData.getImgUrl();
    }

    @Override
    public String getLogoUrl() {
        return mAdNativeData.getLogoUrl();
    }

    @Override
    public List<String> getImgList() {
        return mAdNativeData.getImgList();
    }

    @Override
    public int getAdPatternType() {
        return mAdNativeData.getAdPatternType();
    }

    @Override
    public int getVideoDuration() {
        return mAdNativeData.getVideoDuration();
    }

    @Override
    public int getAdFrom() {
        return mAdNativeData.getAdFrom();
    }

    @Override
    public boolean isAPP() {
        return mAdNativeData.isAPP();
    }

    @Override
    public void bindView(Context context, ViewGroup container, FrameLayout logoLayout, List<View> clickViews, NativeAdListener listener) {
        // A new wrapper is made on every call, so its exposure flag holds for one bind only:
        // binding the same ad twice can pass onAdExposure to the app twice. The wrapper's
        // constructor gives its base a null waterfall listener, not mDnAdListener.
        mAdNativeData.bindView(context, container, logoLayout, clickViews, new DnNativeAdProxyListener(listener, mPositionId));
    }

    @Override
    public void bindImageViews(List<ImageView> imageViews, int defaultImage) {
        // No wrapping here; image binding never goes through the report path.
        mAdNativeData.bindImageViews(imageViews, defaultImage);
    }

    @Override
    public void destroy() {
        mAdNativeData.destroy();
    }

    @Override
    public void resume() {
        mAdNativeData.resume();
    }
}
