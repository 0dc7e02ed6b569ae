/*
 * Adapts any Java array, primitive ones included, to an Iterator<Object>; elements are read by
 * reflection, so primitive values come back boxed.
 */
package com.media.optimize;

import java.lang.reflect.Array;
import java.util.Iterator;

public class ArrayIterator implements Iterator<Object> {

  public int index = 0;
  public final Object array;

  public ArrayIterator(Object array) {
    if (!array.getClass().isArray()) {
      throw new IllegalArgumentException("not an array");
    }

    this.array = array;
  }

  @Override
  public boolean hasNext() {
    return index < Array.getLength(array);
  }

  @Override
  public Object next() {
    // Past the end this throws ArrayIndexOutOfBoundsException, not NoSuchElementException.
    return Array.get(array, index++);
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("cannot remove items from an array");
  }
}
