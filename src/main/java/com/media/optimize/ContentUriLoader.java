/*
 * Opens image data for Uris whose scheme is "content". The check method accepts the request only
 * for that scheme. The load method then opens a stream through the context's ContentResolver and
 * returns it tagged with the DISK constant.
 */
package com.media.optimize;

import android.content.Context;

import com.bytedance.sdk.dp.proguard.bt.w;

import java.io.IOException;
import java.io.InputStream;

/**
 * 加载 content 格式 Uri 的图片
 */
public class ContentUriLoader extends com.bytedance.sdk.dp.proguard.bt.y {
    public final Context context;

    public ContentUriLoader(Context context) {
        this.context = context;
    }

    @Override
    public boolean a(com.bytedance.sdk.dp.proguard.bt.w w) {
        // The comparison is case-sensitive. A Uri with no scheme gives null here, and the check
        // returns false.
        return "content".equals(w.d.getScheme());
    }

    @Override
    public com.bytedance.sdk.dp.proguard.bt.y.a_2 a(w w, int i) throws IOException {
        // If the provider cannot open the Uri, ContentResolver throws FileNotFoundException, which
        // leaves this method as an IOException.
        InputStream inputStream=context.getContentResolver().openInputStream(w.d);
        return new com.bytedance.sdk.dp.proguard.bt.y.a_2(inputStream, com.bytedance.sdk.dp.proguard.bt.t.d.DISK);
    }
}
