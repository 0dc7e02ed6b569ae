/*
 * Registered as application lifecycle callbacks, it keeps shared state in OptimizeAdLoadManager's
 * public fields and in its own set of started activities. Created and resumed activities become
 * topActivity, and destroyed ones are cleared so the manager holds no dead activity. The started
 * set and the background flag together detect a return from the background: the flag is set only
 * when the last started activity stops without a configuration change, and the next start with an
 * empty set triggers the splash load.
 */
package com.media.optimize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dn.sdk.loadAd.OptimizeAdLoadManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps OptimizeAdLoadManager's topActivity (the resumed one) and mainActivity (the one named
 * mainActivityName) up to date; the facade loads ads for the screens on them. An ad network's own
 * activity gets RewardCloseHelper's skip button (where it applies), and its end goes to the
 * registered destroy listener. When the app comes back to the foreground from the background (not
 * on its first start), the hot splash: the splash position loaded through
 * InterstitialAdManager.loadSplash, shown in the main screen's splash container.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /** Activities seen started and not stopped: none while the app is in the background. */
    private final Set<Activity> started = new HashSet<>();
    /** The app last had no started activity because it went to the background, not a configuration change. */
    private boolean background;

    private static void onTop(Activity activity) {
        OptimizeAdLoadManager manager = OptimizeAdLoadManager.getInstance();
        manager.topActivity = activity;
        // Matches by simple class name only, so an activity class with that name in any package
        // counts as the main one.
        if (activity.getClass().getSimpleName().equals(manager.mainActivityName)) {
            manager.mainActivity = activity;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        onTop(activity);
        // Called for every created activity; which activities actually get a button is decided
        // inside RewardCloseHelper.
        RewardCloseHelper.showSkipButton(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Example: pressing home leaves started empty with background true, so the next started
        // activity loads the splash; a rotation leaves background false and loads no splash. On
        // the very first start background is still false.
        if (started.isEmpty() && background) {
            InterstitialAdManager.SingletonHolder.INSTANCE.loadSplash(OptimizeAdLoadManager.getInstance().splashPositionId);
        }
        started.add(activity);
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
        // When remove returns false (a stop never matched by a start), the flag is left untouched.
        if (started.remove(activity) && started.isEmpty()) {
            background = !activity.isChangingConfigurations();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        OptimizeAdLoadManager manager = OptimizeAdLoadManager.getInstance();
        // Compared by identity, so a newer top activity set by a later callback is kept.
        if (manager.topActivity == activity) {
            manager.topActivity = null;
        }
        if (manager.mainActivity == activity) {
            manager.mainActivity = null;
        }
        // The destroy listener hears only the activities that Logger2 classifies as ad activities.
        if (manager.destroyListener != null && Logger2.isAdActivity(activity)) {
            manager.destroyListener.onDestroy();
        }
    }
}
