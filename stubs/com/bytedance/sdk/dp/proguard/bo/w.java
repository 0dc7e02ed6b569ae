// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.bytedance.sdk.dp.proguard.bo;

/** Stand-in for the content library's feed-item extra info. */
public class w {
    public String info;

    public String i() { return info; }
}
