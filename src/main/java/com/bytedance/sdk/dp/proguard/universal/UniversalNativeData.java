/*
 * Represents one universal-interface feed item handed to the host. It keeps the widget params and
 * a click tracker tagged "universal_interface". On enterDetail it opens the draw player for its
 * feed, passing the disable-luck-view flag from the params, then reports the click to
 * EventReporter and to the tracker.
 */
package com.bytedance.sdk.dp.proguard.universal;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.core.bunative.BaseNativeData;
import com.bytedance.sdk.dp.proguard.model.FeedItem;
import com.bytedance.sdk.dp.proguard.event.EventReporter;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.track.CrossCardParams;

public class UniversalNativeData extends BaseNativeData {

    public final DPWidgetUniversalParams params;
    public final CrossCardParams reportTracker;

    public UniversalNativeData(FeedItem feed, String category, DPWidgetUniversalParams params) {
        super(feed, category);
        this.params = params;
        // The tracker is built from the category given to the superclass constructor, read back
        // through mCategory.
        reportTracker = new CrossCardParams(null, mCategory,
                "universal_interface", null);
    }

    @Override
    public void enterDetail() {
        // Items without a feed do nothing when clicked.
        if (mFeed == null) {
            return;
        }
        // The ad code IDs are read from the config singleton at click time, not when the item is
        // built.
        DPDrawPlayActivity.startForUniversal(mFeed, ConfigManager.getInstance().getDrawAdCodeId(),
                ConfigManager.getInstance().getDrawNativeAdCodeId(), params.mScene, params.mListener,
                params.mAdListener, params.mDisableLuckView);
        EventReporter.reportClick("video_universal_interface",
                params.mComponentPosition, params.mScene, mFeed, null);
        reportTracker.reportClick(params.mScene);
    }
}
