package com.media.optimize;

/**
 * The log helpers of StringUtils under the names the ad code calls them by.
 */
public class StringLogUtils extends StringUtils {

    public static StringBuilder logBuilder(String str) {
        return buildFromString(str);
    }

    public static StringBuilder intercept(AdInterceptor interceptor, AdRequest3 request, String str) {
        return invokeAndBuild(interceptor, request, str);
    }

    public static StringBuilder concatBuilder(String a, String b, String c) {
        return buildThree(a, b, c);
    }

    public static void e(String first, String second) {
        logConcat(first, second);
    }

    public static void logError(String first, String second) {
        logConcat(first, second);
    }

    public static void logStatus(String str, int status) {
        logConcatInt(str, status);
    }

    public static void appendAndPrint(StringBuilder sb, int value) {
        logInt(sb, value);
    }

    public static void logAppend(StringBuilder sb, int value) {
        logInt(sb, value);
    }
}
