/*
 * Reads and writes one stored config string per app id through the dependency's provider, under
 * the key tnc_config_ followed by the aid. Both methods are static synchronized, so they lock on
 * the class and a read cannot interleave with a write. Only configType 1 is handled: other types
 * read as an empty string and write an empty map.
 */
package com.bytedance.sdk.dp.proguard.network;

import com.bytedance.sdk.adtnc.sdk.inter.ITNCDepend;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class TncConfigStore {

    public static synchronized String getConfig(ITNCDepend dependency, int configType) {
        String result = "";
        try {
            Object obj = null;
            if (configType == 1) {
                obj = dependency.provider().a(
                        dependency.getContext(),
                        "tnc_config_" + dependency.aid(), ""
                );
            }
            if (obj instanceof String) {
                result = String.valueOf(obj);
            }
        } catch (Exception e) {
            // ignore
        }
        // The empty default also covers any thrown exception, such as from a null provider, and a
        // stored value that is not a String.
        return result;
    }

    public static synchronized void saveConfig(ITNCDepend dependency, int configType, String config) {
        try {
            HashMap<String, Object> values = new LinkedHashMap<>();
            if (configType == 1) {
                values.put("tnc_config_" + dependency.aid(), config);
            }
            if (dependency.provider() != null) {
                dependency.provider().a(dependency.getContext(), values);
            }
        } catch (Exception e) {
            // ignore
        }
    }
}
