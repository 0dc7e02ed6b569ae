/*
 * Callers that share the same instance see each other's changes to value.
 */
package com.media.optimize;

/**
 * A mutable double held by reference, for filter parameters that change in place.
 */
public final class DoubleValue {
    public double value;

    public DoubleValue(double value) {
        this.value = value;
    }
}
