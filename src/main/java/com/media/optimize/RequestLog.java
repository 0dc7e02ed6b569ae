package com.media.optimize;

/** The request log lines of InterstitialAdManager (StringLogUtils under its names there). */
public class RequestLog extends StringLogUtils {

    public static StringBuilder start(String str) {
        return logBuilder(str);
    }
}
