/*
 * Keeps at most one waiting preload per main position id; every change to the map happens inside
 * the synchronized loadRewardVideo. A preload creates a native and a listener and stores the
 * listener. A show request claims that stored listener, puts its own listener in, and shows the
 * video at once if it is loaded or lets onAdLoad show it. An entry whose load failed is removed
 * and replaced by a new load.
 */
package com.media.optimize;

import android.app.Activity;

import com.dn.sdk.listener.DnOptimizeRewardVideoListener;
import com.dn.sdk.loadAd.RequestInfo;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;

import java.util.HashMap;
import java.util.Map;

/**
 * Reward videos of the facade, one preloaded video kept per position: a load with isShow uses
 * the preloaded one when there is one (shown at once, or as soon as it loads), else loads and
 * shows a new one; a load without isShow only preloads.
 */
public class RewardVideoLoaderHub {

    /**
     * Holder idiom: instance is created on the first access to InstanceHolder, and JVM class
     * initialisation makes that creation happen once across threads.
     */
    public static final class InstanceHolder {
        public static final RewardVideoLoaderHub instance = new RewardVideoLoaderHub();
    }

    private final Map<String, RewardVideoAdListener2> preloaded = new HashMap<>();

    public synchronized void loadRewardVideo(Activity activity, RequestInfo requestInfo, boolean isShow,
                                             DnOptimizeRewardVideoListener listener) {
        String positionId = requestInfo.getPositionIdMain();
        RewardVideoAdListener2 cached = preloaded.get(positionId);
        if (cached != null && cached.context.failed) {
            preloaded.remove(positionId);
            cached = null;
        }
        if (cached != null) {
            // A preload for a position that already has one is ignored, so repeated preload calls
            // don't start extra loads.
            if (!isShow) {
                return;
            }
            // Removed before showing, so each preloaded video is shown at most once and the next
            // request loads again.
            preloaded.remove(positionId);
            cached.listener = listener;
            cached.context.isShow = true;
            // If the video is not loaded yet, isShow is now true, so
            // RewardVideoAdListener2.onAdLoad tells the new listener and shows it.
            if (cached.context.loaded) {
                if (listener != null) {
                    listener.onAdLoad();
                }
                cached.adNative.showRewardAd();
            }
            return;
        }
        // A reward number of 0 is sent as 1, and a null reward name is replaced by a fixed default
        // name.
        ObvaDexAD ad = new ObvaDexAD.Builder()
                .setPositionId(positionId)
                .setTimeOut(requestInfo.getTimeOut())
                .setRewardAmount(requestInfo.getRewardNum() == 0 ? 1 : requestInfo.getRewardNum())
                .setRewardName(requestInfo.getRewardName() == null ? "金币" : requestInfo.getRewardName())
                .setOrientation(requestInfo.getOrientation())
                .setUserID(requestInfo.getUserId())
                .build();
        ObvaDexAdNative adNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative();
        RewardVideoContext context = new RewardVideoContext();
        context.startTime = System.currentTimeMillis();
        context.isShow = isShow;
        RewardVideoAdListener2 adListener = new RewardVideoAdListener2(context, adNative, listener);
        // Only preloads are stored; a load that shows at once is not kept, so the next request for
        // the position loads a new video.
        if (!isShow) {
            preloaded.put(positionId, adListener);
        }
        adNative.loadRewardVideo(activity, ad, adListener);
    }
}
