/*
 * Bundles a loaded KS draw ad with the Activity, ObvaDexAD, DnAdSdkBean.DataBean and request id it
 * belongs to, as an ObvaDexExpressDrawFeedAd.
 */
package com.obvadex.ads.mediation.v2.ks.draw;

import android.app.Activity;

import com.kwad.sdk.api.KsDrawAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexExpressDrawFeedAd;

/** One KS draw feed ad with the request it answers. */
public class KsDrawFeedAdProxy implements ObvaDexExpressDrawFeedAd {

    public final Activity mActivity;
    public final KsDrawAd mKsDrawAd;
    public final ObvaDexAD mObvaDexAd;
    public final DnAdSdkBean.DataBean mDataBean;
    public final String mReqId;

    /**
     * Stores the references as given, without null checks; the proxy keeps the Activity reachable
     * for as long as the proxy is held.
     */
    public KsDrawFeedAdProxy(Activity activity, KsDrawAd ksDrawAd, ObvaDexAD obvaDexAD, DnAdSdkBean.DataBean dataBean, String reqId) {
        this.mActivity = activity;
        this.mKsDrawAd = ksDrawAd;
        this.mObvaDexAd = obvaDexAD;
        this.mDataBean = dataBean;
        this.mReqId = reqId;
    }
}
