/*
 * Sends JSON POST bodies with OkHttp's asynchronous calls and hands each answer back on the main
 * thread: the body of a 2xx response as success, anything else as a DnErrorInfo.
 */
package com.obvadex.ads.mediation.v2.mix.report;

import android.os.Handler;
import android.os.Looper;

import com.media.optimize.HttpClientConfig;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.listener.DnHttpCallBack;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * JSON POSTs of the mediation layer; the answer reaches the callback on the main thread. Like the
 * app's other requests, a ".example" host goes to the backend that HttpClientConfig's setting names.
 */
public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * One client serves all calls, with 10-second connect and read timeouts.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public void post(String url, String json, final DnHttpCallBack<String> callBack) {
        Request request = HttpClientConfig.redirect(new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures use code -1, and String.valueOf turns a missing message into
                // the text "null".
                main.post(() -> callBack.onError(new DnErrorInfo(-1, String.valueOf(e.getMessage()))));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final String body;
                // The body is read on OkHttp's thread, and the response is closed in finally even
                // when reading fails; a read failure goes through onFailure, so the caller sees
                // code -1.
                try {
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                main.post(() -> {
                    if (code >= 200 && code < 300) {
                        callBack.onSuccess(body);
                    } else {
                        // A non-2xx answer carries its HTTP status as the code and the raw body as
                        // the message, for example 500 with the server's error text.
                        callBack.onError(new DnErrorInfo(code, body));
                    }
                });
            }
        });
    }
}
