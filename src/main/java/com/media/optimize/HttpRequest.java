/*
 * Base for chained HTTP requests. The constructor copies global HttpClientConfig values (base URL,
 * cache settings, timeouts, default and common headers) into public fields, which callers may
 * adjust. build() turns those fields into an OkHttpClient, a Retrofit instance, a GsonCache and
 * the ApiService proxy, so it must run before any call is made on apiProxy. subscribe() runs such
 * a call on the io scheduler, unwraps the {code, message, data} envelope through parse() into the
 * type found by dataType(), and delivers the result on the main thread.
 */
package com.media.optimize;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.model.HttpHeaders;
import com.obvadex.network.model.HttpParams;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * <p>描述：HttpRequest 请求基类</p>
 */
@SuppressWarnings("unchecked")
public abstract class HttpRequest<R extends HttpRequest> {
    /**
     * Cache, cache mode, cache time and timeouts are overwritten from HttpClientConfig in the
     * constructor.
     */
    public Cache cache = null;// 缓存
    /**
     * Created at most once, under the HttpRequest.class lock in build(), and then reused by every
     * later request that reaches that branch without a configured cache.
     */
    private static Cache sharedCache;
    public CacheMode cacheMode = CacheMode.NO_CACHE;// 缓存类型，默认不使用
    public long cacheTime = -1L;
    /**
     * Any entry here makes build() create a per-request OkHttpClient, and each cookie is copied
     * into PersistentCookieJar's shared store.
     */
    public List<Cookie> cookies = new ArrayList<>();
    public String url;
    public Context context;
    public Retrofit retrofit;
    public OkHttpClient okHttpClient;
    public String baseUrl;
    /**
     * Taken from the global base URL, or from url when the global base URL is null and url is
     * absolute.
     */
    public HttpUrl httpUrl;//解析后的url
    public GsonCache apiService;
    public ApiService apiProxy;
    /**
     * 网络拦截器
     */
    public final List<Interceptor> networkInterceptors = new ArrayList<>();

    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public HttpHeaders headers = new HttpHeaders();//添加的header
    public HttpParams params = new HttpParams();//添加的param
    /**
     * build() pushes these three flags into every CacheFlagInterceptor it finds, on both client
     * paths.
     */
    public boolean cacheEnabled = false;
    public boolean cacheIfNone = false;
    public boolean cacheOnly = false;

    /**
     * When both lists are empty, build() reuses HttpClientConfig's Retrofit builder; otherwise an
     * empty list is filled from the defaults.
     */
    public List<Converter.Factory> converterFactories = new ArrayList<>();
    public List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();
    public final List<Interceptor> interceptors = new ArrayList<>();
    public boolean retryEnabled = true;
    /**
     * Read only on the per-request client path, where it adds an EncryptionInterceptor right after
     * the header interceptor.
     */
    public boolean useDefaultInterceptor = true;

