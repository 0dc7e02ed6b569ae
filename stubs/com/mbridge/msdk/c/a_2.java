// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.mbridge.msdk.c;

/** Stand-in for the Mintegral SDK's ad source setting for one app id. */
public class a_2 {
    public final String appId;

    public a_2(String appId) { this.appId = appId; }
}
