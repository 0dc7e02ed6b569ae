/*
 * CountDownTimer whose ticks do nothing; only onFinish acts, after millisInFuture has passed. The
 * finishing activity, a showing ad and a missing interstitial position id are checked when the
 * wait ends, not when it starts, so the wait may end with nothing shown.
 */
package com.media.optimize;

import android.os.CountDownTimer;

import androidx.fragment.app.FragmentActivity;

import com.dn.sdk.loadAd.OptimizeAdLoadManager;
import com.obvadex.manager.AdManager;

/**
 * After a reward video of the round's interstitial counts, waits the configured time and then
 * shows an interstitial on the screen, if it is still there and no ad is showing.
 */
public class InterstitialRetryTimer extends CountDownTimer {

    public final FragmentActivity activity;

    public InterstitialRetryTimer(long millisInFuture, long countDownInterval, FragmentActivity activity) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        String positionId = OptimizeAdLoadManager.getInstance().interstitialPositionId;
        if (activity.isFinishing() || AdManager.adShowing || positionId == null) {
            return;
        }
        // Loading and showing are handed to the interstitial manager singleton with a fresh
        // InterListener.
        InterstitialAdManager.SingletonHolder.INSTANCE.loadInterstitial(activity, positionId, new AdManager.InterListener());
    }
}
