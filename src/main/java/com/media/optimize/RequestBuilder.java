/*
 * Sends a GET through apiProxy. execute copies needSign into useDefaultInterceptor before build(),
 * then subscribes the callback and returns the Disposable that cancels the call.
 */
package com.media.optimize;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * A GET request. The query carries the request's params and, when addCommonParams is on (the
 * default), the provider's common params. needSign off leaves the body encryption out.
 */
public class RequestBuilder extends HttpRequest<RequestBuilder> {
    public boolean addCommonParams = true;
    public boolean needSign = true;

    public RequestBuilder(String url) {
        super(url);
    }

    public <T> Disposable execute(ApiCallback<T> callback) {
        useDefaultInterceptor = needSign;
        build();
        return subscribe(apiProxy.get(url, queryParams()), callback);
    }

    public Map<String, String> queryParams() {
        Map<String, String> query = new LinkedHashMap<>();
        NetworkProvider provider = HttpClientConfig.getInstance().networkProvider;
        if (addCommonParams && provider != null && provider.getCommonParams() != null) {
            query.putAll(provider.getCommonParams());
        }
        // The request's params are added after the common ones, so on a shared key the request's
        // value wins: common uid=1 and param uid=2 send uid=2. LinkedHashMap keeps the common
        // params first.
        query.putAll(params.urlParamsMap);
        return query;
    }
}
