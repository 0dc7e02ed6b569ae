/*
 * Queried by the HTTP layer for each request's extras. Both methods return name-to-value maps that
 * are merged into the outgoing request.
 */
package com.media.optimize;

import java.util.Map;

/**
 * Supplies the values that requests carry for the app (HttpClientConfig.networkProvider, set at
 * start to NetworkProviderImpl.INSTANCE): common query parameters, added when a request's
 * addCommonParams is on and by QueryParams.build, and common headers, added to every request.
 */
public interface NetworkProvider {
    Map<String, String> getCommonParams();

    Map<String, String> getCommonHeaders();
}
