/*
 * Adds one progress callback to the SDK's reward video callbacks, so a single listener object
 * receives both.
 */
package com.helper.adhelper.listener;

import com.common.adsdk.listener.RewardVideoListener;

/** A reward video listener that also hears how far the video got and its price. */
public interface VideoEventListener extends RewardVideoListener {
    void onVideoProgress(double totalPlayDuration, int price);
}
