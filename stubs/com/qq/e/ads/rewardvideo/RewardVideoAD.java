// Stand-in for the GDT ad SDK (com.qq.e), written from the calls in src/main/java:
// a reward video; loaded it answers onADLoad and onVideoCached, shown it plays
// StandInAds.VIDEO_MS, completes, rewards and closes.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.ads.StandInAds;

public class RewardVideoAD {

    private final String posId;
    private final RewardVideoADListener listener;
    private final boolean volumeOn;
    private boolean valid;

    /**
     * volumeOn is kept but never read, so nothing here changes with it; GDT plays the video with
     * or without sound by it.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener,
                         boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
        this.volumeOn = volumeOn;
    }

    public void loadAD() {
        if (!StandInAds.fills(posId)) {
            StandInAds.post(() -> listener.onError(new AdError(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MSG)));
            return;
        }
        valid = true;
        StandInAds.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Always 0 here, unlike GDT, which gives the loaded ad's eCPM.
     */
    public int getECPM() {
        return 0;
    }

    public void showAD(Activity activity) {
        if (!valid) {
            StandInAds.post(() -> listener.onError(new AdError(StandInAds.NO_FILL_CODE, "ad not loaded")));
            return;
        }
        valid = false;
        StandInAds.playFullScreen(activity, StandInAds.VIDEO_MS, () -> {
            listener.onADShow();
            listener.onADExpose();
        }, listener::onADClick, () -> {
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + ":" + System.currentTimeMillis());
            listener.onReward(reward);
        }, listener::onADClose);
    }
}
