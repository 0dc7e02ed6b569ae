package com.media.optimize;

/**
 * Adds nothing to BaseAdapter, so all behaviour comes from the superclass.
 */
public class DefaultDataFetcher extends BaseAdapter {}