    /**
     * The argument is stored as url, while the base URL comes from HttpClientConfig's global setting.
     */
    public HttpRequest(String baseUrl) {
        super();
        //从全局配置中获取基本的参数，中间有可能被修改
        this.url = baseUrl;
        context = HttpClientConfig.getContext();
        HttpClientConfig configInstance = HttpClientConfig.getInstance();
        //BaseUrl 可以在Application中全局配置，也可以单独为每个请求配置
        this.baseUrl = HttpClientConfig.getInstance().baseUrl;
        // A null or empty global base URL leaves httpUrl unset here.
        if (!TextUtils.isEmpty(this.baseUrl)) {
            this.httpUrl = HttpUrl.parse(this.baseUrl);
        }
        if (this.baseUrl == null && baseUrl != null && (baseUrl.startsWith("http://") || baseUrl.startsWith("https://"))) {
            this.httpUrl = HttpUrl.parse(this.url);
            this.baseUrl = this.httpUrl.url().getProtocol() + "://" + httpUrl.url().getHost() + "/";
        }
        //----------------------------------------------------------------------------------------//
        cacheMode = HttpClientConfig.getInstance().cacheMode;
        cacheTime = HttpClientConfig.getInstance().cacheTime;
        connectTimeout = HttpClientConfig.getInstance().connectTimeout;
        readTimeout = HttpClientConfig.getInstance().readTimeout;
        writeTimeout = HttpClientConfig.getInstance().writeTimeout;
        cache = HttpClientConfig.getInstance().cache;
        // Default headers are added before the common ones, and any non-empty header set later
        // forces build() onto the per-request client path.
        String acceptLanguage = HttpHeaders.getAcceptLanguage();
        if (!TextUtils.isEmpty(acceptLanguage))
            headers.put("Accept-Language", acceptLanguage);
        String userAgent = HttpHeaders.getUserAgent();
        if (!TextUtils.isEmpty(userAgent))
            headers.put("User-Agent", userAgent);
        //添加全局公共参数
        HttpHeaders commonHeaders = configInstance.commonHeaders;
        if (commonHeaders != null) headers.put(commonHeaders);
    }
    /**
     * Each call appends to interceptors and networkInterceptors, so calling build() twice on one
     * request attaches the same kinds of interceptors again.
     */
    public R build() {
        // This global GsonCache builder is shared, so the cacheKey and cacheTime written below
        // carry over into later requests.
        GsonCache.Builder apiServiceBuilder = HttpClientConfig.getInstance().cacheBuilder;
        // 按 CacheMode 的序号分支
        switch (cacheMode.ordinal()) {
            // Branches follow the declaration order of CacheMode, so reordering that enum changes
            // which branch runs; ordinal 0 adds a NoCacheInterceptor to both chains.
            case 0:
                NoCacheInterceptor noCacheInterceptor = new NoCacheInterceptor();
                interceptors.add(noCacheInterceptor);
                networkInterceptors.add(noCacheInterceptor);
                break;
            case 1:
                // A cache from the global config is kept; otherwise one shared cache is created once
                // with at least 5242880 bytes (5 MiB), even if cacheMaxSize is smaller.
                if (cache == null) {
                    File cacheDir = HttpClientConfig.getInstance().cacheDirectory;
                    if (cacheDir == null) {
                        cacheDir = new File(HttpClientConfig.getContext().getCacheDir(), "okhttp-cache");
                    } else {
                        if (cacheDir.isDirectory() && !cacheDir.exists()) cacheDir.mkdirs();
                    }
                    synchronized (HttpRequest.class) {
                        if (sharedCache == null) sharedCache = new Cache(cacheDir, Math.max(5242880L, HttpClientConfig.getInstance().cacheMaxSize));
                        cache = sharedCache;
                    }
                }
                // Negative cache times are floored at -1: cacheTime 60 gives "max-age=60", while
                // -1 or -5 both give "max-age=-1".
                String cacheControlValue = String.format(Locale.ROOT, "max-age=%d", Math.max(-1L, cacheTime));
                CacheRewriteInterceptor cacheRewriteInterceptor = new CacheRewriteInterceptor(HttpClientConfig.getContext(), cacheControlValue);
                CacheInterceptor cacheInterceptor = new CacheInterceptor(HttpClientConfig.getContext(), cacheControlValue);
                // The cache interceptor is registered at both network and application level, so
                // the same instance sees both stages of a call.
                networkInterceptors.add(cacheRewriteInterceptor);
                networkInterceptors.add(cacheInterceptor);
                interceptors.add(cacheInterceptor);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                interceptors.add(new NoCacheInterceptor());
                Preconditions.checkNotNull(null, "cacheKey == null");
                apiServiceBuilder.cacheKey = null;
                apiServiceBuilder.cacheTime = cacheTime;
                break;
            default:
                break;
        }
        OkHttpClient.Builder clientBuilder = null;


        // The global builder is used as is only with no cookies and no headers; on this path the
        // interceptors gathered above are not attached, and cache() and the trust managers set
        // below change the global builder itself.
        if (cookies.size() == 0 && headers.isEmpty()) {
            //如果没有cookies和header，走默认的
            clientBuilder = HttpClientConfig.getInstance().okHttpClientBuilder;
            for (Interceptor interceptor : clientBuilder.interceptors()) {
                if (interceptor instanceof CacheFlagInterceptor) {
                    ((CacheFlagInterceptor) interceptor)
                            .cacheEnabled(cacheEnabled)
                            .cacheIfNone(cacheIfNone)
                            .cacheOnly(cacheOnly);
                }
            }
        } else {
            //否则每个请求都自己配置OkHttpClient
            clientBuilder = HttpClientConfig.getInstance().okHttpClientBuilder.build().newBuilder();
            if (cookies.size() > 0) {
                // 为每个cookie的域名准备存储表
                CookieStore cookieCache = PersistentCookieJar.cookieStore;
                for (Cookie cookie : cookies) {
                    String domain = cookie.domain();
                    if (cookieCache.cookies.get(domain) == null) {
                        ConcurrentHashMap<String, Cookie> domainMap = new ConcurrentHashMap<>();
                        cookieCache.cookies.put(domain, domainMap);
                    }
                    // Keyed as name@domain: a cookie named sid for domain d is stored as "sid@d",
                    // and a later cookie with the same name and domain replaces it.
                    cookieCache.cookies.get(domain).put(cookie.name() + "@" + domain, cookie);
                }
            }
            // OkHttp runs application interceptors in the order they are added: headers first,
            // then encryption, then the request's own interceptors.
            clientBuilder.addInterceptor(new HeaderInterceptor(headers));
            if (useDefaultInterceptor) {
                clientBuilder.addInterceptor(new EncryptionInterceptor());
            }
            for (Interceptor interceptor : interceptors) {
                if (interceptor instanceof CacheFlagInterceptor) {
                    ((CacheFlagInterceptor) interceptor)
                            .cacheEnabled(cacheEnabled)
                            .cacheIfNone(cacheIfNone)
                            .cacheOnly(cacheOnly);
                }
                clientBuilder.addInterceptor(interceptor);
            }
            // This second pass also reaches CacheFlagInterceptor instances inherited from the
            // global builder, which the loop above never sees.
            for (Interceptor interceptor : clientBuilder.interceptors()) {
                if (interceptor instanceof CacheFlagInterceptor) {
                    ((CacheFlagInterceptor) interceptor)
                            .cacheEnabled(cacheEnabled)
                            .cacheIfNone(cacheIfNone)
                            .cacheOnly(cacheOnly);
                }
            }
            if (networkInterceptors.size() > 0) {
                for (Interceptor interceptor : networkInterceptors) {
                    clientBuilder.addNetworkInterceptor(interceptor);
                }
            }
        }
        // Only CacheMode.DEFAULT sets the cache here; other modes leave the builder with whatever
        // cache it already had.
        if (cacheMode == CacheMode.DEFAULT) {
            clientBuilder.cache(cache);
        }
        Retrofit.Builder builder = null;
        // With no custom factories, the global Retrofit builder itself is reused and gets this
        // request's base URL when one is set.
        if (converterFactories.isEmpty() && callAdapterFactories.isEmpty()) {
            // 如果没有配置适配器，则使用默认的
            builder = HttpClientConfig.getRetrofitBuilder();
            if (!TextUtils.isEmpty(baseUrl))
                builder.baseUrl(baseUrl);
        } else {
            builder = new Retrofit.Builder();
            // 设置baseUrl
            if (!TextUtils.isEmpty(baseUrl)) {
                builder.baseUrl(baseUrl);
            }
            if (!converterFactories.isEmpty()) {
                for (Converter.Factory factory : converterFactories) {
                    builder.addConverterFactory(factory);
                }
            } else {
                // 使用默认的转换器工厂
                Retrofit.Builder defaultBuilder = HttpClientConfig.getRetrofitBuilder();
                if (!TextUtils.isEmpty(baseUrl))
                    defaultBuilder.baseUrl(baseUrl);
                Retrofit defaultRetrofit = defaultBuilder.build();
                for (Converter.Factory factory : defaultRetrofit.converterFactories()) {
                    builder.addConverterFactory(factory);
                }
            }
            // 设置适配器工厂
            if (!callAdapterFactories.isEmpty()) {
                for (CallAdapter.Factory factory : callAdapterFactories) {
                    builder.addCallAdapterFactory(factory);
                }
            } else {
                for (CallAdapter.Factory factory : HttpClientConfig.getRetrofitBuilder().baseUrl(baseUrl).build().callAdapterFactories()) {
                    builder.addCallAdapterFactory(factory);
                }
            }
        }
        // Trust managers must be applied before build(), because the built OkHttpClient cannot be
        // changed afterwards.
        HttpClientConfig.getInstance().applyTrustManagers(clientBuilder);
        okHttpClient = clientBuilder.build();
        retrofit = builder
                .client(okHttpClient)
                .build();
        // Built from the shared builder, so it reflects the cacheKey and cacheTime written in the
        // switch.
        apiService = apiServiceBuilder.build();
        // 校验接口声明并创建动态代理
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over ApiService and every interface it extends, rejecting any that
        // declares type parameters before the proxy is created.
        ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
        pending.add(ApiService.class);
        while (!pending.isEmpty()) {
            Class<?> candidate = pending.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                // The message names the parent service only when the offending type is one of its
                // super-interfaces.
                if (candidate != ApiService.class) {
                    message.append(" which is an interface of ");
                    message.append(ApiService.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(pending, candidate.getInterfaces());
        }
        // Retrofit.create validates the service (eagerly when the builder asks for it) and routes
        // calls on apiProxy to the methods it parsed.
        apiProxy = retrofit.create(ApiService.class);
        // Returns this as R so subclass setters can keep chaining; the cast is unchecked, so a
        // subclass must pass itself as R.
        return (R) this;
    }

    /**
     * Sends a call made on apiProxy and hands the envelope {"code", "message", "data"} to the
     * callback on the main thread: code 0 parses "data" into the callback's type; any other code,
     * or a failure on the way, reaches onFailure as an ApiException.
     */
    public <T> Disposable subscribe(Observable<ResponseBody> call, final ApiCallback<T> callback) {
        // Resolved once per subscription from the callback's class; a subclass of
        // ApiCallback<List<Item>> yields List<Item>.
        final Type type = dataType(callback.getClass());
        // Any error up to this point, including an ApiException thrown by parse, goes through this
        // mapper before it reaches the observer.
        Function<Throwable, Observable<Object[]>> toApiException = new ApiErrorMapper<Object[]>();
        // Each parsed value is boxed in a one-element array because RxJava 2 rejects null items,
        // and parse returns null when data is absent.
        return call.subscribeOn(Schedulers.io())
                .map(body -> new Object[]{parse(body, type)})
                .onErrorResumeNext(toApiException)
                .observeOn(Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command)))
                .subscribe(result -> {
                    // The typed onSuccess receives the possibly null data first, and the
                    // no-argument onSuccess follows it.
                    callback.onSuccess((T) result[0]);
                    callback.onSuccess();
                }, error -> callback.onFailure(ApiException.handleException(error)), callback::onComplete);
    }

