// Stand-in for the OMID viewability library (com.iab.omid.library.mmadbridge), written from the calls in src/main/java:
// why a view covers an ad (only used as a parameter type by the project).
package com.iab.omid.library.mmadbridge.adsession;

/**
 * No constants here, unlike the OMID library, whose enum lists VIDEO_CONTROLS, CLOSE_AD,
 * NOT_VISIBLE and OTHER.
 */
public enum FriendlyObstructionPurpose {
}
