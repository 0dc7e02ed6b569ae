/*
 * Helpers for WebVTT parsing: checking the first line, converting cue timestamps to microseconds,
 * and reading percentages.
 */
package com.media.optimize;

import com.google.android.exoplayer.ParserException;

import java.util.regex.Pattern;

/**
 * WebVTT 解析用的工具方法
 */
public final class WebvttUtil {
    /**
     * Accepts an optional byte order mark, then "WEBVTT", then optionally a space or tab followed
     * by any text, such as "WEBVTT - title".
     */
    public static final Pattern HEADER_PATTERN = Pattern.compile("^\uFEFF?WEBVTT(( |\t).*)?$");

    public static void checkHeader(ParsableByteArray header) throws ParserException {
        String line = header.readLine();
        // A missing first line is reported with the text "null" in the message.
        if (line == null || !HEADER_PATTERN.matcher(line).matches()) {
            throw new ParserException("Expected WEBVTT. Got " + line);
        }
    }

    /**
     * Example: "01:02:03.456" folds to (1*60+2)*60+3 = 3723 seconds, then to 3723456 ms, then to
     * 3723456000 µs. "02:03.456" works the same way with one fewer group.
     */
    public static long parseTimestampUs(String timestamp) throws NumberFormatException{
        String[] secondsAndMillis = timestamp.split("\\.", 2);
        long value = 0;
        for (String group : secondsAndMillis[0].split(":")) {
            value = value * 60 + Long.parseLong(group);
        }
        // The fractional part is parsed as a whole number of milliseconds. Without a "." there is
        // no second element, and an ArrayIndexOutOfBoundsException is thrown.
        value = value * 1000 + Long.parseLong(secondsAndMillis[1]);
        return value * 1000;
    }

    public static float parsePercentage(String s) throws NumberFormatException {
        if (!s.endsWith("%")) {
            throw new NumberFormatException("Percentages must end with %");
        }
        // Example: "50%" gives 0.5, and "12.5%" gives 0.125.
        return Float.parseFloat(s.substring(0, s.length() - 1)) / 100.0f;
    }
}
