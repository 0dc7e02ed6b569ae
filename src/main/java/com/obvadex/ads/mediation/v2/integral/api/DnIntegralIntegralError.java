/*
 * Gives offer-wall list failures their own type; the constructor passes the code and message
 * straight to DnErrorInfo.
 */
package com.obvadex.ads.mediation.v2.integral.api;

import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;

/**
 * A failed offer-wall list request: the backend's code (0 for transport or parse failures) and
 * message.
 */
public class DnIntegralIntegralError extends DnErrorInfo {

    public DnIntegralIntegralError(int code, String message) {
        super(code, message);
    }
}
