package com.media.optimize;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Gets a Call's outcome: a Throwable on failure, otherwise the Response.
 */
public interface ResponseCallback<T> {
    void onFailure(Call<T> callRequest, Throwable th);

    void onSuccess(Call<T> callRequest, Response<T> callResponse);
}
