package com.media.optimize;

/**
 * The feedback screens' model; all behaviour comes from DataFetcherBase.
 */
public class TouSuModel extends DataFetcherBase {
}
