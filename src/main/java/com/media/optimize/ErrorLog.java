/*
 * Sends an error-level message through the mediation SDK's DnLogUtils logger.
 */
package com.media.optimize;

import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;

public class ErrorLog {
    public static void log(String msg) {
        DnLogUtils.e(msg);
    }
}
