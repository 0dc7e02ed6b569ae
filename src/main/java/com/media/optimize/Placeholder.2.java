package com.media.optimize;

/**
 * Declares no members, so any two instances are equal only if they are the same object.
 */
public class Placeholder {
}
