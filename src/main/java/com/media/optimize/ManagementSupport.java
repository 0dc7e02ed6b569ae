/*
 * Looks up ManagementFactory by reflection, so this class also loads on runtimes that lack that
 * API. A null managementFactoryClass means the API is absent.
 */
package com.media.optimize;

/**
 * java.lang.management.ManagementFactory when the runtime has it (a desktop JVM), else null
 * (Android).
 */
public final class ManagementSupport {
    public static final Class<?> managementFactoryClass;

    static {
        Class<?> factoryClass = null;
        try {
            // LinkageError is caught as well, so a class that exists but fails to link counts as
            // absent.
            factoryClass = Class.forName("java.lang.management.ManagementFactory");
        } catch (ClassNotFoundException | LinkageError e) {
            // no management API here
        }
        managementFactoryClass = factoryClass;
    }
}
