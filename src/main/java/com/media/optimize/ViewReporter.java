/*
 * Declares how to describe a View as JSON and track its impressions and clicks.
 */
package com.media.optimize;

import android.view.View;

import org.json.JSONObject;

public interface ViewReporter {
    interface ViewCallback {
    }

    JSONObject createViewInfo(View view);
    void trackView(View view, JSONObject baseViewInfo, ViewCallback callback,
                   boolean trackImpression, boolean trackClicks);
}
