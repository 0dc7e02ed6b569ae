/*
 * A JUnit Request whose Runner is built by the subclass's createRunner on first use and then
 * reused. Double-checked locking on a volatile field means concurrent callers build it only once.
 */
package com.media.optimize;

import org.junit.runner.Request;
import org.junit.runner.Runner;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class LazyRunner extends Request {
  public volatile Runner runner;

  public final Lock lock;

  {
    lock = new ReentrantLock();
  }

  @Override
  public final Runner getRunner() {
    if (runner == null) {
      lock.lock();
      try {
        if (runner == null) {
          runner = createRunner();
        }
      } finally {
        lock.unlock();
      }
    }
    return runner;
  }

  public abstract Runner createRunner();
}
