/*
 * Text span that hands clicks to an optional listener and draws its text without underline, in the
 * ttdp_white_color resource colour.
 */
package com.media.optimize;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.ag.f$a;

public final class ClickableLinkSpan extends ClickableSpan {
    public final f$a clickListener;
    public final Context context;

    public ClickableLinkSpan(f$a clickListener, Context context) {
        this.clickListener = clickListener;
        this.context = context;
    }

    @Override
    public void onClick(@NonNull View view) {
        f$a listener = this.clickListener;
        // A null listener turns clicks into no-ops.
        if (listener != null) {
            listener.a(view);
        }

    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        super.updateDrawState(paint);
        paint.setUnderlineText(false);
        // The colour is read from resources on every draw state update and overrides the link
        // colour and underline set by the superclass call.
        paint.setColor(this.context.getResources().getColor(R.color.ttdp_white_color));
    }
}
