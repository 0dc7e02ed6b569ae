/*
 * Recycles up to 20 idle objects. acquire takes a pooled object, or calls create when the queue is
 * empty; release returns an object to the queue unless the pool is full, in which case the object
 * is dropped.
 */
package com.media.optimize;

import com.bumptech.glide.util.Util;

import java.util.Queue;

public abstract class ObjectPool<T extends Reusable> {

  // 设置最大的缓冲个数为20个
  private static final int MAX_CAPACITY = 20;

  public final Queue<T> pool = Util.createQueue(MAX_CAPACITY);

  public void release(T target) {
    if (pool.size() < MAX_CAPACITY) {
      pool.offer(target);
    }
  }

  public T acquire() {
    T target = pool.poll();
    if (target == null) {
      return create();
    }
    return target;
  }

  public abstract T create();
}
