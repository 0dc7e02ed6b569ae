/*
 * Adapts feed-template ad callbacks into two outputs. Each event is first logged to the global
 * event listener in AdConfigManager, tagged with posId and AdType.NEWS_FEED_TEMPLATE, and then
 * forwarded to the optional TemplateListener. Both fields are read when each callback fires, so
 * assigning them after the adapter is handed out still takes effect. If either listener is null,
 * that half is skipped.
 */
package com.media.optimize;

import android.view.View;

import com.common.adsdk.config.AdType;
import com.common.adsdk.listener.EventListener;
import com.common.adsdk.listener.TemplateListener;
import com.dn.sdk.listener.DnOptimizeFeedTemplateAdListener;

import java.util.List;

public class OptimizeFeedTemplateLoader extends AdLoaderBase {

    /**
     * Read on every callback; while it is null, events are logged but not forwarded.
     */
    public TemplateListener templateListener;
    /**
     * Used as the event key; a null value is passed through unchanged.
     */
    public String posId;

    /**
     * A single anonymous adapter per loader, created when the loader is constructed.
     */
    public DnOptimizeFeedTemplateAdListener adListener = new DnOptimizeFeedTemplateAdListener() {
        @Override
        public void onAdClicked() {
            // The global listener is fetched again on every event, so a replacement takes effect
            // at the next callback.
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(posId, AdType.NEWS_FEED_TEMPLATE, "onAdClicked");
            }
            // Copying to a local means the null check and the call use the same reference even if
            // the field is reassigned meanwhile.
            TemplateListener templateListener1 = templateListener;
            if (templateListener1 != null) {
                templateListener1.onAdClicked();
            }
        }

        @Override
        public void onAdClose() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(posId, AdType.NEWS_FEED_TEMPLATE, "onAdClose");
            }
            TemplateListener templateListener1 = templateListener;
            if (templateListener1 != null) {
                templateListener1.onAdClose();
            }
        }

        @Override
        public void onAdError(int errCode, String message) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                // Error and status events carry extra arguments: code and message are appended
                // after the event name.
                eventListener.onEvent(posId, AdType.NEWS_FEED_TEMPLATE, "onAdError", errCode, message);
            }
            TemplateListener templateListener1 = templateListener;
            if (templateListener1 != null) {
                templateListener1.onAdError(errCode, message);
            }
        }

        @Override
        public void onAdExposure() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(posId, AdType.NEWS_FEED_TEMPLATE, "onAdExposure");
            }
            TemplateListener templateListener1 = templateListener;
            if (templateListener1 != null) {
                templateListener1.onAdExposure();
            }
        }

        @Override
        public void onAdLoad(List<View> list) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                // The logged name is "onAdLoaded" rather than the method name, and the view list
                // is passed only to templateListener.
                eventListener.onEvent(posId, AdType.NEWS_FEED_TEMPLATE, "onAdLoaded");
            }
            TemplateListener templateListener1 = templateListener;
            if (templateListener1 != null) {
                templateListener1.onAdLoad(list);
            }
        }

        @Override
        public void onAdShow() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(posId, AdType.NEWS_FEED_TEMPLATE, "onAdShow");
            }
            TemplateListener templateListener1 = templateListener;
            if (templateListener1 != null) {
                templateListener1.onAdShow();
            }
        }

        @Override
        public void onAdStatus(int code, Object msg) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(posId, AdType.NEWS_FEED_TEMPLATE, "onAdStatus", code, msg);
            }
            TemplateListener templateListener1 = templateListener;
            if (templateListener1 != null) {
                templateListener1.onAdStatus(code, msg);
            }
        }
    };


}
