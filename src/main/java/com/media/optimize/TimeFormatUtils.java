/*
 * Formats with Locale.US so the digits stay ASCII whatever the device's locale.
 */
package com.media.optimize;

import java.util.Locale;

public class TimeFormatUtils {
    /** At least two digits: 5 gives "05", 61 gives "61". */
    public static String twoDigits(long value) {
        return String.format(Locale.US, "%02d", value);
    }
}
