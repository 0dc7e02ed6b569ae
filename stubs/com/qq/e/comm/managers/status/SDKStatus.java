// Stand-in for the GDT ad SDK (com.qq.e), written from the calls in src/main/java:
// version info.
package com.qq.e.comm.managers.status;

public class SDKStatus {

    /**
     * A fixed text here, not a version number.
     */
    public static String getSDKVersion() {
        return "stand-in";
    }

    public static String getIntegrationSDKVersion() {
        return "stand-in";
    }
}
