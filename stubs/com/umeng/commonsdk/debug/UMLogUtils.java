package com.umeng.commonsdk.debug;

/** Stand-in for the analytics SDK's debug helper: the url as given. */
public class UMLogUtils {
    public static String makeUrl(String url) { return url; }
}
