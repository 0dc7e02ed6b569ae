/*
 * Callback for untyped results whose handlers all do nothing; dataType resolves its data type to
 * Object.
 */
package com.media.optimize;

import com.obvadex.network.exception.ApiException;

public class ObjectApiCallback extends ApiCallback<Object> {

    /**
     * The request argument is not stored.
     */
    public ObjectApiCallback(HttpRequest request) {
    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onFailure(ApiException e) {

    }

    @Override
    public void onComplete() {

    }
}
