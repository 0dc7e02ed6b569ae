/*
 * Holds a volatile initialized flag and builds keys prefixed with adnet_tnc_config_.
 */
package com.bytedance.sdk.dp.proguard.network;

public class TncKeys {

    public static volatile boolean initialized;

    public static String buildConfigKey(String suffix) {
        return "adnet_tnc_config_" + suffix;
    }
}
