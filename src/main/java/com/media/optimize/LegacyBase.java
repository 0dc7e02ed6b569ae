/*
 * A subclass of DataFetcherBase that adds nothing and inherits all behavior.
 */
package com.media.optimize;

public class LegacyBase extends DataFetcherBase {
}
