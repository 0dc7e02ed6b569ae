/*
 * Verifies that an object is a Kotlin function of a requested arity and returns it unchanged if
 * so. On a mismatch it builds a ClassCastException naming the object's class and the expected
 * kotlin.jvm.functions type, passes it to Preconditions.sanitizeStackTrace with this class's name,
 * and throws it.
 */
package com.media.optimize;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.FunctionBase;

public class FunctionCastUtilsKt {


    /**
     * The result is obj itself, so callers can cast it directly. FunctionBase takes precedence
     * over the FunctionN checks, so it may report any arity, while the FunctionN checks only cover
     * 0 to 22. An object that is a Function but neither FunctionBase nor FunctionN fails for every
     * arity.
     */
    public static Object castToFunction(Object obj, int arity) {
        // Only a kotlin Function can match. Arity comes from FunctionBase if implemented, else
        // from the first FunctionN interface found, checked from 0 upward. Anything else counts as
        // -1, which matches no arity. For example, a Function2 checked against arity 1 fails.
        boolean matches = obj instanceof Function && (obj instanceof FunctionBase ? ((FunctionBase) obj).getArity()
                : obj instanceof Function0 ? 0
                : obj instanceof Function1 ? 1
                : obj instanceof Function2 ? 2
                : obj instanceof Function3 ? 3
                : obj instanceof Function4 ? 4
                : obj instanceof Function5 ? 5
                : obj instanceof Function6 ? 6
                : obj instanceof Function7 ? 7
                : obj instanceof Function8 ? 8
                : obj instanceof Function9 ? 9
                : obj instanceof Function10 ? 10
                : obj instanceof Function11 ? 11
                : obj instanceof Function12 ? 12
                : obj instanceof Function13 ? 13
                : obj instanceof Function14 ? 14
                : obj instanceof Function15 ? 15
                : obj instanceof Function16 ? 16
                : obj instanceof Function17 ? 17
                : obj instanceof Function18 ? 18
                : obj instanceof Function19 ? 19
                : obj instanceof Function20 ? 20
                : obj instanceof Function21 ? 21
                : obj instanceof Function22 ? 22 : -1) == arity;
        // null passes through unchanged
        if (obj != null && !matches) {
            // The expected type name is built from the requested arity, not from anything obj
            // implements.
            String functionName = StringUtils.concatInt("kotlin.jvm.functions.Function", arity);
            // The message names the concrete runtime class of obj, which is never null at this
            // point.
            String message = StringUtils.concatThree(obj.getClass().getName(), " cannot be cast to ", functionName);
            ClassCastException classCastException = new ClassCastException(message);
            // The stack trace is processed with this class's name before throwing, so callers see
            // the exception as raised from this cast.
            Preconditions.sanitizeStackTrace(classCastException, FunctionCastUtilsKt.class.getName());
            throw classCastException;
        }
        // Only null and matching functions reach this line.
        return obj;
    }
}
