package com.media.optimize;

import java.util.Arrays;

public final class LongArrayList {

  public int size;
  public long[] values;

  /** Creates an instance with the default initial capacity. */
  public LongArrayList() {
    values = new long[32];
  }

  /**
   * Adds a long to the array. If necessary, the underlying array is enlarged so it can accommodate
   * the new value.
   */
  public void add(long value) {
    // Capacity doubles when full, starting from 32, e.g. the 33rd add grows it to 64.
    if (size == values.length) {
      values = Arrays.copyOf(values, size * 2);
    }
    values[size++] = value;
  }

  /** Returns the element at the specified index. */
  public long get(int index) {
    // Bounds are checked against size, not capacity, so unused slots are never returned.
    if(index<0||index>=size){
      throw new IndexOutOfBoundsException("Invalid size " + index + ", size is " + size);
    }
    return values[index];
  }

}
