package com.media.optimize;

/**
 * Marks a holder of the media crypto a decoder is configured with (see MediaCryptoHolder).
 */
public interface MediaCryptoSource {
}
