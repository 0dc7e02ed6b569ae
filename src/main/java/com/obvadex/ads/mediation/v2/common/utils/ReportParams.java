/*
 * Builds insertion-ordered maps for backend bodies from the global singletons: a small header of
 * SDK version and package, the user and device fields, and a voice-ad record. Every call returns a
 * new map, so callers may add keys without touching other bodies. Values are read at call time, so
 * fields not yet filled in come out as null or their defaults.
 */
package com.obvadex.ads.mediation.v2.common.utils;

import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;

import java.util.LinkedHashMap;

/** The parts every backend body of the mediation layer carries (who and which device). */
public final class ReportParams {

    public static LinkedHashMap<String, Object> createEventParams() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // String.valueOf sends the version as text, whatever its field type.
        map.put("sdk_version", String.valueOf(DnGlobalVariableParams.getInstance().sdkVersion));
        map.put("package_name", DnGlobalVariableParams.getInstance().packageName);
        return map;
    }

    public static LinkedHashMap<String, String> createUserParams() {
        DnGlobalVariableParams v = DnGlobalVariableParams.getInstance();
        DnGlobalConfigParams c = DnGlobalConfigParams.getInstance();
        // LinkedHashMap keeps the keys in the order they are put here, which is the order they
        // come out when the map is iterated.
        LinkedHashMap<String, String> user = new LinkedHashMap<>();
        // user_id and register_time come from the config params; the remaining fields come from
        // the variable params.
        user.put("user_id", c.userId);
        user.put("register_time", c.registerTime);
        user.put("suuid", v.suuid);
        user.put("sd_card_suuid", v.sdCardSuuid);
        user.put("oaid", v.oaid);
        user.put("android_id", v.androidId);
        user.put("imei", v.imei);
        user.put("mac", v.mac);
        user.put("channel", v.channel);
        user.put("app_name", v.appName);
        user.put("package_name", v.packageName);
        user.put("app_version", v.appVersionName);
        user.put("brand", v.brand);
        user.put("model", v.model);
        user.put("os_version", v.osv);
        user.put("connection_type", v.connectionType);
        user.put("carrier", v.carrier);
        return user;
    }

    public static LinkedHashMap<String, Object> createVoiceData(String positionId, int price, String voiceId,
                                                                String voiceText, float padSpeed, int channel,
                                                                String adData) {
        // Copies the arguments under snake_case keys unchanged; price and channel stay ints and
        // pad_speed a float.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("position_id", positionId);
        map.put("price", price);
        map.put("voice_id", voiceId);
        map.put("voice_text", voiceText);
        map.put("pad_speed", padSpeed);
        map.put("channel", channel);
        map.put("ad_data", adData);
        return map;
    }
}
