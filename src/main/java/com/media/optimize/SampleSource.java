package com.media.optimize;

/**
 * Where a BaseRenderer's stream reader sends what it reads; BaseRenderer only holds it.
 */
public interface SampleSource {
}
