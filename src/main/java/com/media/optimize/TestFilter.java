/*
 * Applies a JUnit Filter, which may throw NoTestsRemainException.
 */
package com.media.optimize;

import org.junit.runner.manipulation.Filter;
import org.junit.runner.manipulation.NoTestsRemainException;

public interface TestFilter {
  void filter(Filter request) throws NoTestsRemainException;
}
