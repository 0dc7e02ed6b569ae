/*
 * Wraps DnBitmapUtils.decodeFile so every call ends in exactly one callback: success with the
 * non-null bitmap, otherwise fail, both before setBitmap returns.
 */
package com.obvadex.ads.mediation.adn.bd;

import android.graphics.Bitmap;

import com.obvadex.ads.mediation.v2.basesdk.listener.DnGetBitCallBack;
import com.obvadex.ads.mediation.v2.basesdk.utils.DnBitmapUtils;

import java.io.File;

/**
 * Image helpers of the network adapters: a downloaded file handed to the view as a bitmap.
 */
public final class ObvaDexImageViewUtils {

    /** Decodes file on the caller's thread; fail() when it is missing or not an image. */
    public static void setBitmap(File file, DnGetBitCallBack callBack) {
        Bitmap bitmap = DnBitmapUtils.decodeFile(file);
        if (bitmap != null) {
            callBack.success(bitmap);
        } else {
            callBack.fail();
        }
    }
}
