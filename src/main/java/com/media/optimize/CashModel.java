package com.media.optimize;

/**
 * The cash tab's model; all behaviour comes from DataFetcherBase.
 */
public class CashModel extends DataFetcherBase {
}
