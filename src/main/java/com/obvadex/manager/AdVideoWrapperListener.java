/*
 * A no-op implementation of every reward-video callback, so a caller can override only the ones it
 * needs. onVideoProgress is an extra method that AdManager forwards play duration and price to,
 * alongside the error and reward callbacks.
 */
package com.obvadex.manager;

import com.common.adsdk.listener.RewardVideoListener;

public class AdVideoWrapperListener implements RewardVideoListener {

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdLoad() {

    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onAdVideoClick() {

    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onAdError(int error, String errorMsg) {

    }

    @Override
    public void onAdStatus(int isCache, Object extended) {

    }

    @Override
    public void onRewardVerify(boolean rewardVerify) {

    }

    @Override
    public void onVideoComplete() {

    }
    public void onVideoProgress(double totalPlayDuration,int progress){

    }
}
