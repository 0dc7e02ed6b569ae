/*
 * Static argument checks and stack-trace trimming.
 */
package com.media.optimize;

public final class Preconditions {

    /**
     * Returns the value unchanged, so the check can be used inline in an assignment.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Drops the stack frames down to the last one of the named class, so the throwable reads as
     * thrown by that class's caller.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        // The scan keeps the last matching index, not the first, so frames between repeated calls
        // of that class are also dropped. Example: [A, X, X, B, C] with X named gives last=2,
        // leaving [B, C].
        for (int i = 0; i < trace.length; i++) {
            if (classNameToDrop.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        // With no match, last is -1 and the full trace is kept. If the final frame matches, the
        // trace becomes empty.
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
