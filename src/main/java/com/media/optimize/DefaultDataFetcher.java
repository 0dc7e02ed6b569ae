package com.media.optimize;

/**
 * Adds nothing to DataFetcherBase, so all behaviour comes from the superclass.
 */
public class DefaultDataFetcher extends DataFetcherBase {}
