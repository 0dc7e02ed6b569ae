package com.media.optimize;

/**
 * An empty class with no fields or methods of its own.
 * Declares no members, so any two instances are equal only if they are the same object.
 */
public class Placeholder {
}
