/*
 * Holds the context, ad answer and position id of one own floor feed ad. DnBaseFeedAdProxy reads
 * them back to show the floor, download its image and run its click action.
 */
package com.obvadex.ads.mediation.v2.basesdk.baseview;

import android.content.Context;

import com.obvadex.ads.mediation.v2.basesdk.bean.DnBaseNativeFeed;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;

public class DnBaseNativeFeedProxy implements DnBaseNativeFeed {

    private final Context context;
    private final DnAdSdkBean bean;
    private final String positionId;

    public DnBaseNativeFeedProxy(Context context, DnAdSdkBean bean, String positionId) {
        this.context = context;
        this.bean = bean;
        this.positionId = positionId;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public DnAdSdkBean getAdSdkBean() {
        return bean;
    }

    @Override
    public String getPositionId() {
        return positionId;
    }
}
