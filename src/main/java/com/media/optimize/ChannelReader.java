/*
 * Looks up the manifest meta-data of the app's own package. A null context, a missing key or an
 * unknown package all give null.
 */
package com.media.optimize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 读取打包时写入清单 meta-data "CHANNEL" 的渠道名；没有时返回 null
 */
public class ChannelReader {
    public static final String KEY_CHANNEL = "CHANNEL";

    public static ChannelInfo getChannelInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // get returns Object because Android parses numeric meta-data into an Integer.
            // String.valueOf turns a channel written as 1001 back into "1001".
            if (info.metaData == null || info.metaData.get(KEY_CHANNEL) == null) {
                return null;
            }
            return new ChannelInfo(String.valueOf(info.metaData.get(KEY_CHANNEL)));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
