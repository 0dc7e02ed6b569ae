// Stand-in for the GDT ad SDK (com.qq.e), written from the calls in src/main/java:
// what an express ad holds (pattern 1: image; 2: video).
package com.qq.e.comm.pi;

public class AdData {

    public static final int PATTERN_IMAGE = 1;

    /**
     * Always the image pattern here, whatever the ad.
     */
    public int getAdPatternType() {
        return PATTERN_IMAGE;
    }
}
