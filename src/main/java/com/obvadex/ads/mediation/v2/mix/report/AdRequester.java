/*
 * Builds the mediation requests that come before an ad load. requestConfig skips the network once
 * ReportHelper.configLoaded is set. requestAd posts the position's JSON through HttpClient and
 * turns the answer into a DnAdSdkBean or a DnErrorInfo.
 */
package com.obvadex.ads.mediation.v2.mix.report;

import android.app.Activity;

import com.google.gson.Gson;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.ReportParams;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.listener.DnHttpCallBack;
import com.obvadex.ads.mediation.v2.framework.proxy.DnPlaceAttribute;

import org.json.JSONObject;

import java.util.LinkedHashMap;

/**
 * The two backend calls before each ad load: the mediation config (fetched once, then reused)
 * and the ad request for a position, whose answer (mediation type, network waterfall, own floor
 * ad) is parsed into DnAdSdkBean.
 */
public final class AdRequester {

    public static final String AD_URL = "https://mediation.example/twirp/mediation.ad.Control/getAd";

    public static void requestConfig(Activity activity, DnHttpCallBack<String> callBack) {
        // When the config is already loaded, the callback gets an empty string at once rather than
        // the config body, so callers must treat success only as a go-ahead.
        if (ReportHelper.configLoaded) {
            callBack.onSuccess("");
            return;
        }
        ReportHelper.requestConfig(activity, callBack);
    }

    public static void requestAd(Activity activity, String positionId, int height, int width,
                                 DnPlaceAttribute placeAttribute, final DnHttpCallBack<DnAdSdkBean> callBack) {
        // Starts from the shared event parameters, then adds the user block, the position, the
        // placement name (null when no placement is given), the size and the channel.
        LinkedHashMap<String, Object> body = ReportParams.createEventParams();
        body.put("user", ReportParams.createUserParams());
        body.put("position_id", positionId);
        body.put("place_attribute", placeAttribute == null ? null : placeAttribute.name());
        body.put("width", width);
        body.put("height", height);
        body.put("channel", DnGlobalVariableParams.getInstance().channel);
        HttpClient.getInstance().post(AD_URL, new JSONObject(body).toString(), new DnHttpCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                DnAdSdkBean bean;
                try {
                    bean = new Gson().fromJson(response, DnAdSdkBean.class);
                } catch (Exception e) {
                    callBack.onError(new DnErrorInfo(10011, "ad response parse fail: " + e.getMessage()));
                    return;
                }
                // Gson returns null for an empty response, which is reported as 10011; a bean
                // whose code is not 0 is passed on with the backend's own code and message.
                if (bean == null || bean.code != 0) {
                    callBack.onError(new DnErrorInfo(bean == null ? 10011 : bean.code,
                            bean == null ? "empty ad response" : bean.message));
                    return;
                }
                callBack.onSuccess(bean);
            }

            @Override
            public void onError(DnErrorInfo errorInfo) {
                callBack.onError(errorInfo);
            }
        });
    }
}
