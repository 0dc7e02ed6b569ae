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

    void setRewardBean(DnIntegralRewardBean rewardBean);

    String getIcon();

    String getAppName();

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
