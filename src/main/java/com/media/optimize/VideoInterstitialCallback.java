/*
 * Replaces InterstitialCounter's shared config with a fetched rule and then resets the counter;
 * the model argument is not kept.
 */
package com.media.optimize;

import com.obvadex.manager.GameInterstitialBean;
import com.obvadex.network.exception.ApiException;

/**
 * The interstitial rule of the video tab: it becomes InterstitialCounter's config and a new
 * round is drawn from it. A failure keeps the config already held.
 */
public class VideoInterstitialCallback extends ApiCallback<GameInterstitialBean> {

    public VideoInterstitialCallback(VideoModel model) {
    }

    @Override
    public void onSuccess(GameInterstitialBean data) {
        if (data == null) {
            return;
        }
        // Assigned before reset so the new round starts from the new rule; a null result leaves
        // both untouched.
        InterstitialCounter.INSTANCE.config = data;
        InterstitialCounter.INSTANCE.reset();
    }

    @Override
    public void onFailure(ApiException e) {
        LogUtils.log("video interstitial: " + e.getMessage());
    }
}
