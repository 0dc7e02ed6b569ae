package com.media.optimize;

import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

/**
 * One image request of ImageLoader: the source, the options, then the target the result goes to.
 * load and apply change this request (their results may be ignored).
 */
public class RequestBuilder2<T> {

    public RequestBuilder<T> builder;

    public RequestBuilder2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public RequestBuilder2<T> load(Uri uri) {
        builder = builder.load(uri);
        return this;
    }

    public RequestBuilder2<T> apply(ImageOptions options) {
        builder = builder.apply(options);
        return this;
    }

    @SuppressWarnings("unchecked")
    public ImageTarget into(ImageTarget target) {
        builder.into((Target<T>) (Target<?>) target);
        return target;
    }
}
