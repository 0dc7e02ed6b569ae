package com.media.optimize;

/**
 * What an AdProviderFactory hands back for a layout; it declares no members of its own.
 */
public interface AdProvider {
}
