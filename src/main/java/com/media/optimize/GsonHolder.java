/*
 * One shared default Gson instance, created when the class first loads.
 */
package com.media.optimize;

import com.google.gson.Gson;

/**
 * The one Gson that parses responses and stored JSON.
 */
public final class GsonHolder {
    public static final Gson gson = new Gson();
}
