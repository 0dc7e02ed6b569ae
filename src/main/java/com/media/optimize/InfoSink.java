/*
 * Stateless helper that lets collectors fill a JSONObject one string at a time without try blocks;
 * a later put with the same key replaces the earlier value.
 */
package com.media.optimize;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes collected device-info values into a JSON object for the BaseInfoProvider collectors.
 */
public class InfoSink {

    /**
     * Stores value under key. JSONObject drops the key when value is null; the checked JSONException
     * (only for a null key) is swallowed so collectors need not declare it.
     */
    public static void put(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
