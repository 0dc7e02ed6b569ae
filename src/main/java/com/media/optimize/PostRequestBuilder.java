/*
 * Maps signEnabled onto the base builder's interceptor switch at execution time.
 */
package com.media.optimize;

import io.reactivex.disposables.Disposable;

/**
 * A POST of jsonBody. Signed requests (the default) have their body encrypted by
 * EncryptionInterceptor; signEnabled false sends it plain.
 */
public class PostRequestBuilder extends BodyRequestBuilder {
    public boolean signEnabled = true;

    public PostRequestBuilder(String url) {
        super(url);
    }

    @Override
    public <T> Disposable execute(ApiCallback<T> callback) {
        // Copied just before sending, so changing signEnabled after construction still takes
        // effect.
        useDefaultInterceptor = signEnabled;
        return super.execute(callback);
    }
}
