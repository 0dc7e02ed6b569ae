/*
 * Provides the header layout for video card lists, accepts only items that are instances of
 * proguard.bo.s, and leaves binding empty.
 */
package com.media.optimize;

import com.bytedance.sdk.dp.dpsdk_live.R;

public class VideoCardHeaderItem extends com.bytedance.sdk.dp.proguard.as.b {

    @Override
    public Object a() {
        return R.layout.ttdp_video_card_item_header;
    }

    @Override
    public boolean a(Object newItem, int position) {
        // Items of any other type, including null, are rejected.
        return newItem instanceof com.bytedance.sdk.dp.proguard.bo.s;
    }

    @Override
    public void a(com.bytedance.sdk.dp.proguard.as.a_2 holder, Object data, int position) {
    }
}
