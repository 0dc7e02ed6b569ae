/*
 * Runs an HTTP request through an HttpStack in a retry loop, turning responses into CacheResponse
 * objects and failures into VolleyError subclasses. Each pass builds headers from request.headers
 * with Logger2, sends the request and logs the response headers. It then either returns, for a 304
 * or a 2xx code, or sends the failure to the IOException handler, which picks an error type and
 * consults the request's RetryPolicy. Response bodies are read through a ByteArrayPool that every
 * request on this instance shares, and checked exceptions leave through sneakyThrow.
 */
package com.media.optimize;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import com.obvadex.ads.mediation.integral.mid.AuthFailureError;
import com.obvadex.ads.mediation.integral.mid.ClientError;
import com.obvadex.ads.mediation.integral.mid.NetworkError;
import com.obvadex.ads.mediation.integral.mid.NoConnectionError;
import com.obvadex.ads.mediation.integral.mid.ServerError;
import com.obvadex.ads.mediation.integral.mid.TimeoutError;
import com.obvadex.ads.mediation.integral.mid.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BasicNetwork implements Network {

    /**
     * Shared by every call to performRequest on this instance; the constructor creates it with a
     * size of 4096.
     */
    public final ByteArrayPool byteBufferPool;
    public final HttpStack httpStack;

    public BasicNetwork(HttpStack httpStack) {
        this.httpStack = httpStack;
        int poolSize = 4096;
        byteBufferPool = new ByteArrayPool(poolSize);
    }

    /**
     * Writes each response header to the request log as "name : value", skipping any header whose
     * name contains "X-Android"; a null list logs nothing.
     */
    public final void logHeaders(NetRequest<?> request, List<HeaderPair> allHeaders) {
        if (allHeaders == null) return;

        for (HeaderPair header : allHeaders) {
            if(header.name.contains("X-Android"))continue;
            request.log(header.name + " : " + header.value);
        }
    }

    /**
     * Returns a CacheResponse for a 2xx or 304 status; every other outcome ends in a thrown
     * VolleyError subclass or RuntimeException.
     */
    @SuppressLint("DefaultLocale")
    public CacheResponse performRequest(NetRequest<?> request) {
        // Checked request errors are rethrown without being declared.
        try {
            long startTimeMs = SystemClock.elapsedRealtime();

            // Each pass is one attempt, and the loop ends only by returning or throwing; the retry
            // policy decides when a throw replaces another pass.
            while (true) {
                List<HeaderPair> responseHeaders = Collections.emptyList();
                HttpResponse httpResponse = null;
                // Stays null until the body has been read, so the catch block can tell a failure
                // before the body from a bad status code.
                byte[] responseBody = null;
                try {
                    Map<String, String> headers = Logger2.buildCacheHeaders(request.headers);
                    httpResponse = httpStack.performRequest(request, headers);
                    int statusCode = httpResponse.code;

                    responseHeaders = Collections.unmodifiableList(httpResponse.interceptors);
                    logHeaders(request, responseHeaders);
                    // Handle cache validation.
                    if (statusCode == 304) {

                        // A 304 skips body reading and passes the time elapsed since the first
                        // attempt, together with the headers, to Logger2 to build the result.
                        return Logger2.buildNetResponse(request, SystemClock
                                .elapsedRealtime()
                                - startTimeMs, responseHeaders);

                    }

                    // Some responses such as 204s do not have content. We must check.
                    InputStream inputStream = httpResponse.body;
                    InputStream body = inputStream == null ? null : inputStream;

                    if (body != null) {
                        responseBody = Logger2.readAllBytesPooled(body,
                                httpResponse.index, byteBufferPool);
                    } else {
                        // Add 0 byte response as a way of honestly representing a
                        // no-content request.
                        responseBody = new byte[0];
                    }

                    // Non-2xx codes throw here so they share the catch block; responseBody is
                    // already set, so the catch builds a ClientError, ServerError or
                    // AuthFailureError from it.
                    if (statusCode < 200 || statusCode > 299) {
                        throw new IOException();
                    }

                    SystemClock.elapsedRealtime();

                    return new CacheResponse(responseBody,
                            CacheResponse.headersToMap(responseHeaders), responseHeaders, false);

                } catch (IOException e) {
                    String debugMsg;
                    VolleyError timeoutError;
                    if (e instanceof SocketTimeoutException) {
                        timeoutError = new TimeoutError();
                        debugMsg = "socket";
                    } else {
                        if (e instanceof MalformedURLException) {
                            // A bad URL fails at once as an unchecked exception and is never
                            // retried.
                            throw new RuntimeException("Bad URL " + request.getUrl(), e);
                        }
                        // No response object means the stack failed before any status arrived.
                        if (httpResponse == null) {
                            throw new NoConnectionError(e);
                        }

                        int httpCode = httpResponse.code;

                        request.log(String.format(
                                "Unexpected response code %d for ", httpCode)
                                + request.getUrl());

                        if (responseBody != null) {
                            responseHeaders = Collections.unmodifiableList(httpResponse.interceptors);
                            SystemClock.elapsedRealtime();
                            CacheResponse responseContents = new CacheResponse(responseBody,
                                    CacheResponse.headersToMap(responseHeaders), responseHeaders, false);
                            // 401 and 403 go on to the retry step as AuthFailureError, other 4xx
                            // codes throw ClientError, and the rest throw ServerError without a
                            // retry; for example 404 gives ClientError and 503 gives ServerError.
                            if (httpCode != 401 && httpCode != 403) {
                                if (httpCode >= 400 && httpCode <= 499) {
                                    // Client errors are not retried.
                                    throw new ClientError(responseContents);
                                }
                                throw new ServerError(responseContents);
                            }
                            timeoutError = new AuthFailureError(responseContents);
                            debugMsg = "auth";
                        } else {
                            // A status arrived but reading the body failed, so it is reported as
                            // NetworkError and retried.
                            timeoutError = new NetworkError();
                            debugMsg = "network";
                        }
                    }

                    RetryPolicy retryPolicy = request.retryPolicy;
                    int oldTimeout = retryPolicy.timeoutMs;
                    try {
                        // The counter rises before the check, so with maxRetries 1 the first
                        // failure retries (count 1) and the second gives up (count 2 > 1); a 2500
                        // ms timeout becomes 5000 ms even on the attempt that gives up.
                        int retryCount = ++retryPolicy.retryCount;
                        // Grow the timeout with a backoff multiplier of 1.
                        retryPolicy.timeoutMs = (int) (oldTimeout * 1.0F) + oldTimeout;
                        if (retryCount > retryPolicy.maxRetries) {
                            throw timeoutError;
                        }
                    } catch (VolleyError error) {
                        request.log(String.format("%s-timeout-giveup "
                                + "[timeout=%s]", debugMsg, oldTimeout));
                        throw error;
                    }
                    request.log(String.format("%s-retry [timeout=%s]", debugMsg,
                            oldTimeout));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is rethrown unchanged; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
     * treats it as terminating.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
