/*
 * A Retrofit interface that takes the full url on each call, so one service reaches any host.
 * Responses come back raw as ResponseBody inside RxJava Observables.
 */
package com.media.optimize;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The calls the request builders make; bodies are read as text and parsed by the caller's type.
 */
public interface ApiService {
    @GET
    Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, String> params);

    @POST
    Observable<ResponseBody> post(@Url String url, @Body RequestBody body);
}
