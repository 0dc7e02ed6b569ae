/*
 * Process-wide singleton holding the defaults each request copies, plus one OkHttp builder shared
 * by the clients built from it. The constructor gives that builder the timeouts, a
 * PersistentCookieJar over the application context, and an interceptor that passes every request
 * through redirect. applyTrustManagers changes only the builder it is handed.
 */
package com.media.optimize;

import android.content.Context;

import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.model.HttpHeaders;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The HTTP settings every request starts from (HttpRequest copies them in its constructor), the
 * shared client builder with the cookie jar, and the backend setting: when the system property
 * {@value #BACKEND_PROPERTY} holds a base URL such as "http://127.0.0.1:8080", every request to a
 * host under ".example" (the hosts the code names) goes to that base instead, path and query kept.
 */
public class HttpClientConfig {
    public static final String BACKEND_PROPERTY = "obvadex.backend";
    public static final String BACKEND_HOST_SUFFIX = ".example";

    public NetworkProvider networkProvider;
    public TrustManager[] trustManagers;

    public String baseUrl;
    public CacheMode cacheMode = CacheMode.NO_CACHE;
    public long cacheTime = -1L;
    /**
     * Field initializers run before the constructor body, so the builder gets
     * HttpTimeoutConfig.timeout (15 seconds unless changed first); assigning these fields later
     * does not change the builder.
     */
    public int connectTimeout = HttpTimeoutConfig.timeout;
    public int readTimeout = HttpTimeoutConfig.timeout;
    public int writeTimeout = HttpTimeoutConfig.timeout;
    public Cache cache;
    public File cacheDirectory;
    public long cacheMaxSize;
    public HttpHeaders commonHeaders = new HttpHeaders();
    public final GsonCache.Builder cacheBuilder = new GsonCache.Builder();
    public final OkHttpClient.Builder okHttpClientBuilder;

    private static final class Holder {
        static final HttpClientConfig INSTANCE = new HttpClientConfig();
    }

    public static HttpClientConfig getInstance() {
        return Holder.INSTANCE;
    }

    public HttpClientConfig() {
        // getContext is called here, so AppUtils must already hold the application when
        // getInstance is first called.
        okHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .cookieJar(new PersistentCookieJar(getContext()))
                .addInterceptor(chain -> chain.proceed(redirect(chain.request())));
    }

    public static Context getContext() {
        return AppUtils.getApplication();
    }

    /**
     * A fresh builder each time: requests add their own base URL.
     */
    public static Retrofit.Builder getRetrofitBuilder() {
        return new Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    /**
     * Request to a ".example" host rewritten to the backend base when the property is set.
     */
    public static Request redirect(Request request) {
        // The property is read on every request, so it can be set or cleared at run time without
        // rebuilding any client.
        String backend = System.getProperty(BACKEND_PROPERTY);
        // An unparsable value makes HttpUrl.parse return null, which leaves every request
        // unchanged.
        HttpUrl base = backend == null || backend.isEmpty() ? null : HttpUrl.parse(backend);
        HttpUrl url = request.url();
        if (base == null || !url.host().endsWith(BACKEND_HOST_SUFFIX)) {
            return request;
        }
        HttpUrl target = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return request.newBuilder().url(target).build();
    }

    /**
     * Uses the X509 trust manager set at start, if any, for the client being built.
     */
    public void applyTrustManagers(OkHttpClient.Builder builder) {
        if (trustManagers == null) {
            return;
        }
        // Only the first X509TrustManager in the array is used; the return after the try means a
        // failed setup leaves the builder as it was, without trying later managers.
        for (TrustManager manager : trustManagers) {
            if (manager instanceof X509TrustManager) {
                try {
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, new TrustManager[]{manager}, null);
                    builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) manager);
                } catch (Exception e) {
                    LogUtils.log("trustManagers: " + e);
                }
                return;
            }
        }
    }
}
