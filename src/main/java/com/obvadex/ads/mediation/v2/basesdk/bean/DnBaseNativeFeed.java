/*
 * Gives a self-render feed ad the context for downloads, the ad answer whose baseFloor it shows,
 * and its position id.
 */
package com.obvadex.ads.mediation.v2.basesdk.bean;

import android.content.Context;

import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;

/** One own floor self-render feed ad: the ad answer whose floor it shows, for a position. */
public interface DnBaseNativeFeed {
    Context getContext();

    DnAdSdkBean getAdSdkBean();

    String getPositionId();
}
