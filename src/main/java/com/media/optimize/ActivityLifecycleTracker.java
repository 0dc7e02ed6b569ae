package com.media.optimize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dn.sdk.loadAd.OptimizeAdLoadManager;

/**
 * Keeps OptimizeAdLoadManager's topActivity (the resumed one) and mainActivity (the one named
 * mainActivityName) up to date; the facade loads ads for the screens on them. An ad network's own
 * activity gets RewardCloseHelper's skip button (where it applies), and its end goes to the
 * registered destroy listener.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static void onTop(Activity activity) {
        OptimizeAdLoadManager manager = OptimizeAdLoadManager.getInstance();
        manager.topActivity = activity;
        if (activity.getClass().getSimpleName().equals(manager.mainActivityName)) {
            manager.mainActivity = activity;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        onTop(activity);
        RewardCloseHelper.showSkipButton(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        onTop(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        OptimizeAdLoadManager manager = OptimizeAdLoadManager.getInstance();
        if (manager.topActivity == activity) {
            manager.topActivity = null;
        }
        if (manager.mainActivity == activity) {
            manager.mainActivity = null;
        }
        if (manager.destroyListener != null && Logger2.isAdActivity(activity)) {
            manager.destroyListener.onDestroy();
        }
    }
}
