/*
 * Builds new maps on every call, so values such as the token are read again for each request.
 * Callers can also change the returned maps without affecting later calls.
 */
package com.media.optimize;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用的公共请求参数和请求头：包名、渠道、版本、设备 suuid；登录后带上 token
 */
public class NetworkProviderImpl implements NetworkProvider {
    public static final NetworkProviderImpl INSTANCE = new NetworkProviderImpl();

    @Override
    public Map<String, String> getCommonParams() {
        // The five parameters are always present.
        Map<String, String> params = new HashMap<>();
        params.put("packageName", AppUtils.getPackageName2());
        params.put("channel", AppUtils.getChannel());
        params.put("versionName", AppUtils.getVersionName());
        params.put("versionCode", String.valueOf(AppUtils.getVersionCode()));
        params.put("suuid", AppUtils.getSuuid2());
        return params;
    }

    @Override
    public Map<String, String> getCommonHeaders() {
        Map<String, String> headers = new HashMap<>();
        // The Authorization header is added only while a non-empty token is stored. Logged-out
        // requests carry no Authorization header at all.
        if (!TextUtils.isEmpty(AppUtils.getToken())) {
            headers.put("Authorization", AppUtils.getBearerToken(""));
        }
        return headers;
    }
}
