/*
 * Serves feed template ads, taking them first from the shared cache's feedAds queue and otherwise
 * loading them through the ObvaDex native SDK. An ad taken from the cache is handed the caller's
 * listener and its view is delivered at once. When the cache becomes empty and the template cache
 * option is on, a preload without a listener is started. A direct load forwards each SDK callback
 * to the caller and reports click, close and show events through an AdEventReporter.
 */
package com.media.optimize;

import android.app.Activity;
import android.view.View;

import com.dn.sdk.ad.OptimizeFeedTemplateAd;
import com.dn.sdk.listener.DnOptimizeFeedTemplateAdListener;
import com.dn.sdk.loadAd.OptimizeAdLoadManager;
import com.dn.sdk.loadAd.RequestInfo;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;

import java.util.LinkedList;
import java.util.List;

public class FeedTemplateLoader {
    public String tag = FeedTemplateLoader.class.getSimpleName();


    public void loadAd(Activity activity, RequestInfo info, DnOptimizeFeedTemplateAdListener listener) {
        // With no listener there is nothing to deliver to, so the call returns without loading
        // anything.
        if (listener == null) return;
        InterstitialAdCache manager = InterstitialAdCache.InstanceHolder.INSTANCE;
        LinkedList<OptimizeFeedTemplateAd> ads = manager.feedAds;
        if (ads != null && ads.size() > 0) {
            // pollFirst removes the ad, so a cached ad is handed out once. If it is null or has no
            // view, the call ends without a callback and without a load.
            OptimizeFeedTemplateAd templateAd = ads.pollFirst();
            if (templateAd != null && templateAd.getView() != null) {
                String.format("%s loadAd from cache ", tag);
                templateAd.setListener(listener);
                listener.onAdLoad(templateAd.getView());
                // Taking the last cached ad starts a background refill with no listener.
                if (ads.size() == 0 && OptimizeAdLoadManager.getInstance().isOpenFeedTemplateCache) {
                    loadTemplate(activity, info, true, null);
                }
            }
        } else {

            loadTemplate(activity, info, false, listener);
        }
    }

    /**
     * When isPreLoad is true, the results go to the template listener of a new
     * OptimizeFeedTemplateAd, and no events are reported. Otherwise the anonymous listener below
     * reports events and forwards each callback to adListener, which may be null.
     */
    public void loadTemplate(Activity activity, RequestInfo info, boolean isPreLoad, DnOptimizeFeedTemplateAdListener adListener) {
        String.format("%s loadAd activity: %s", tag, activity);
        AdRequest2 request = new AdEventReporter(info, AdType2.NEWS_FEED_TEMPLATE, "adActivity");
        ObvaDexAD obvaDexAD = new ObvaDexAD.Builder().setPositionId(info.getPositionIdMain())
                .setExpressViewWidth(info.getWidth())
                .setExpressViewHeight(info.getHeight())
                .setAdCount(info.getAdCount()).build();
        String.format("%s  loadAd positionId: %s isPreLoad： ", tag, info.getPositionIdMain(), isPreLoad);
        ObvaDexAdNative obvaDexAdNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative();
        if (isPreLoad) {
            obvaDexAdNative.loadTemplate(activity, obvaDexAD, new OptimizeFeedTemplateAd().getObvaDexTemplateListener());
            return;
        }
        obvaDexAdNative.loadTemplate(activity, obvaDexAD, new ObvaDexAdNative.ObvaDexTemplateListener() {
            @Override
            public void onAdClicked() {
                String.format("%s  onAdClicked", tag);
                ((AdEventReporter) request).report("adClick");
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose() {
                String.format("%s  onAdClose", tag);
                ((AdEventReporter) request).report("adClose");
                if (adListener != null) {
                    adListener.onAdClose();
                }
            }

            @Override
            public void onAdError(int code, String message) {
                String.format("%s  onAdError  %s", tag, message);
                if (adListener != null) {
                    // Forwards the message with code 0 in place of the SDK's code.
                    adListener.onAdError(0, message);
                }
            }

            @Override
            public void onAdExposure() {
                // Both onAdExposure and onAdShow report "adShow".
                String.format("%s  onAdExposure", tag);
                ((AdEventReporter) request).report("adShow");
                if (adListener != null) {
                    adListener.onAdExposure();
                }
            }

            @Override
            public void onAdLoad(List<View> list) {
                String.format("%s  onAdLoad", tag);
                if (adListener != null) {
                    String.format("%s  onAdLoad listSize: %s", tag, list.size());
                    adListener.onAdLoad(list);
                }
            }

            @Override
            public void onAdShow() {
                String.format("%s  onAdShow", tag);
                ((AdEventReporter) request).report("adShow");
                if (adListener != null) {
                    adListener.onAdShow();
                }
                // After each show, the cache is refilled if it is empty and the cache option is
                // on.
                LinkedList<OptimizeFeedTemplateAd> ads = InterstitialAdCache.InstanceHolder.INSTANCE.feedAds;
                if (ads != null && ads.size() == 0 && OptimizeAdLoadManager.getInstance().isOpenFeedTemplateCache) {
                    loadTemplate(activity, info, true, null);
                }
            }

            @Override
            public void onAdStatus(int code, Object data) {
                if (adListener != null) {
                    adListener.onAdStatus(code, data);
                }
            }


        });


    }

}
