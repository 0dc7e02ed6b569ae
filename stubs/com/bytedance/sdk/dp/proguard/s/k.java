// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.bytedance.sdk.dp.proguard.s;

/** Stand-in for the content library's response (request id). */
public class k {
    public String requestId;

    public String j() { return requestId; }
}
