/*
 * Holds a MediaCrypto for API 16 and later; passing null throws NullPointerException, so crypto is
 * never null.
 */
package com.media.optimize;

import android.annotation.TargetApi;
import android.media.MediaCrypto;

@TargetApi(16)
public final class MediaCryptoHolder implements MediaCryptoSource {
    public final MediaCrypto crypto;

    public MediaCryptoHolder(MediaCrypto mediaCrypto) {
        if (mediaCrypto != null) {
            this.crypto = mediaCrypto;
            return;
        }
        throw null;
    }
}
