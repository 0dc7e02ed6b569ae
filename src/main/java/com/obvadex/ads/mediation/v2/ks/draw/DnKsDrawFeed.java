/*
 * Loads draw-feed ads through the KS ad SDK and hands them to the mediation layer as express
 * draw-feed ads. The one method fills the inherited state from the ad descriptor, reports a
 * platform start, checks and parses the union position id, initializes the SDK and then starts an
 * asynchronous load. Its callbacks report success or error and forward results to the stored proxy
 * listener. The inherited mIsHaveError flag decides whether an SDK error is only reported with 1
 * or is reported with 2 and also forwarded through onAdError.
 */
package com.obvadex.ads.mediation.v2.ks.draw;

import android.app.Activity;
import android.text.TextUtils;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseDrawAd;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexExpressDrawFeedAd;
import com.obvadex.ads.mediation.v2.framework.proxy.DnDrawFeedAdProxyListener;
import com.obvadex.ads.mediation.v2.ks.utils.KSAdSDKInitUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 快手DrawFeed广告
 */
public class DnKsDrawFeed extends DnBaseDrawAd {

    /**
     * Kept in a field so the asynchronous SDK callbacks can reach the caller's listener after
     * loadDrawFeedAd has returned; each load call overwrites it.
     */
    public DnDrawFeedAdProxyListener mDnDrawFeedProxyListener;

    @Override
    public void loadDrawFeedAd(Activity activity, ObvaDexAD obvaDexAD, Object unionObject, DnDrawFeedAdProxyListener dnDrawFeedAdProxyListener) {
        this.mDnDrawFeedProxyListener = dnDrawFeedAdProxyListener;
        // Runs before any inherited field such as mDataBean, mPositionId, mAppId or mAdcount is
        // read below.
        initDnData(activity, obvaDexAD, unionObject);
        //平台开始加载广告
        platFormAdStart(mDnDrawFeedProxyListener, mDataBean, 1);
        DnLogUtils.dPrint("DnSdk begin call KS FeedAd");
        // An empty position id is reported with code 10009 and the load stops here without calling
        // the listener's onAdError.
        if (TextUtils.isEmpty(mPositionId)) {
            //广告id为空错误
            platFormAdError(mDnDrawFeedProxyListener, mDataBean, 1, 1, 10009, "广告ID为空");
            return;
        }
        long positionId = 0;
        // If the id is not numeric, the exception is only printed and positionId stays 0, so the
        // SDK request is still made with id 0.
        try {
            positionId = Long.parseLong(mPositionId);
            DnLogUtils.dPrint("DnSdk KS FeedAd positionId: " + positionId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The SDK is initialized with mAppId on every load, before the load manager is used.
        KSAdSDKInitUtils.getInstance().initSDK(activity, mAppId);
        final KsScene scene = new KsScene.Builder(positionId)
                .adNum(mAdcount)
                .build();
        KsAdSDK.getLoadManager().loadDrawAd(scene, new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int code, String msg) {
                StringUtils.logConcat("DnSdk KS DrawFeed onError: ", msg);
                // The first error on this instance is only reported with 1 and sets the flag; any
                // later error is reported with 2 and also passed to onAdError, so the upper layer
                // hears of a failure only from the second one on.
                if (!mIsHaveError) {
                    mIsHaveError = true;
                    //首次出错上报
                    platFormAdError(mDnDrawFeedProxyListener, mDataBean, 1, 1, code, msg);
                } else {
                    //已出过错，按最终失败上报
                    platFormAdError(mDnDrawFeedProxyListener, mDataBean, 1,
                            2, code, msg);
                    //回调给上层
                    if (mDnDrawFeedProxyListener != null) {
                        mDnDrawFeedProxyListener.onAdError(code, msg);
                    }
                }
            }

            @Override
            public void onDrawAdLoad(List<KsDrawAd> list) {
                // On a non-empty list, success is reported first, then each KsDrawAd is wrapped in
                // its own KsDrawFeedAdProxy sharing this load's activity, descriptor, data bean
                // and request id.
                if (list != null && !list.isEmpty()) {
                    //平台加载成功;
                    platFormAdSuccess(mDnDrawFeedProxyListener, mDataBean, 1);
                    DnLogUtils.dPrint("DnSdk KS DrawFeed load success，ad list size：" + list.size());
                    ArrayList<ObvaDexExpressDrawFeedAd> ksDrawAdArrayList = new ArrayList<>();
                    for (KsDrawAd ksDrawAd : list) {
                        KsDrawFeedAdProxy feedAdProxy = new KsDrawFeedAdProxy(mActivity, ksDrawAd, mObvaDexAd, mDataBean, mReqid);
                        ksDrawAdArrayList.add(feedAdProxy);
                    }
                    //回调给上层
                    if (mDnDrawFeedProxyListener != null) {
                        mDnDrawFeedProxyListener.onAdLoad(ksDrawAdArrayList, 7);
                    }
                } else {
                    //没有广告填充;
                    DnLogUtils.dPrint("DnSdk KS DrawFeed ad is null：");
                    // A null or empty list is reported with code 1000 but neither sets
                    // mIsHaveError nor calls the listener's onAdError.
                    platFormAdError(mDnDrawFeedProxyListener, mDataBean, 1, 1, 1000, "Draw流获取的广告对象为空！");
                }
            }
        });
    }

}
