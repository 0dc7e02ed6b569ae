package com.media.optimize;

/**
 * The zoom animation whose start and end bounds ViewBounds records.
 */
public class ZoomTransition {
}
