/*
 * Handles the result of a channel load request. A failure is logged as a warning with its code and
 * message. A success casts the response and passes its d() value to the a() call on the object
 * returned by n.c.a().
 */
package com.media.optimize;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.utils.LG;

public class ChannelLoadCallback implements com.bytedance.sdk.dp.proguard.br.c {

    public ChannelLoadCallback(ChannelPresenter channelPresenter) {
        
    }

    @Override
    public void a(int code, String message, @Nullable Object resp) {
        com.bytedance.sdk.dp.proguard.o.c d = (com.bytedance.sdk.dp.proguard.o.c) resp;
        LG.w("DynamicPresenter", "Load channels failed: " + code + ", " + message);
    }

    @Override
    public void a(Object data) {
    	com.bytedance.sdk.dp.proguard.o.c d = (com.bytedance.sdk.dp.proguard.o.c) data;
        com.bytedance.sdk.dp.proguard.n.c.a().a(d.d());
    }
}
