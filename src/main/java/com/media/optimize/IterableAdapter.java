/*
 * Writes an iterable parameter by passing each element to the element adapter in iteration order.
 */
package com.media.optimize;

import java.io.IOException;

import javax.annotation.Nullable;

public class IterableAdapter extends ParameterWriter {
  public final ParameterWriter elementAdapter;

  public IterableAdapter(ParameterWriter elementAdapter) {
    this.elementAdapter = elementAdapter;
  }

  @Override public void write(RequestBuilder out, @Nullable Object value) throws IOException {
    // A null value writes nothing. A non-null value must be Iterable, or the cast throws. Null
    // elements reach elementAdapter as they are.
    if (value == null) return;
    for (Object each : (Iterable<?>) value) {
      elementAdapter.write(out, each);
    }
  }
}
