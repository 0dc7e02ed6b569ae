// Stand-in for the GDT ad SDK (com.qq.e), written from the calls in src/main/java:
// the SDK entry; init always succeeds.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    private static volatile String appId;

    /**
     * Only keeps appId here; GDT sets itself up with it.
     */
    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }
}
