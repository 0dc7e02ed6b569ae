// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.bytedance.msdk.adapter.util;

/** Stand-in for the mediation SDK's log-tag helper. */
public class TTLogUtil {
    public static String getTagSecondLevel(String tag) { return "TTMediationSDK_" + tag; }
}
