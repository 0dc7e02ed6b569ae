/*
 * Shared flags, volatile so that writes from one thread are seen on others, gate interstitial
 * loads and track reward video state. scheduleReload debounces the reward video preload on the
 * main looper. reset clears only showing and the two interstitial loading flags; loaded, pending
 * and rewardLoading are left to their writers.
 */
package com.media.optimize;

import android.os.Handler;
import android.os.Looper;

import com.dn.sdk.loadAd.OptimizeAdLoadManager;
import com.dn.sdk.loadAd.RequestInfo;

/**
 * What the app's ads are doing now: an interstitial loading or showing, a reward video loaded,
 * and the reward video preload scheduled after one is used up.
 */
public class AdState {

    /** Delay of the reward video preload after a video closed or failed. */
    public static final long RELOAD_DELAY_MS = 3000;

    public static final class Holder {
        public static final AdState INSTANCE = new AdState();
    }

    public volatile boolean loading;
    /** The reward video preload scheduleReload started is in flight (apart from the interstitials' loading). */
    public volatile boolean rewardLoading;
    public volatile boolean loadingFull;
    public volatile boolean showing;
    public volatile boolean loaded;
    public volatile boolean pending;
    public long lastClosedTime;
    public Handler handler;
    public Runnable pendingTask;

    /** An interstitial ("0" plain, "1" full-screen) may start: none of that kind loading, none showing. */
    public boolean isAllowed(String kind) {
        // Example: kind "1" is refused while loadingFull is true, and a plain load in progress
        // does not block it; every kind is refused while showing is true.
        return !showing && !("1".equals(kind) ? loadingFull : loading);
    }

    public void reset() {
        loading = false;
        loadingFull = false;
        showing = false;
    }

    /** Preloads the reward video position again after RELOAD_DELAY_MS (once, the latest call wins). */
    public void scheduleReload() {
        if (handler == null) {
            // The handler is bound to the main looper, so the task always runs on the main thread,
            // whichever thread calls this.
            handler = new Handler(Looper.getMainLooper());
        }
        if (pendingTask != null) {
            // Removing the earlier task makes calls debounce: three calls within 3 s yield a
            // single preload, 3 s after the last call.
            handler.removeCallbacks(pendingTask);
        }
        pending = true;
        pendingTask = () -> {
            // pending is cleared before the position check, so it ends false even when no reward
            // video position is set and nothing loads.
            pending = false;
            String positionId = OptimizeAdLoadManager.getInstance().rewardVideoPositionId;
            if (positionId != null) {
                rewardLoading = true;
                OptimizeAdLoadManager.getInstance().preLoadRewardVideo(new RequestInfo(positionId));
            }
        };
        handler.postDelayed(pendingTask, RELOAD_DELAY_MS);
    }
}
