/*
 * Loads feed ads through the ObvaDex ad manager and hands them to the caller wrapped as
 * DnOptimizeAdNativeData. loadAd builds an ObvaDexAD from the request's main position ID and ad
 * count, starts loadFeed, and the results arrive later in the anonymous listener. A null or empty
 * result is turned into an error, so the caller gets either onAdError or onAdLoad with a non-empty
 * list. The caller's listener may be null, and each callback checks it before forwarding.
 */
package com.media.optimize;

import android.app.Activity;

import com.dn.sdk.listener.DnOptimizeAdNativeData;
import com.dn.sdk.listener.DnOptimizeNativesListener;
import com.dn.sdk.loadAd.RequestInfo;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexAdNativeData;

import java.util.ArrayList;
import java.util.List;

//信息流广告
public class NativeAdLoader {
    //START 信息流接口
    public String tag;

    public NativeAdLoader(){
        tag = NativeAdLoader.class.getSimpleName();
    }

    public void loadAd(final Activity activity, final RequestInfo info, final DnOptimizeNativesListener listener) {

        // One reporter is made per loadAd call and shared by every ad wrapped from that load.
        final AdRequest2 request = new AdEventReporter(info, AdType2.NEWS_FEED_CUSTOM_RENDER, "adActivity");

        String.format("%s loadAd positionId: %s adCount: %s", tag, info.getPositionIdMain(), info.getAdCount());
        ObvaDexAD obvaDexAD = new ObvaDexAD.Builder()
                .setPositionId(info.getPositionIdMain())
                .setAdCount(info.getAdCount())
                .build();

        //调用信息流广告加载接口：设置广告位ID和广告数量，在接口回调中返回广告数据
        ObvaDexAdManagerHolder.get().createObvaDexAdNative().loadFeed(activity, obvaDexAD, new ObvaDexAdNative.ObvaDexNativesListener() {
            /**
             * 失败回调
             * @param code int    错误码
             * @param msg  String 错误信息
             */
            @Override
            public void onAdError(int code, String msg) {
                String.format("%s  onAdError  %s", tag, msg);

                if(listener != null){
                    // The SDK's error code is dropped here: the caller receives 0 together with
                    // the SDK's message.
                    listener.onAdError(0, msg);
                }
            }
            /**
             * 广告加载成功的回调
             * @param list 广告数据
             */
            @Override
            public void onAdLoad(List<ObvaDexAdNativeData> list) {
                String.format("%s  onAdLoad", tag);
                // A null or empty list becomes an error with code 0 and returns before any
                // wrapping.
                if (list == null || list.size() == 0) {
                    if (listener != null) {
                        listener.onAdError(0, "数据列表为null");
                    }
                    return;
                }
                List<DnOptimizeAdNativeData> dataList = new ArrayList<>();
                // Wraps the ads in the SDK's order, each paired with the shared request.
                for (ObvaDexAdNativeData ad : list) {
                    dataList.add(new DnOptimizeAdNativeData(request, ad));
                }
                if(listener != null){
                    listener.onAdLoad(dataList);
                }
            }
        });
    }
    //END  信息流接口

}
