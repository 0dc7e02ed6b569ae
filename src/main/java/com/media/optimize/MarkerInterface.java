/*
 * Declares an interface and a nested interface, neither with members.
 */
package com.media.optimize;

public interface MarkerInterface {
    public static interface NestedMarker {
    }
}
