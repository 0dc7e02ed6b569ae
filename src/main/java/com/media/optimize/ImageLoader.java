package com.media.optimize;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The image loader the screens call: hands each request on to Glide, bound to the activity's
 * lifecycle.
 */
public class ImageLoader {

    public final RequestManager requestManager;

    public ImageLoader(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static ImageLoader with(Activity activity) {
        return new ImageLoader(Glide.with(activity));
    }

    public RequestBuilder2<Bitmap> asBitmap() {
        return new RequestBuilder2<>(requestManager.asBitmap());
    }
}
