package com.media.optimize;

/**
 * Adds nothing to BaseAdapter; all behaviour is inherited.
 */
public class EmptySvSubclass extends BaseAdapter {
}
