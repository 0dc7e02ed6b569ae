package com.bytedance.sdk.dp.proguard.s;

/** Stand-in for the content library's response (request id). */
public class k {
    public String requestId;

    public String j() { return requestId; }
}
