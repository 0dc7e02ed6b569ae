package com.media.optimize;

/**
 * Describes the data a {@link DataSource2} opens.
 */
public final class DataSpec {
}
