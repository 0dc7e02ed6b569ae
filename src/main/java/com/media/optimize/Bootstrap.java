/*
 * Static entry points the screens call. init only runs once AppInitializer holds the application,
 * and does nothing before that. ensureInitialized skips it when OptimizeAdLoadManager already
 * reports hasInit. initConfig runs that check and then fetches the mediation config again. The log
 * methods only write fixed debug lines.
 */
package com.media.optimize;

import android.content.Context;

import com.dn.sdk.loadAd.OptimizeAdLoadManager;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.listener.DnHttpCallBack;
import com.obvadex.ads.mediation.v2.mix.report.ReportHelper;

/**
 * The ad layer's start as the app's screens reach it: init once AppInitializer has the
 * application, and the mediation config fetched again when a screen asks.
 */
public class Bootstrap {

    public static void init() {
        // Without an application there is nothing to start from, so the call is silently dropped
        // and can be repeated later.
        if (AppInitializer.application != null) {
            AppInitializer.init(AppInitializer.application);
        }
    }

    public static void ensureInitialized() {
        if (!OptimizeAdLoadManager.hasInit) {
            init();
        }
    }

    public static void initConfig() {
        ensureInitialized();
        // The order matters: refreshConfig needs the SDK's global context, and init is what can
        // supply it.
        refreshConfig();
    }

    public static void refreshConfig() {
        Context context = DnGlobalVariableParams.getInstance().context;
        // No global context yet means the SDK has not started, so no config request is made.
        if (context == null) {
            return;
        }
        ReportHelper.requestConfig(context, new DnHttpCallBack<String>() {
            // Both callbacks are empty. The fetched config is not read here, and a failure is
            // neither retried nor reported.
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(DnErrorInfo errorInfo) {
            }
        });
    }

    // Trace points of the app's ad calls.
    public static void log() {
        DnLogUtils.d("Bootstrap log");
    }

    public static void logList() {
        DnLogUtils.d("Bootstrap list");
    }

    public static void logStart() {
        DnLogUtils.d("Bootstrap start");
    }

    public static void logEnd() {
        DnLogUtils.d("Bootstrap end");
    }

    public static void logDebug() {
        DnLogUtils.d("Bootstrap debug");
    }
}
