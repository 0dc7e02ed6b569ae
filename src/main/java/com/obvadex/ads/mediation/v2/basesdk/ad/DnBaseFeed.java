/*
 * Loads native feed ads through FeedLoader and hands them to the caller as ObvaDexAdNativeData
 * proxies. loadFeedAd reads the aggregate and base floor from the DnAdSdkBean, reports the start,
 * and then starts the loader. On success the listener wraps each loaded item in a
 * DnBaseFeedAdProxy and reports success. On failure it reports the error to platform tracking and
 * then to the caller's listener.
 */
package com.obvadex.ads.mediation.v2.basesdk.ad;

import android.app.Activity;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.basesdk.baseview.DnBaseFeedAdProxy;
import com.obvadex.ads.mediation.v2.basesdk.bean.DnBaseNativeFeed;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseFeedListener;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseFeedAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexAdNativeData;
import com.obvadex.ads.mediation.v2.framework.proxy.DnFeedAdProxyListener;
import com.obvadex.ads.mediation.v2.mix.loader.FeedLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed ad loaded through the base SDK.
 */
public class DnBaseFeed extends DnBaseFeedAd {
    /**
     * Set by loadFeedAd from the parameter object. The loader callbacks read mAggregate later, so
     * it must be assigned before loadFeed runs.
     */
    public DnAdSdkBean mDnAdSdkBean;
    public DnAdSdkBean.Floor mBaseFloor;
    public DnAdSdkBean.Aggregate mAggregate;

    @Override
    public void loadFeedAd(Activity activity, ObvaDexAD obvaDexAd, Object adParamsObject, DnFeedAdProxyListener nativesListener) {
        mDnAdSdkBean = (DnAdSdkBean) adParamsObject;
        mAggregate = mDnAdSdkBean.aggregate;
        mBaseFloor = mDnAdSdkBean.baseFloor;
        // The floor id goes onto the shared aggregate before any platFormAd call, so the start,
        // success and error reports made with mAggregate all carry it.
        mAggregate.baseId = mBaseFloor.id;
        platFormAdStart(nativesListener, mAggregate, 0);
        FeedLoader feedLoader = new FeedLoader(activity, mDnAdSdkBean, obvaDexAd.getPositionId(), new DnBaseFeedListener() {
            @Override
            public void onNativeLoad(List<DnBaseNativeFeed> list) {
                DnLogUtils.dPrint("DnSdk BaseSdk Feed onNativeLoad success");
                ArrayList<ObvaDexAdNativeData> obvaDexAdNatives = new ArrayList<>();
                for (DnBaseNativeFeed nativeAd : list) {
                    // Each proxy shares this aggregate and position id. Three loaded items give
                    // three proxies in one onAdLoad call. An empty list still delivers an empty
                    // list and reports success.
                    obvaDexAdNatives.add(new DnBaseFeedAdProxy(nativeAd, mAggregate, obvaDexAd.getPositionId()));
                }
                if (nativesListener != null) {
                    nativesListener.onAdLoad(obvaDexAdNatives);
                }
                platFormAdSuccess(nativesListener, mAggregate, 0);
            }

            @Override
            public void onAdError(int errCode, String errMsg) {
                StringUtils.logConcat("DnSdk BaseSdk Feed onNativeLoad onAdError: ", errMsg);
                platFormAdError(nativesListener, mAggregate, 0, 1, errCode, errMsg);
                if (nativesListener != null) {
                    nativesListener.onAdError(errCode, errMsg);
                }
            }
        });
        feedLoader.loadFeed();
    }
}
