package com.media.optimize;

import junit.framework.AssertionFailedError;

/**
 * Offers a way to throw Assertion related errors.
 *
 * @see AssertionFailedError
 */
@Deprecated
public class AssertionHelper{

    /**
     * Throws an <code>AssertionFailedError</code> with the
     * given message.
     *
     * @param message The message of the error, may be null
     */
    public static void fail(String message){
        // A null message uses the no-argument constructor instead of passing null on.
        if (null == message){
            throw new AssertionFailedError();
        } else{
            throw new AssertionFailedError(message);
        }
    }

    /**
     * Returns an appropriate message if an assertion failed.
     *
     * @param message  The message to use.
     * @param expected The expected value.
     * @param actual   The actual value.
     * @return The complete message, including the expected and
     * actual value.
     */
    public static String formatMessage(String message, Object expected, Object actual){
        String ret = "";
        // A null or empty message adds no prefix. For example, formatMessage(null, 1, 2) gives
        // "expected:<1> but was:<2>".
        if (message != null && message.length() > 0){
            ret += StringUtils.concatStrings(message, " ");
        }
        // A null expected or actual value is printed as "null".
        ret += "expected:<" + expected + "> but was:<" + actual + ">";
        return ret;
    }
}
