/*
 * Calls GMMediationAdSdk.initialize under the class lock, skipping the call when the id matches
 * the last one that succeeded.
 */
package com.obvadex.ads.mediation.v2.common.utils;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/** Initialises the GroMore mediation SDK once per app id. */
public final class GMAdManagerHolder {

    private static String sInitAppId;

    public static synchronized void init(Context context, String appId) {
        // A null id is ignored and the same id again returns at once; a different id initialises
        // again.
        if (appId == null || appId.equals(sInitAppId)) {
            return;
        }
        try {
            GMMediationAdSdk.initialize(context, appId);
            // The id is recorded only after initialize returns, so a failed init is attempted
            // again on the next call.
            sInitAppId = appId;
        } catch (Throwable e) {
            DnLogUtils.e("DnSdk GroMore init fail: " + e.getMessage());
        }
    }
}
