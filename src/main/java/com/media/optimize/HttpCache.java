/*
 * Cache operations for HTTP exchanges: look up, store, remove and update a cached response, and
 * record cache outcomes.
 */
package com.media.optimize;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.cache.CacheRequest;
import okhttp3.internal.cache.CacheStrategy;

public interface HttpCache {
  /**
   * May return null, as may put.
   */
  @Nullable Response get(Request request) throws IOException;

  @Nullable CacheRequest put(Response response) throws IOException;

  void remove(Request request) throws IOException;

  void update(Response cached, Response network);

  void trackConditionalCacheHit();

  void trackResponse(CacheStrategy cacheStrategy);
}
