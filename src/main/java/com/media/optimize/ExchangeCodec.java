/*
 * Declares the steps of one HTTP exchange over a connection: writing request headers and body,
 * flushing and finishing the request, reading response headers, body length, body source and
 * trailers, and cancelling.
 */
package com.media.optimize;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

import okio.Sink;
import okio.Source;

public interface ExchangeCodec {
    Headers readTrailers() throws IOException;

    Sink createRequestSink(Request request, long contentLength) throws IOException;

    Source openResponseSource(Response response) throws IOException;

    void writeRequestHeaders(Request request) throws IOException;

    long contentLength(Response response) throws IOException;

    void cancel();

    RealConnection connection();

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    /**
     * Null is a permitted result, so callers must check it before building.
     */
    @Nullable
    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;
}
