/*
 * Implements JUnit's Test on AssertionHelper, but each of its three methods throws
 * NullPointerException through throw null.
 */
package com.media.optimize;

import junit.framework.Test;
import junit.framework.TestResult;

public class TestCaseStub extends AssertionHelper implements Test {
    @Override
    public void run(TestResult result) {
        throw null;
    }

    @Override
    public int countTestCases() {
        throw null;
    }

    @Override
    public String toString() {
        throw null;
    }
}
