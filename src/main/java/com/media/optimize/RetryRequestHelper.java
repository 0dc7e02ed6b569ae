/*
 * Supplies an OkHttp retry request for a route and response; it always returns null.
 */
package com.media.optimize;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class RetryRequestHelper {

    public static Request buildRetryRequest(Route route, Response response) throws IOException {
        return null;
    }
}
