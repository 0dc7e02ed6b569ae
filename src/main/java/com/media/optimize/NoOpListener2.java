/*
 * Implementation of TestEventListener that adds no members of its own.
 */
package com.media.optimize;

public class NoOpListener2 implements TestEventListener {
}
