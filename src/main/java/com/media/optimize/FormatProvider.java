/*
 * A single accessor that exposes a FormatInfo to code needing only the format.
 */
package com.media.optimize;

/**
 * Something that carries a format (MediaManifest.TrackRepresentation).
 */
public interface FormatProvider {
    FormatInfo getFormat();
}
