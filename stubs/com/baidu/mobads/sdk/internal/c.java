// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.baidu.mobads.sdk.internal;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Baidu SDK's internal key/value store. */
public class c {
    private static final c INSTANCE = new c();
    private final Map<String, Object> values = new HashMap<>();

    public static c a() { return INSTANCE; }

    public Entry a(String key) { return new Entry(values.get(key)); }

    public static class Entry {
        private final Object value;

        Entry(Object value) { this.value = value; }

        public Object a() { return value; }
    }
}
