/*
 * Either success with the decoded Bitmap, or fail with no detail about why.
 */
package com.obvadex.ads.mediation.v2.basesdk.listener;

import android.graphics.Bitmap;

/** The image of a downloaded file, or word that it could not be read. */
public interface DnGetBitCallBack {
    void success(Bitmap bitmap);

    void fail();
}
