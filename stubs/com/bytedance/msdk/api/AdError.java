// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java (no network; see standin.ads.StandInAds for the no-fill rule):
// a load or show error.
package com.bytedance.msdk.api;

public class AdError {

    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{" + code + ", " + message + "}";
    }
}
