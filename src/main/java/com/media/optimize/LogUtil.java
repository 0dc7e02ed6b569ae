/*
 * Formatting and logging helpers: format builds a US-locale string, logLong pretty-prints JSON
 * text and cuts long text into fixed-size pieces, and TimingLog collects timestamped markers and
 * prints the span from first to last when dumped. printThrowable renders a stack trace unless the
 * failure came from an unknown host.
 */
package com.media.optimize;

import android.os.SystemClock;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogUtil {
    public static void printThrowable(Throwable throwable) {
        // An UnknownHostException anywhere in the cause chain ends the method before the stack
        // trace is rendered.
        for (Throwable e = throwable; e != null; e = e.getCause()) {
            if (e instanceof UnknownHostException) {
                return;
            }
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        pw.flush();
        String sStackTrace = sw.toString();
    }

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private static final int MAX_LENGTH = 1990;

    public static void logLong(final String sText, final Object... args) {

        final String text = format(sText, args);
        String temp = text;
        try {
            // Text starting with a brace or bracket is re-serialized with a four-space indent; if
            // it does not parse, the JSONException is ignored and the original text is kept.
            if (text.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(text);
                temp = jsonObject.toString(4);
            } else if (text.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(text);
                temp = jsonArray.toString(4);
            }
        } catch (JSONException ignored) {
        }


        // Prepending the separator makes the first element empty, so n lines give n+1 elements and
        // only text of ten or more lines takes the chunking path.
        String[] lines = (LINE_SEPARATOR + temp).split(LINE_SEPARATOR);
        if (lines != null && lines.length > 10) {
            final StringBuilder logBuilder = StringUtils.buildFromString("\n");
            for (String line : lines) {
                logBuilder.append(line).append("\n");
            }
            temp = logBuilder.toString();

            // Peels off MAX_LENGTH characters at a time; for example 5000 characters give two
            // 1990-character pieces and leave 1020 in temp.
            while (temp.length() > MAX_LENGTH) {
                String curMsg = temp.substring(0, MAX_LENGTH);
                temp = temp.substring(MAX_LENGTH);
            }

        }

    }

    public static String format(final String sText, final Object... args) {
        String text = sText;
        // With no args the text is never used as a pattern, so a literal percent sign in it is
        // kept as is instead of being read as a format specifier.
        if (args != null && args.length != 0) {
            text = String.format(Locale.US, sText, args);
        }
        // Wrapping in "%s" leaves a non-null text unchanged and turns a null sText into the string
        // "null".
        text = String.format(Locale.US, "%s", text);
        return text;
    }

    /**
     * debug reads this flag on every call, but TimingLog.DEBUG copies it once when TimingLog is
     * initialized, so later changes do not reach that copy.
     */
    public static boolean DEBUG = true;

    public static void debug(final String sText, final Object... args) {
        if (DEBUG) {
            final String text = format(sText, args);

        }
    }

    /**
     * Markers are appended in call order, so dump treats the first and last list entries as the
     * earliest and latest times.
     */
    public static class TimingLog {
        /**
         * Is enable in debug mode.
         */
        public static final boolean DEBUG = LogUtil.DEBUG;

        public final List<Marker> markers = new ArrayList<Marker>();

        public boolean finished = false;

        /**
         * Adds a marker to this log with the specified name.
         */
        public synchronized void addMarker(String name, long threadId) {
            if (finished) {
                throw new IllegalStateException("Marker added to finished log");
            }
            markers.add(new Marker(name, SystemClock.elapsedRealtime()));
        }

        /**
         * Closes the log, dumping data if the elapsed time is positive.
         *
         * @param header A header string describing this log.
         */
        public synchronized void dump(String header) {
            // finished is set before the early return, so even a log that prints nothing rejects
            // later addMarker calls.
            finished = true;
            long duration;
            if (markers.size() == 0) {
                duration = 0;
            } else {
                long first = markers.get(0).time;
                long last = markers.get(markers.size() - 1).time;
                duration = (last - first);
            }

            // A single marker, or markers sharing one timestamp, give zero and print nothing;
            // markers at 100 and 350 ms print "(250  ms) header", since %-4d pads the number to
            // four characters.
            if (duration <= 0) {
                return;
            }

            logLong("************************* start *************************");
            logLong("(%-4d ms) %s", duration, header);
            for (Marker marker : markers) {
                logLong(marker.name);
            }
        }

        @Override
        public void finalize() {
            // Dump the log if it is collected without having been finished.
            if (!finished) {
                dump("BaseRequest on the loose");
            }
        }

        public static class Marker {
            public final String name;
            public final long time;

            public Marker(String name, long time) {
                this.name = name;
                this.time = time;
            }
        }
    }
}
