/*
 * A body request that posts itself. execute builds the request first, then posts the body to url
 * through apiProxy and hands the result to the callback. The returned Disposable cancels the call.
 */
package com.media.optimize;

import com.obvadex.network.request.BaseBodyRequest;

import io.reactivex.disposables.Disposable;

/**
 * A POST request with the body BaseBodyRequest builds.
 */
public class BodyRequestBuilder extends BaseBodyRequest<BodyRequestBuilder> {

    public BodyRequestBuilder(String url) {
        super(url);
    }

    public <T> Disposable execute(ApiCallback<T> callback) {
        build();
        return subscribe(apiProxy.post(url, requestBody()), callback);
    }
}
