package com.media.optimize;

/**
 * Gets a CallRequest's outcome: a Throwable on failure, otherwise the CallResponse.
 */
public interface ResponseCallback<T> {
    void onFailure(CallRequest<T> callRequest, Throwable th);

    void onSuccess(CallRequest<T> callRequest, CallResponse<T> callResponse);
}
