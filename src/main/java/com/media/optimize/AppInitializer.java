/*
 * init may run more than once. The config loads only when the Application differs from the last
 * one, and the AdIdResolver filter and global listener are added only if missing, while the
 * contexts, main activity name, destroy listener and SDK init are applied again on every call. The
 * session and AdConfigManager receive the context and listener before OptimizeAdLoadManager.init.
 * loadAdConfig answers asynchronously, so ads requested before it arrives see a null config.
 */
package com.media.optimize;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.dn.sdk.loadAd.OptimizeAdLoadManager;
import com.helper.adhelper.config.adidconfig.dto.AdConfigBean;
import com.helper.adhelper.config.report.DnDestroyListener;
import com.helper.adhelper.config.report.GlobalEventListener;
import com.obvadex.network.cache.model.CacheMode;
import com.priteren.daemon.core.BuildConfig;

/**
 * Starts the app's ad layer once the user has agreed to the privacy terms: the ad session (the
 * application context, the global event listener that reports ad events), the mediation SDKs
 * (OptimizeAdLoadManager.init) with the app's splash, reward video and interstitial positions, and the main
 * screen whose activity the facade shows ads on. On an application's first start it also loads the
 * ad id config (the rule BuildConfig.AD_CONFIG names: ad ids per type, the least seconds between
 * reward videos, the quick skip) that AdIdResolver, registered with the ad requests' filters,
 * applies.
 */
public class AppInitializer {

    /** The app's id at the mediation backend. */
    public static final String AD_APP_ID = "obvadex_walk";
    public static final String SPLASH_POSITION_ID = "802";
    public static final String REWARD_VIDEO_POSITION_ID = "803";
    public static final String INTERSTITIAL_POSITION_ID = "805";
    public static final String MAIN_ACTIVITY = "MainActivity";

    public static Application application;

    public static void init(Application app) {
        // Compared by identity: the first call, with the field still null, always loads, and a
        // repeat call with the same app does not.
        if (application != app) {
            loadAdConfig();
        }
        application = app;
        // The check keeps repeated init calls from adding a second resolver to the shared filter
        // list.
        if (!EventBus.InstanceHolder.INSTANCE.getFilters().stream().anyMatch(f -> f instanceof AdIdResolver)) {
            EventBus.InstanceHolder.INSTANCE.getFilters().add(new AdIdResolver());
        }
        AdSessionHolder session = AdSessionHolder.Holder.instance;
        session.appContext = app;
        AdConfigManager.Holder.INSTANCE.context = app;
        if (session.globalListener == null) {
            session.globalListener = new GlobalEventListener();
        }
        AdConfigManager.Holder.INSTANCE.eventListener = session.globalListener;
        // Debug mode follows the installed app's debuggable flag.
        boolean isDebug = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        OptimizeAdLoadManager manager = OptimizeAdLoadManager.getInstance();
        manager.setMainActivity(MAIN_ACTIVITY);
        manager.registerAssistActivityOnDestroyListener(new DnDestroyListener());
        // The position ids are passed in this order: splash, reward video, interstitial.
        manager.init(app, AD_APP_ID, isDebug, SPLASH_POSITION_ID, REWARD_VIDEO_POSITION_ID, INTERSTITIAL_POSITION_ID);
    }

    /** The ad id config becomes AdConfigManager2's; a failure keeps the one held. */
    public static void loadAdConfig() {
        RequestBuilder request = new RequestBuilder("https://rules.dev.example/rule/v1/calculate/" + BuildConfig.AD_CONFIG);
        request.needSign = false;
        // Unsigned and uncached, so each load fetches the rule afresh.
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new ApiCallback<AdConfigBean>() {
            @Override
            public void onSuccess(AdConfigBean data) {
                // A null result keeps the previous config, just as a failure does, since onFailure
                // is not overridden.
                if (data != null) {
                    AdConfigManager2.INSTANCE.config = data;
                }
            }
        });
    }
}
