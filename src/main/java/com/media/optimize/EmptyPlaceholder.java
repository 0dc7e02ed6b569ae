/*
 * Declares no members; only the type itself can be used.
 */
package com.media.optimize;

public class EmptyPlaceholder {
}
