/*
 * Ad listener for the red-reward video. Progress updates store the reward amount. Closing shows
 * the award dialog, adds singleIncr to the score with the "reciveAll" tag and restarts the red
 * timer. An error adds the score with an empty tag, restarts the timer and increments
 * noVideoCount.
 */
package com.media.optimize;

import com.obvadex.manager.AdVideoWrapperListener;
import com.obvadex.manager.VideoRedAwardDialog;
import com.obvadex.video.viewmodel.VideoViewModel;
import com.obvadex.video.viewmodel.VideoViewModel$RedAdCallback;

public class RedRewardAdListener extends AdVideoWrapperListener {
    public int reward;
    public final VideoViewModel$RedAdCallback viewModelRef;

    public RedRewardAdListener(VideoViewModel$RedAdCallback viewModel) {
        this.viewModelRef = viewModel;
    }

    @Override
    public void onVideoProgress(double secondsPlayed, int rewardAmount) {
        // Keeps the last reported amount; it stays 0 if the ad closes before any progress arrives.
        this.reward = rewardAmount;
    }

    @Override
    public void onAdClose() {
        viewModelRef.viewModel.dialogRedView = false;

        // The dialog receives singleIncr and the stored reward, both as strings.
        VideoRedAwardDialog.showAward(viewModelRef.viewModel.mContext, "" + viewModelRef.viewModel.redBean.singleIncr, reward + "");
        VideoViewModel viewModel = viewModelRef.viewModel;
        viewModel.addScore(viewModel.redBean.singleIncr, "reciveAll", 3);
        viewModelRef.viewModel.startRedTimer();
    }

    @Override
    public void onAdError(int errorType, String errorMessage) {
        VideoViewModel viewModel = viewModelRef.viewModel;
        viewModel.addScore(viewModel.redBean.singleIncr, "", 3);
        viewModelRef.viewModel.startRedTimer();
        viewModelRef.viewModel.noVideoCount++;
    }
}
