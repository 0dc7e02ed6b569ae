/*
 * Parses the string once into a JSONObject and reads typed values from it, each with a default.
 */
package com.obvadex.ads.mediation.v2.common.utils;

import org.json.JSONObject;

/** Reads the material/click JSON a network hands over with an exposure or click. */
public class ClickParser {

    private JSONObject json;

    public ClickParser(String data) {
        try {
            json = new JSONObject(data);
        } catch (Exception e) {
            // Malformed or null input becomes an empty object, so every getter then returns its
            // default.
            json = new JSONObject();
        }
    }

    public float getFloat(String key) {
        // Missing or non-numeric keys give 0.
        return (float) json.optDouble(key, 0);
    }

    public long getNumber(String key) {
        return json.optLong(key, 0);
    }

    public String getString(String key) {
        // Only an absent key gives null, which lets callers tell it apart from an empty string.
        return json.has(key) ? json.optString(key) : null;
    }

    public boolean getBoolean(String key, boolean def) {
        return json.optBoolean(key, def);
    }
}
