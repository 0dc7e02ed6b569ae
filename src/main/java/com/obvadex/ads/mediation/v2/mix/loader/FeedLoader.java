/*
 * Supplies a single DnBaseNativeFeedProxy, built from the context, bean and position id, to the
 * listener's onNativeLoad within the same call and without checking its inputs.
 */
package com.obvadex.ads.mediation.v2.mix.loader;

import android.content.Context;

import com.obvadex.ads.mediation.v2.basesdk.baseview.DnBaseNativeFeedProxy;
import com.obvadex.ads.mediation.v2.basesdk.bean.DnBaseNativeFeed;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseFeedListener;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;

import java.util.ArrayList;

public class FeedLoader {

    public Context context;
    public DnAdSdkBean adBean;
    public String positionId;
    public DnBaseFeedListener listener;

    public FeedLoader(Context con, DnAdSdkBean bean, String pid, DnBaseFeedListener l) {
        this.listener = l;
        this.adBean = bean;
        this.positionId = pid;
        this.context = con;
    }

    public void loadFeed() {
        DnLogUtils.dBase("DnSdk BaseSdk Feed loadFeed data");

        ArrayList<DnBaseNativeFeed> tempList = new ArrayList<>();
        tempList.add(new DnBaseNativeFeedProxy(context, adBean, positionId));
        // A null listener is tolerated; in that case the proxy is created and then discarded.
        if (this.listener != null) {
            this.listener.onNativeLoad(tempList);
        }
    }
}
