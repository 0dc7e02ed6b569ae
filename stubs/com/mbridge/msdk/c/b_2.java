// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.mbridge.msdk.c;

/** Stand-in for the Mintegral SDK's setting store. */
public class b_2 {
    public a_2 b(String appId) { return new a_2(appId); }
}
