/*
 * Loads native feed ads through the KS ad SDK, wraps each in a DnKSFeedAdProxy and returns them to
 * the feed listener. The steps match the draw loader: fill inherited state, report a start, check
 * and parse the position id, initialize the SDK, then load asynchronously. The inherited
 * mIsHaveError flag makes the first error only a report and forwards later ones to onAdError. An
 * empty result also counts as that first error.
 */
package com.obvadex.ads.mediation.v2.ks.feed;

import android.app.Activity;
import android.text.TextUtils;

import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseFeedAd;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexAdNativeData;
import com.obvadex.ads.mediation.v2.framework.proxy.DnFeedAdProxyListener;
import com.obvadex.ads.mediation.v2.ks.utils.KSAdSDKInitUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 快手信息流广告
 */
public class DnKsFeed extends DnBaseFeedAd {

    @Override
    public void loadFeedAd(Activity activity, ObvaDexAD obvaDexAD, Object unionObject, final DnFeedAdProxyListener dnFeedAdProxyListener) {
        // Runs before any inherited field such as mDataBean, mPositionId, mAppId or mAdcount is
        // read below.
        initDnData(activity, obvaDexAD, unionObject);
        //平台开始加载广告
        platFormAdStart(dnFeedAdProxyListener, mDataBean, 1);
        DnLogUtils.dPrint("DnSdk begin call KS FeedAd");
        // An empty position id is reported with code 10009 and the load returns without calling
        // the listener's onAdError.
        if (TextUtils.isEmpty(mPositionId)) {
            //广告id为空错误
            platFormAdError(dnFeedAdProxyListener, mDataBean, 1,
                    1, 10009, "广告ID为空");
            return;
        }
        long positionId = 0;
        // A non-numeric id only prints the exception and leaves positionId at 0, so the request
        // still goes out with id 0.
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
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                DnLogUtils.dPrint("DnSdk KS FeedAd load fail，errMsg:" + s
                        + ",code: " + i);
                // The first error on this instance is reported with 1 and returns; any later one
                // is reported with 2 and forwarded to onAdError.
                if (!mIsHaveError) {
                    mIsHaveError = true;
                    //首次出错上报
                    platFormAdError(dnFeedAdProxyListener, mDataBean, 1,
                            1, i, s);
                    return;
                }
                //已出过错，按最终失败上报
                platFormAdError(dnFeedAdProxyListener, mDataBean, 1,
                        2, i, s);
                //回调给上层
                if (dnFeedAdProxyListener != null) {
                    dnFeedAdProxyListener.onAdError(i, s);
                }
            }

            @Override
            public void onNativeAdLoad(List<KsNativeAd> list) {
                if (list != null && !list.isEmpty()) {
                    DnLogUtils.dPrint("DnSdk KS FeedAd load success");
                    ArrayList<ObvaDexAdNativeData> dnKSFeedAdlist = new ArrayList<>();
                    // Every proxy gets the same descriptor and data bean, so all ads from one load
                    // carry the same request id and union ids.
                    for (KsNativeAd ksNativeAd : list) {
                        DnKSFeedAdProxy dnKSFeedAdProxy = new DnKSFeedAdProxy(ksNativeAd, mObvaDexAd, mDataBean);
                        dnKSFeedAdlist.add(dnKSFeedAdProxy);
                    }
                    //回调给上层
                    if (dnFeedAdProxyListener != null) {
                        // The listener gets the list before the success report, the reverse of the
                        // draw loader's order.
                        dnFeedAdProxyListener.onAdLoad(dnKSFeedAdlist);
                    }
                    //平台广告加载成功
                    platFormAdSuccess(dnFeedAdProxyListener, mDataBean, 1);
                } else {
                    DnLogUtils.dPrint("DnSdk KS FeedAd ad list is null");
                    // An empty or null list is reported with code 10003 only if no error was
                    // reported before; it sets the flag, so a later SDK error on this instance is
                    // reported with 2 and forwarded, but onAdError is never called here.
                    if (!mIsHaveError) {
                        //没有广告填充
                        mIsHaveError = true;
                        platFormAdError(dnFeedAdProxyListener, mDataBean, 1,
                                1, 10003,
                                "SDK服务器返回的数据列表数据为空!");
                    }
                }
            }
        });

    }


}
