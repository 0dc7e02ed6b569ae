/*
 * When offline, the request is answered from the cache; when online, the parent rewrites the
 * response's cache headers.
 */
package com.media.optimize;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * DEFAULT cache mode: like CacheRewriteInterceptor, and without a network the request is answered
 * from the cache only.
 */
public class CacheInterceptor extends CacheRewriteInterceptor {

    public CacheInterceptor(Context context, String cacheControlValue) {
        super(context, cacheControlValue);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!isConnected()) {
            // The parent is skipped here, so a response served from the cache keeps the headers it
            // was stored with.
            return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build());
        }
        return super.intercept(chain);
    }

    private boolean isConnected() {
        // With no context or no ConnectivityManager, the device is treated as connected, so the
        // request still goes to the network.
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, counts as offline.
        return info != null && info.isConnected();
    }
}
