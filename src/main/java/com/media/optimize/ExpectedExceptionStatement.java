/*
 * Wraps a test statement and passes only when that statement throws the expected type or a
 * subclass of it.
 */
package com.media.optimize;

import org.junit.internal.AssumptionViolatedException;

public class ExpectedExceptionStatement extends TestStatement {
    public final TestStatement next;
    public final Class<? extends Throwable> expectedType;

    public ExpectedExceptionStatement(TestStatement next,
                                      Class<? extends Throwable> expectedType) {
        this.next = next;
        this.expectedType = expectedType;
    }

    @Override
    public void evaluate() throws Exception {
        // The AssertionError is thrown after the try block behind this flag, so the Throwable
        // catch cannot swallow it.
        boolean complete = false;

        try {
            next.evaluate();
            complete = true;
        } catch (AssumptionViolatedException e) {
            // A mismatched assumption failure is rethrown unchanged so it still counts as an
            // assumption failure. Expecting IOException and catching FileNotFoundException passes,
            // since isAssignableFrom is true.
            if (!expectedType.isAssignableFrom(e.getClass())) {
                throw e;
            }
        } catch (Throwable e) {
            if (!expectedType.isAssignableFrom(e.getClass())) {
                String message = "Unexpected exception, expected<"
                        + expectedType.getName() + "> but was<"
                        + e.getClass().getName() + ">";
                throw new Exception(message, e);
            }
        }
        if (complete) {
            throw new AssertionError("Expected exception: "
                    + expectedType.getName());
        }
    }
}
