package com.media.optimize;

/**
 * Marks the content wrapper of a refresh layout (CoordinatorScroller); it declares no members of
 * its own.
 */
public interface ScrollStateListener {
}
