/*
 * Loads draw-style ads through vfNative using a slot built from adConfig, and relays the ad list
 * or the error code and message to drawListener.
 */
package com.media.optimize;

import com.bykv.vk.openvk.TTDrawVfObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.List;

public class DrawAdRequest extends AdLoader {

    public DrawAdRequest(com.bytedance.sdk.dp.proguard.u.a_2 adRequest) {
        super(adRequest);
    }

    @Override
    public void load() {
        // Both callbacks check drawListener when the result arrives. If no listener is set by
        // then, the result is dropped.
        vfNative.loadDrawVfList(getSlotBuilder().build(), new TTVfNative.DrawVfListListener() {
            @Override
            public void onDrawVfLoad(List<TTDrawVfObject> list) {
                if (drawListener != null) {
                    drawListener.onDrawVfLoad(list);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (drawListener != null) {
                    drawListener.onError(code, message);
                }
            }
        });
    }

    @Override
    public VfSlot.Builder getSlotBuilder() {
        int w, h;
        // The context-derived size is used only when width and height are both 0. If just one is
        // 0, the configured values are used as they are; for example, (0, 640) requests width 0
        // and height 640.
        if (adConfig.b() == 0 && adConfig.c() == 0) {
            w = com.bytedance.sdk.dp.utils.p.b(com.bytedance.sdk.dp.utils.p.a(InnerManager.getContext()));
            h = com.bytedance.sdk.dp.utils.p.b(com.bytedance.sdk.dp.utils.p.b(InnerManager.getContext()));
        } else {
            w = adConfig.b();
            h = adConfig.c();
        }
        // Starts from the shared slot builder for this config, enables deep links, and applies the
        // chosen express size.
        VfSlot.Builder builder = CommonUtils.newSlotBuilder(adConfig)
                .setCodeId(adConfig.a())
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(w, h)
                .setAdCount(3);
        return builder;
    }
}
