/*
 * Reaches the view model through the RedAdCallback and starts the red round again once the video
 * is over, whether it closed or failed.
 */
package com.media.optimize;

import com.obvadex.manager.AdVideoWrapperListener;
import com.obvadex.video.viewmodel.VideoViewModel;
import com.obvadex.video.viewmodel.VideoViewModel$RedAdCallback;

/**
 * The video shown instead of the 200 bonus once the red packet was declined five times: on close
 * (or on an ad error) the red round starts again; it pays nothing.
 */
public class SkipRedPacketAdListener extends AdVideoWrapperListener {
    public final VideoViewModel$RedAdCallback viewModelRef;

    public SkipRedPacketAdListener(VideoViewModel$RedAdCallback viewModel) {
        this.viewModelRef = viewModel;
    }

    @Override
    public void onAdClose() {
        VideoViewModel viewModel = viewModelRef.viewModel;
        // Cleared before the timer restarts, so the view model no longer has dialogRedView set
        // when the new round begins.
        viewModel.dialogRedView = false;
        viewModel.startRedTimer();
    }

    @Override
    public void onAdError(int errorType, String errorMessage) {
        // An error takes the close path, so the round still restarts when no video could play.
        onAdClose();
    }
}
