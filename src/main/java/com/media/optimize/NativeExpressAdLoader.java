/*
 * Requests native express ads from the ad SDK, making one load call per loop pass, with each slot
 * sized from the parameters.
 */
package com.media.optimize;

import com.bytedance.sdk.dp.utils.InnerManager;
import com.ttshell.sdk.api.TTObNative;
import com.ttshell.sdk.api.model.TTObSlot;

public class NativeExpressAdLoader extends BaseObLoader {

    public NativeExpressAdLoader(com.bytedance.sdk.dp.proguard.u.a_2 params) {
        super(params);
    }

    @Override
    public void loadAds() {
        for (int i = 0; i < params.g(); i++) {
            loadOneAd();
        }
    }

    public final void loadOneAd() {
        int width = 0;
        int height = 0;
        // When both dimensions are zero, the width is derived from the current context and the
        // height stays 0; otherwise both come from params.
        if (params.b() == 0 && params.c() == 0) {
            width = com.bytedance.sdk.dp.utils.p.b(com.bytedance.sdk.dp.utils.p.a(InnerManager.getContext()));
        } else {
            width = params.b();
            height = params.c();
        }
        TTObSlot slot = new TTObSlot.Builder()
                .setCodeId(params.a())
                .setSupportDeepLink(true)
                .setObCount(3)
                .setExpressViewAcceptedSize(width, height)
                .setImageAcceptedSize(640, 320)
                .build();

        obNative.loadNativeExpressOb(slot, new TTObNative.NativeExpressObListener() {

        });
    }
}
