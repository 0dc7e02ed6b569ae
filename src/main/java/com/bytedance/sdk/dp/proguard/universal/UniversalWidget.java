/*
 * Provides a widget with no view of its own; it exposes its feeds as UniversalNativeData items
 * through getApiDatas. startRequest wires a new UniversalPresenter to this widget and its params,
 * and the presenter fills feeds on success. refresh repeats that request, and reportShow sends a
 * show event for the first feed. destroy releases the ad manager entry keyed by the params' hash
 * code.
 */
package com.bytedance.sdk.dp.proguard.universal;

import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPComponentPosition;
import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.host.core.base.BaseWidget;
import com.bytedance.sdk.dp.proguard.model.FeedItem;
import com.bytedance.sdk.dp.proguard.event.EventReporter;
import com.bytedance.sdk.dp.proguard.ad.AdManager2;

import java.util.ArrayList;
import java.util.List;

public class UniversalWidget extends BaseWidget {

    public String category;
    public DPWidgetUniversalParams universalParams;
    public List<FeedItem> feeds;
    public IDPWidgetFactory.Callback callback;

    public UniversalPresenter presenter;

    public UniversalWidget(String category, DPWidgetUniversalParams universalParams,
                           IDPWidgetFactory.Callback callback) {
        this.category = category;
        this.universalParams = universalParams;
        this.callback = callback;
    }

    public void startRequest() {
        // A new presenter per call means its requesting flag starts false, so an earlier
        // presenter's pending request does not hold this one back.
        presenter = new UniversalPresenter();
        presenter.setWidget(this);
        presenter.setParams(universalParams);
        // The callback given to the constructor receives the result of every request, including
        // those started by refresh.
        presenter.load(callback);
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public void destroy() {
        if (universalParams != null) {
            AdManager2.getInstance().release(universalParams.hashCode());
        }
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        List<IDPNativeData> nativeDataList = new ArrayList<>();
        if (feeds != null) {
            for (FeedItem feed : feeds) {
                nativeDataList.add(new UniversalNativeData(feed, category, universalParams));
            }
        }
        return nativeDataList;
    }

    @Override
    public void refresh() {
        super.refresh();
        // The base refresh runs first, then a fresh request replaces the feeds once it succeeds.
        startRequest();
    }

    @Override
    public void reportShow() {
        super.reportShow();
        DPComponentPosition position = universalParams.mComponentPosition;
        String scene = universalParams.mScene;
        // With no feeds yet, the show event is still sent, with a null feed.
        FeedItem feed = feeds == null || feeds.isEmpty() ? null : feeds.get(0);
        EventReporter.reportShow("video_universal_interface", position, scene, feed, null);
    }

    /**
     * Called by the presenter with the already filtered list, replacing any earlier feeds.
     */
    public void setFeeds(@NonNull List<FeedItem> feeds) {
        this.feeds = feeds;
    }
}
