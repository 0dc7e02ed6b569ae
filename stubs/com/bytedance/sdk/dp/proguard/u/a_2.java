// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.bytedance.sdk.dp.proguard.u;

/** Stand-in for the content library's request key holder. */
public class a_2 {
    public String key;

    public String h() { return key; }
}
