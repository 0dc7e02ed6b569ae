/*
 * Turns an HTTP response body into native ad objects for a DnIntegralHttpCallBack. Each outcome is
 * posted to the main thread through EventReporter.runOnMainThread. A code of 0 parses the "data"
 * array, a nonzero code reports the server message, and bad JSON or a transport error reports code
 * 0. When callback is null, nothing is parsed or delivered.
 */
package com.media.optimize;

import com.obvadex.ads.mediation.integral.mid.NativeAdAdapter;
import com.obvadex.ads.mediation.integral.mid.PayloadException;
import com.obvadex.ads.mediation.v2.integral.DnIntegralNativeAd;
import com.obvadex.ads.mediation.v2.integral.api.DnIntegralHttpCallBack;
import com.obvadex.ads.mediation.v2.integral.api.DnIntegralIntegralError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IntegralResponseHandler implements HttpUtils.Callback<Object> {
    public final EventReporter callbackHost;
    public final DnIntegralHttpCallBack callback;

    public IntegralResponseHandler(EventReporter callbackHost, DnIntegralHttpCallBack callback) {
        this.callbackHost = callbackHost;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        // Assumes the payload is a String; any other type throws ClassCastException here.
        String s = (String) o;
        if (callback != null) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                // A missing "code" defaults to 1, so the response is treated as an error.
                int code = jsonObject.optInt("code", 1);
                if (code == 0) {
                    EventReporter.runOnMainThread(callbackHost, () -> parseAds(callback, jsonObject));
                } else {
                    // If "message" is absent, getString throws, and the catch below reports the
                    // raw body with code 0 instead.
                    String msg = jsonObject.getString("message");
                    EventReporter.runOnMainThread(callbackHost, () -> callback.onError(new DnIntegralIntegralError(code, msg)));
                }
            } catch (JSONException e) {
                // The unparsed body becomes the error message, so the caller sees what the server
                // sent.
                EventReporter.runOnMainThread(callbackHost, () -> callback.onError(new DnIntegralIntegralError(0, s)));
            }
        }
    }

    /**
     * Runs on the main thread. It builds one ad per element of "data" and delivers the list in a
     * single onSuccess call.
     */
    public final void parseAds(DnIntegralHttpCallBack callback, JSONObject jsonObj) {
        ArrayList<DnIntegralNativeAd> nativeAdList = new ArrayList<>();
        try {
            JSONArray data = jsonObj.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                // Each element must be a JSON object; the cast is outside the JSONException catch.
                JSONObject jsonObject = (JSONObject) data.get(i);
                NativeAdAdapter ad = new IntegralNativeAdImpl();
                ad.wallRequestId = jsonObject.optString("wall_request_id");
                ad.sourceRequestId = jsonObject.optString("source_request_id");
                ad.sourceAdType = jsonObject.optString("source_ad_type");
                ad.packageName = jsonObject.optString("package_name");
                ad.appName = jsonObject.optString("app_name");
                ad.iconUrl = jsonObject.optString("icon");
                ad.deepLink = jsonObject.optString("deep_link");
                ad.adType = jsonObject.optString("type");
                ad.url = jsonObject.optString("land_page");
                // Unlike the optional fields around it, source_platform and desc are required; if
                // either is missing in any element, the whole list is dropped.
                ad.sourcePlatform = jsonObject.getString("source_platform");
                ad.desc = jsonObject.getString("desc");
                ad.taskType = jsonObject.optString("task_type");
                ad.coins = jsonObject.optInt("price", 0);
                ad.landingUrl = jsonObject.optString("apk_url");
                ad.mid = jsonObject.optLong("mid");
                ad.actSecond = jsonObject.optInt("act_sec");
                nativeAdList.add(ad);
            }
        } catch (JSONException e) {
            // On any parse failure the partial list is discarded rather than delivered.
            e.printStackTrace();
            nativeAdList = null;
        }
        // Receives null after a parse failure, or an empty list when "data" has no elements.
        callback.onSuccess(nativeAdList);
    }

    @Override
    public void onError(final PayloadException e) {
        // With no callback, a transport error is dropped silently.
        if (callback != null) {
            EventReporter.runOnMainThread(callbackHost, () -> callback.onError(new DnIntegralIntegralError(0, e.getMessage())));
        }
    }
}
