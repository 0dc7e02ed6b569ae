package com.google.android.exoplayer;

/**
 * Stand-in for ExoPlayer r1's MediaFormat (that ExoPlayer version is not served): the format of a
 * track. The app only holds it; it reads no member.
 */
public final class MediaFormat {
}
