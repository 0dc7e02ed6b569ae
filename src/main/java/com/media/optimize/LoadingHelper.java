package com.media.optimize;

/**
 * Helper object LoadingHintDialog holds; the dialog calls none of its members.
 */
public class LoadingHelper {
}