    static Object parse(ResponseBody body, Type type) throws Exception {
        // string() reads the whole body and closes it, so the body can be consumed only once.
        String text = body.string();
        LogUtils.log("response=" + text);
        // A top-level value that is not a JSON object throws here and surfaces as an error in
        // subscribe.
        JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
        JsonElement code = envelope.get("code");
        // A missing, null or non-zero code is a failure: {"code":1001,"message":"m"} becomes
        // ApiException(1001, "m"), a missing message falls back to the raw text, and a missing
        // code uses ApiException.UNKNOWN.
        if (code == null || code.isJsonNull() || code.getAsInt() != 0) {
            JsonElement message = envelope.get("message");
            throw new ApiException(code == null || code.isJsonNull() ? ApiException.UNKNOWN : code.getAsInt(),
                    message == null || message.isJsonNull() ? text : message.getAsString());
        }
        JsonElement data = envelope.get("data");
        // {"code":0} and {"code":0,"data":null} both return null; otherwise Gson converts data
        // into the requested type.
        return data == null || data.isJsonNull() ? null : GsonHolder.gson.fromJson(data, type);
    }

    /**
     * T of the ApiCallback subclass, e.g. ArrayList<CashRecord>; Object when it is not given.
     */
    static Type dataType(Class<?> callbackClass) {
        Class<?> c = callbackClass;
        // Climbs until c is the class that directly extends ApiCallback; if ApiCallback is never
        // reached, the loop stops at Object and the fallback applies.
        while (c.getSuperclass() != null && c.getSuperclass() != ApiCallback.class) {
            c = c.getSuperclass();
        }
        Type superType = c.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
            // A type variable or generic array argument, as in a generic subclass passing T
            // through, falls back to Object.
            if (argument instanceof Class || argument instanceof ParameterizedType) {
                return argument;
            }
        }
        return Object.class;
    }
}
