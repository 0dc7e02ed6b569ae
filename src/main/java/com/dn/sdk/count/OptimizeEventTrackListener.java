/*
 * A single-method callback, so the app can register a lambda. All three values arrive as strings.
 */
package com.dn.sdk.count;

/**
 * The app's tracker of ad events (registered with OptimizeAdLoadManager.registerEventTrackListener):
 * event is "adLoading", "adActivity", "adShow", "adClick" or "adClose", adType the kind's name.
 */
public interface OptimizeEventTrackListener {
    void onEvent(String event, String positionId, String adType);
}
