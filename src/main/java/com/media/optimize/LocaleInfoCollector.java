/*
 * Writes locale facts into a JSON object: the UI language, a whole-hour raw timezone offset, the
 * default region, the timezone ID and the current offset in seconds. It returns true on success,
 * and any failure propagates unchanged.
 */
package com.media.optimize;

import android.content.Context;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class LocaleInfoCollector extends BaseInfoProvider {
    public final Context context;
    public LocaleInfoCollector(Context mContext) {
        super(true, true);
        this.context = mContext;
    }
    @Override
    public boolean collect(JSONObject json) {
        try {
            InfoSink.put(json,"language",context.getResources().getConfiguration().locale.getLanguage());
            // The raw offset ignores daylight saving and truncates toward zero: +5:30 gives
            // 19800000 / 3600000 = 5, and offsets past ±12 hours are clamped, so +14 becomes 12.
            int timezone = TimeZone.getDefault().getRawOffset() / (1000*60*60);
            if(timezone < -12) {
                timezone = -12;
            }
            if(timezone > 12) {
                timezone = 12;
            }
            json.put("timezone",timezone);
            InfoSink.put(json,"region", Locale.getDefault().getCountry());
            Calendar cal = Calendar.getInstance();
            TimeZone tz = cal.getTimeZone();
            InfoSink.put(json,"tz_name",tz.getID());
            // Unlike timezone, this value includes daylight saving at the current instant and
            // keeps the minutes: +5:30 gives 19800.
            json.put("tz_offset", tz.getOffset(System.currentTimeMillis()) / 1000);
            return true;
        } catch (Throwable throwable) {
            // rethrow lets a checked throwable leave collect without being wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows the original throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
