/*
 * Presents one offer-wall app ad to the app: name, icon, package and price for its list row,
 * bindView to wire up clicks and events, then downLoadApk to act on the ad and reportActive to
 * claim its reward.
 */
package com.obvadex.ads.mediation.v2.integral;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One offer-wall app ad.
 */
public interface DnIntegralNativeAd {

    int getAdType();

    String getSourceRequestId();

    /**
     * Runs the ad's action: the web task page, the landing page, or the app's download (opened at
     * once when installed and immInstallApk is set).
     */
    void downLoadApk(Context context, boolean immInstallApk);

    /**
     * Reports the ad's task as done; the listener's reward verify follows.
     */
    void reportActive();

    void setRewardBean(DnIntegralRewardBean rewardBean);

    String getIcon();

    String getAppName();

    /**
     * DnIntegralApkUtils.checkAppIsInstall can test this package name to tell whether the app is
     * already installed.
     */
    String getPkName();

    /**
     * The ad's reward ("price" of the wall list).
     */
    int getPrice();

    /**
     * Binds the ad to its row; clicks on the given views go to the ad, events to the listener.
     */
    void bindView(Context context, ViewGroup container, List<View> clickViews, DnIntegralAdListener listener);
}
