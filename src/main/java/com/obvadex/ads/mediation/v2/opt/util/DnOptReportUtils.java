/*
 * Builds the JSON arrays of ad request descriptions passed with each Opt request. Each array holds
 * one object per position, carrying the ad type, app id, position id, request id and the
 * activity's package name. Both public builders turn any exception into a null return, so callers
 * must handle null.
 */
package com.obvadex.ads.mediation.v2.opt.util;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.obvadex.ads.mediation.v2.framework.proxy.DnInterstitialFullProxyListener;
import com.obvadex.ads.mediation.v2.gromore.util.DnGroMoreReportUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Opt SDK's side of the reports: the ad data handed to it with each request (which network
 * app and position to load, the request id), and the GroMore failure reports the Opt GroMore
 * adapters share with DnGroMoreReportUtils.
 */
public class DnOptReportUtils extends DnGroMoreReportUtils {

    /**
     * A null activity gives an empty package name rather than an exception.
     */
    private static JSONObject adInfo(Activity activity, String appId, String positionId, int adType, String reqId)
            throws Exception {
        JSONObject info = new JSONObject();
        info.put("adType", adType);
        info.put("appId", appId);
        info.put("positionId", positionId);
        info.put("reqId", reqId);
        info.put("packageName", activity == null ? "" : activity.getPackageName());
        return info;
    }

    public static JSONArray createOptAdInfo(Activity activity, String appId, String positionId, int adType, String reqId) {
        try {
            // Always a one-element array.
            return new JSONArray().put(adInfo(activity, appId, positionId, adType, reqId));
        } catch (Exception e) {
            // Any exception while building the object yields null instead of an array.
            return null;
        }
    }

    /** The splash's own position and, when set, the fallback (base) position after it. */
    public static JSONArray createSplashAdInfo(Activity activity, String appId, String positionId, int adType,
                                               String baseAppId, String basePositionId, String reqId) {
        try {
            JSONArray array = new JSONArray().put(adInfo(activity, appId, positionId, adType, reqId));
            // Only the base position id decides whether a second entry is added; an empty
            // baseAppId with a set basePositionId still adds it. Example: positionId "p1" with
            // basePositionId "p2" gives [p1 entry, p2 entry]; an empty or null basePositionId
            // gives [p1 entry]. Both entries share adType and reqId.
            if (!TextUtils.isEmpty(basePositionId)) {
                array.put(adInfo(activity, baseAppId, basePositionId, adType, reqId));
            }
            return array;
        } catch (Exception e) {
            return null;
        }
    }
}
