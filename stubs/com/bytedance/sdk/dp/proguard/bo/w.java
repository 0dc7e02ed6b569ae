package com.bytedance.sdk.dp.proguard.bo;

/** Stand-in for the content library's feed-item extra info. */
public class w {
    public String info;

    public String i() { return info; }
}
