package com.media.optimize;

/**
 * Test-event listener type. It declares no methods, so an implementation such as NoOpListener2
 * needs no overrides.
 */
public interface TestEventListener {
}
