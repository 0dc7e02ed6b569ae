package com.media.optimize;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.dn.sdk.loadAd.OptimizeAdLoadManager;
import com.helper.adhelper.config.report.DnDestroyListener;
import com.helper.adhelper.config.report.GlobalEventListener;

/**
 * Starts the app's ad layer once the user has agreed to the privacy terms: the ad session (the
 * application context, the global event listener that reports ad events), the mediation SDKs
 * (OptimizeAdLoadManager.init) with the app's splash and reward video positions, and the main
 * screen whose activity the facade shows ads on.
 */
public class AppInitializer {

    /** The app's id at the mediation backend. */
    public static final String AD_APP_ID = "obvadex_walk";
    public static final String SPLASH_POSITION_ID = "802";
    public static final String REWARD_VIDEO_POSITION_ID = "803";
    public static final String MAIN_ACTIVITY = "MainActivity";

    public static Application application;

    public static void init(Application app) {
        application = app;
        AdSessionHolder session = AdSessionHolder.Holder.instance;
        session.appContext = app;
        AdConfigManager.Holder.INSTANCE.context = app;
        if (session.globalListener == null) {
            session.globalListener = new GlobalEventListener();
        }
        AdConfigManager.Holder.INSTANCE.eventListener = session.globalListener;
        boolean isDebug = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        OptimizeAdLoadManager manager = OptimizeAdLoadManager.getInstance();
        manager.setMainActivity(MAIN_ACTIVITY);
        manager.registerAssistActivityOnDestroyListener(new DnDestroyListener());
        manager.init(app, AD_APP_ID, isDebug, SPLASH_POSITION_ID, REWARD_VIDEO_POSITION_ID, null);
    }
}
