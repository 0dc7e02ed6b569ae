package com.media.optimize;

/** The log helpers of StringUtils under the names the floor ads call them by. */
public class LogPrinter extends StringUtils {

    public static void printWithMessage(String first, String second) {
        logConcat(first, second);
    }

    public static void printCodeAndMessage(String prefix, int code, String middle, String suffix) {
        logIntStrings(prefix, code, middle, suffix);
    }
}
