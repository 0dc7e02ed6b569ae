/*
 * Immutable code and message pair that a DnHttpCallBack receives on failure; both are set once in
 * the constructor and never change.
 */
package com.obvadex.ads.mediation.v2.framework.bean;

/** Error of a backend call of the mediation layer. */
public class DnErrorInfo {
    private final int code;
    private final String message;

    public DnErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
