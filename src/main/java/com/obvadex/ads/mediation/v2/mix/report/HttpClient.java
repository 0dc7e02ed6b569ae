package com.obvadex.ads.mediation.v2.mix.report;

import android.os.Handler;
import android.os.Looper;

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
 * JSON POSTs of the mediation layer; the answer reaches the callback on the main thread.
 * serverUrl, when set (e.g. "http://127.0.0.1:8080"), replaces the scheme and host of every url.
 */
public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static volatile String serverUrl;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    static String resolve(String url) {
        String server = serverUrl;
        if (server == null) {
            return url;
        }
        int start = url.indexOf("://");
        int path = url.indexOf('/', start + 3);
        return server + (path < 0 ? "" : url.substring(path));
    }

    public void post(String url, String json, final DnHttpCallBack<String> callBack) {
        Request request = new Request.Builder().url(resolve(url)).post(RequestBody.create(JSON, json)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callBack.onError(new DnErrorInfo(-1, String.valueOf(e.getMessage()))));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String body = response.body() != null ? response.body().string() : "";
                response.close();
                main.post(() -> {
                    if (code >= 200 && code < 300) {
                        callBack.onSuccess(body);
                    } else {
                        callBack.onError(new DnErrorInfo(code, body));
                    }
                });
            }
        });
    }
}
