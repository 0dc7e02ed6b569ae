// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.bytedance.sdk.dp.proguard.ba;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the content library's parameter builder. */
public class a_2 {
    public final Map<String, Object> params = new LinkedHashMap<>();

    public a_2 a(String key, Object value) {
        params.put(key, value);
        return this;
    }
}
