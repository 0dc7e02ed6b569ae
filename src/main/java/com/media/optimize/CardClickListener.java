/*
 * On click, passes the data captured at construction to holder.b's a method, and skips the call
 * entirely while holder.b is null.
 */
package com.media.optimize;

import android.view.View;

public class CardClickListener implements View.OnClickListener {

    public final com.bytedance.sdk.dp.proguard.aj.k.d holder;
    public final com.bytedance.sdk.dp.proguard.bo.k data;

    public CardClickListener(com.bytedance.sdk.dp.proguard.aj.k.d holder, com.bytedance.sdk.dp.proguard.bo.k data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (holder.b != null) {
            holder.b.a(data);
        }
    }
}
