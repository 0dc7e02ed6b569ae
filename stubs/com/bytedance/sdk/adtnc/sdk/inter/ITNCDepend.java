// Stand-in for the network-config library's host dependency (com.bytedance.sdk.adtnc), written from
// the calls in src/main/java (TncConfigStore): the host app hands it in.
package com.bytedance.sdk.adtnc.sdk.inter;

import android.content.Context;

import java.util.Map;

public interface ITNCDepend {

    Context getContext();

    int aid();

    /** The host's key-value store. */
    Store provider();

    interface Store {

        /** The value under key, or defaultValue. */
        Object a(Context context, String key, Object defaultValue);

        /** Stores every entry of values. */
        void a(Context context, Map<String, ?> values);
    }
}
