/*
 * Prefixes an action with the package name and a dot.
 */
package com.media.optimize;

import android.content.Context;

/**
 * Names the download broadcasts after the app, so that two apps' downloads do not answer each other.
 */
public class DownloadRuntime {
    public static final DownloadRuntime INSTANCE = new DownloadRuntime();

    /** For example "com.download.cancelled" in com.obvadex.walk gives "com.obvadex.walk.com.download.cancelled". */
    public String qualifyAction(Context context, String action) {
        return context.getPackageName() + "." + action;
    }
}
