// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.mbridge.msdk.foundation.controller;

/** Stand-in for the Mintegral SDK's controller: holds the app id. */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    public String appId = "";

    public static a_2 f() { return INSTANCE; }

    public String k() { return appId; }
}
