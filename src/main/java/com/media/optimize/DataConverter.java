/*
 * Converts cached responses and cacheable string requests, each overload returning the converted
 * object.
 */
package com.media.optimize;

public interface DataConverter {

  CacheResponse convert(CacheResponse cacheEntry);

  CacheableStringRequest convert(CacheableStringRequest jsonObjectRequest);

}
