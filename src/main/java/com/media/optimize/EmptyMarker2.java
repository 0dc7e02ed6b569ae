/*
 * Declares an empty public class with no fields or methods.
 */
package com.media.optimize;

public class EmptyMarker2 {}
