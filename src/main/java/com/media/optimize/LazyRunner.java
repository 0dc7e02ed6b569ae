package com.media.optimize;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class LazyRunner extends TestRequest {
  public volatile TestRunner runner;

  public final Lock lock;

  {
    lock = new ReentrantLock();
  }

  @Override
  public final TestRunner getRunner() {
    // Double-checked locking: runner is volatile, so createRunner runs at most once per instance.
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

  public abstract TestRunner createRunner();
}
