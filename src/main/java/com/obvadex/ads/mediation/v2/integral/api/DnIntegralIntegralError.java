package com.obvadex.ads.mediation.v2.integral.api;

/**
 * A failed offer-wall list request: the backend's code (0 for transport or parse failures) and
 * message.
 */
public class DnIntegralIntegralError {
    public final int code;
    public final String message;

    public DnIntegralIntegralError(int code, String message) {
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
