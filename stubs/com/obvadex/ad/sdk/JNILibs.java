// Stand-in for the "Opt" ad SDK (com.obvadex.ad.sdk), written from the calls in src/main/java:
// the switch for the SDK's native "silent" mode, which the stand-in does not have.
package com.obvadex.ad.sdk;

public class JNILibs {

    public static volatile boolean silent = true;

    public static void stopSilent() {
        silent = false;
    }
}
