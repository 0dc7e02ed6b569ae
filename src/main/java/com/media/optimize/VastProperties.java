/*
 * Immutable value for media skip, auto-play and position settings; the factory builds the
 * non-skippable case after passing position to Assertions.checkNotNull.
 */
package com.media.optimize;

import com.iab.omid.library.mmadbridge.adsession.media.Position;

/**
 * Provides properties of the media.
 */

public final class VastProperties {

    public final boolean skippable;

    /**
     * Nullable; the non-skippable factory always leaves it null.
     */
    public final Float skipOffset;

    public final boolean autoPlay;

    public final Position position;

    public VastProperties(boolean skippable, Float skipOffset, boolean autoPlay, Position position) {
        this.skippable = skippable;
        this.skipOffset = skipOffset;
        this.autoPlay = autoPlay;
        this.position = position;
    }

    public static VastProperties createForNonSkippableMedia(boolean autoPlay, Position position) {
        Assertions.checkNotNull(position, "Position is null");
        return new VastProperties(false, null, autoPlay, position);
    }
}
