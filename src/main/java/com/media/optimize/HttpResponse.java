/*
 * Response holder whose final fields, set only in the constructor, carry the status code, a header
 * list, an index and a body stream that may be null.
 */
package com.media.optimize;

import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.List;

public final class HttpResponse {

  public final @Nullable InputStream body;
  public final int code;
  public final List<Header> interceptors;
  public final int index;

    public HttpResponse(int code, List<Header> interceptors, int index,
                        @Nullable InputStream body) {
    this.code = code;
    this.interceptors = interceptors;
    this.index = index;
    this.body = body;
  }
}
