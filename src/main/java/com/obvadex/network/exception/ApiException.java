/*
 * Failure type for requests: a code plus a message, built directly from a server envelope or
 * through handleException, which maps a thrown error to one of the local codes or to an HTTP
 * status.
 */
package com.obvadex.network.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * A failed request: the envelope's non-zero code and message, or one of the codes below for a
 * failure below the envelope (HTTP status, parse, network).
 */
public class ApiException extends Exception {
    /**
     * The local codes lie above every three-digit HTTP status, so they cannot be mistaken for one.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * An ApiException passes through; an HTTP error keeps its status code as the code.
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            return new ApiException(httpException.code(), httpException.message());
        }
        // IllegalStateException is grouped with the JSON errors as a parse failure.
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof IllegalStateException) {
            return new ApiException(PARSE_ERROR, "解析错误");
        }
        // Checked before IOException because SocketTimeoutException is a subclass of it; if the
        // order were swapped, timeouts would report NETWORK_ERROR.
        if (e instanceof SocketTimeoutException) {
            return new ApiException(TIMEOUT_ERROR, "网络连接超时");
        }
        if (e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败");
        }
        // String.valueOf turns a null message into the text "null".
        return new ApiException(UNKNOWN, String.valueOf(e.getMessage()));
    }
}
