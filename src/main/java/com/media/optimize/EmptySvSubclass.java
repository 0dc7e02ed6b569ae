package com.media.optimize;

/**
 * Adds nothing to DataFetcherBase; all behaviour is inherited.
 */
public class EmptySvSubclass extends DataFetcherBase {
}
