/*
 * Represents one inner-push feed item for the host app. It keeps the push params and a click
 * tracker tagged "inapp_push". On enterDetail it opens the draw player for its feed and reports
 * the click twice, once through EventReporter and once through the tracker.
 */
package com.bytedance.sdk.dp.proguard.pushpresenter;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.core.bunative.BaseNativeData;
import com.bytedance.sdk.dp.proguard.model.FeedItem;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.event.EventReporter;
import com.bytedance.sdk.dp.proguard.track.CrossCardParams;

public class InnerPushData extends BaseNativeData {

    public final DPWidgetInnerPushParams params;
    public final CrossCardParams reportTracker;

    public InnerPushData( FeedItem feed, String category, DPWidgetInnerPushParams params) {
        super(feed, category);
        this.params = params;
        reportTracker = new CrossCardParams(null, mCategory, "inapp_push", null);
    }

     @Override
    public void enterDetail() {
        // An item without a feed has nothing to open, so no activity starts and no click is
        // reported.
        if (mFeed == null) {
            return;
        }
        // The ad code IDs come from the config singleton at click time rather than being stored
        // with the item.
        DPDrawPlayActivity.startForInnerPush(mFeed, ConfigManager.getInstance().getDrawAdCodeId(), ConfigManager.getInstance().getDrawNativeAdCodeId(), params.mScene, params.mListener, params.mAdListener);
         EventReporter.reportClick("video_inner_push",
                 params.mComponentPosition, params.mScene, mFeed, null);
        reportTracker.reportClick(params.mScene);
    }
}
