/*
 * Builds a config request from the shared event params plus user params, package name and channel,
 * posts it, and on a zero code copies the answer's "data" object into the DnGlobalConfigParams
 * singleton by reflection. configLoaded is set and the caller's onSuccess receives the raw
 * response only after apply returns without throwing. A nonzero code, a parse or conversion error,
 * or a transport failure all end in the caller's onError instead.
 */
package com.obvadex.ads.mediation.v2.mix.report;

import android.content.Context;

import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.ReportParams;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.listener.DnHttpCallBack;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Fetches the mediation config of this app from the backend. Each key of the answer's "data"
 * that names a field of DnGlobalConfigParams (timeOutPeriod, requestAdTimeOut, safetyOn,
 * openIntOpt, ...) sets it.
 */
public final class ReportHelper {

    public static final String CONFIG_URL = "https://mediation.example/twirp/mediation.ad.Control/getConfig";

    /**
     * Volatile so a thread other than the one running the HTTP callback sees the write; this class
     * only ever sets it to true.
     */
    public static volatile boolean configLoaded;

    public static void requestConfig(Context context, final DnHttpCallBack<String> callBack) {
        LinkedHashMap<String, Object> body = ReportParams.createEventParams();
        body.put("user", ReportParams.createUserParams());
        body.put("package_name", context.getPackageName());
        body.put("channel", DnGlobalVariableParams.getInstance().channel);
        HttpClient.getInstance().post(CONFIG_URL, new JSONObject(body).toString(), new DnHttpCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // A missing "code" counts as 0, so an answer without one takes the success
                    // path.
                    if (json.optInt("code", 0) != 0) {
                        callBack.onError(new DnErrorInfo(json.optInt("code"), json.optString("message")));
                        return;
                    }
                    // If apply throws partway, keys already applied stay set while configLoaded
                    // stays false and the catch reports code 10010.
                    apply(json.optJSONObject("data"));
                    configLoaded = true;
                    callBack.onSuccess(response);
                } catch (Exception e) {
                    callBack.onError(new DnErrorInfo(10010, "config parse fail: " + e.getMessage()));
                }
            }

            @Override
            public void onError(DnErrorInfo errorInfo) {
                DnLogUtils.dPrint("DnSdk config request fail: " + errorInfo.getMessage());
                callBack.onError(errorInfo);
            }
        });
    }

    private static void apply(JSONObject data) throws Exception {
        if (data == null) {
            return;
        }
        DnGlobalConfigParams params = DnGlobalConfigParams.getInstance();
        // Each key must match a public field name exactly; keys with no such field are skipped.
        // For example {"safetyOn": true} against a public boolean field safetyOn calls setBoolean
        // with true.
        for (Iterator<String> it = data.keys(); it.hasNext(); ) {
            String key = it.next();
            Field field;
            try {
                field = DnGlobalConfigParams.class.getField(key);
            } catch (NoSuchFieldException e) {
                continue;
            }
            // Fields of any type other than int, boolean, double or String are left untouched even
            // when their key is present.
            Class<?> type = field.getType();
            if (type == int.class) {
                // getInt, getBoolean, getDouble and getString throw JSONException when a value
                // cannot be converted, such as "abc" for an int field, which stops the whole loop.
                field.setInt(params, data.getInt(key));
            } else if (type == boolean.class) {
                field.setBoolean(params, data.getBoolean(key));
            } else if (type == double.class) {
                field.setDouble(params, data.getDouble(key));
            } else if (type == String.class) {
                field.set(params, data.getString(key));
            }
        }
    }
}
