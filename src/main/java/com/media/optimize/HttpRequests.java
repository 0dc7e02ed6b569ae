/*
 * Singleton that sends JSON POSTs asynchronously on a client built lazily from the shared
 * HttpClientConfig builder, so the client carries its cookie jar and backend redirect. The body is
 * read in full before the status is checked. Success gets the text decoded with
 * CharsetDefaults.DEFAULT_CHARSET, and any other status gets a PayloadException that wraps the raw
 * body and the headers.
 */
package com.media.optimize;

import com.obvadex.ads.mediation.integral.mid.PayloadException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Plain JSON POSTs of the offer wall (task list, event reports) on the shared client. The
 * callback runs on OkHttp's thread with the body text; an error status or a failed call reaches
 * onError.
 */
public class HttpRequests {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static final class Holder {
        public static final HttpRequests instance = new HttpRequests();
    }

    private OkHttpClient client;

    /**
     * Synchronized so concurrent first calls build one client; it is built only once, so builder
     * changes made after the first post do not reach it.
     */
    private synchronized OkHttpClient client() {
        if (client == null) {
            client = HttpClientConfig.getInstance().okHttpClientBuilder.build();
        }
        return client;
    }

    public void post(String url, String json, final HttpUtils.Callback<? super String> callback) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
        client().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures such as timeouts or refused connections wrap the IOException
                // instead of a response.
                callback.onError(new PayloadException(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body counts as empty, so a success with no body delivers "".
                byte[] body = response.body() == null ? new byte[0] : response.body().bytes();
                if (response.isSuccessful()) {
                    callback.onSuccess(new String(body, CharsetDefaults.DEFAULT_CHARSET));
                    return;
                }
                List<Header> headers = new ArrayList<>();
                for (int i = 0; i < response.headers().size(); i++) {
                    headers.add(new Header(response.headers().name(i), response.headers().value(i)));
                }
                callback.onError(new PayloadException(
                        new CacheResponse(body, CacheResponse.headersToMap(headers), headers, false)));
            }
        });
    }
}
