/*
 * Subclasses must implement onSuccess(T); the other three hooks do nothing by default, so callers
 * override only what they need.
 */
package com.media.optimize;

import com.obvadex.network.exception.ApiException;

/**
 * Receives one request's result on the main thread: onSuccess(data) then onSuccess() and
 * onComplete() when the envelope's code is 0, or onFailure with the envelope's code and message
 * (or a transport error's code) otherwise. T is read from the subclass's type argument and the
 * envelope's "data" is parsed into it.
 */
public abstract class ApiCallback<T> {

    /**
     * Because T is read from the subclass's type argument, subclasses must name a concrete type,
     * as AppInitializer's ApiCallback<AdConfigBean> does.
     */
    public abstract void onSuccess(T data);

    /**
     * Called after onSuccess(T) on every success.
     */
    public void onSuccess() {
    }

    public void onFailure(ApiException e) {
    }

    public void onComplete() {
    }
}
