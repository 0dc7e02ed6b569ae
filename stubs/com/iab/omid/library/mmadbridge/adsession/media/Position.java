// Stand-in for the OMID viewability library (com.iab.omid.library.mmadbridge), written from the calls in src/main/java:
// where a video ad plays (only used as a field type by the project).
package com.iab.omid.library.mmadbridge.adsession.media;

/**
 * No constants here, unlike OMID, which lists PREROLL, MIDROLL, POSTROLL and STANDALONE.
 */
public enum Position {
}
