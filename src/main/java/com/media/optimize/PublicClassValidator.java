/*
 * JUnit class validator that reports an error when the test class is not public.
 */
package com.media.optimize;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

import org.junit.runners.model.TestClass;
import org.junit.validator.TestClassValidator;

/**
 * Validator for the testing class to ensure that it is <code>public</code>.
 *
 */
public class PublicClassValidator implements TestClassValidator {

    /**
     * One shared immutable empty list is returned for every valid class.
     */
    public static final List<Exception> NO_ERRORS = Collections.emptyList();

    @Override
    public List<Exception> validateTestClass(TestClass c) {
        if (Modifier.isPublic(c.getJavaClass().getModifiers())) {
            return NO_ERRORS;
        }
        // A non-public class yields exactly one error, with the message "The class <name> is not
        // public."
        return Collections.singletonList(new Exception(
                StringUtils.buildFromString("The class ").append(c.getName()).append(" is not public.").toString()));
    }

}
