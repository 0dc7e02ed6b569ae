/*
 * Grid ad cell: createView sizes each cell to half the parent's width with a proportional height,
 * and bindView clips the ad frame to a rounded rectangle.
 */
package com.media.optimize;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.utils.p;

public class GridAdCardItem extends AdapterItem {

    @Override
    public Object createView() {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.ttdp_item_grid_ad_card, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            int width = parent.getWidth();
            // A parent not yet laid out has width 0, so the inflated size is kept. If p.a(12.0F)
            // returned 36, a 1080 parent gives width 540 and height (540 - 36) * 1.6149733 + 36,
            // truncated to 849.
            if (width > 0) {
                params.width = width / 2;
                params.height = (int)
                        ((params.width - p.a(12.0F)) * 1.6149733F + p.a(12.0F));
            }
            view.setLayoutParams(params);
        }
        return view;
    }

    @Override
    public void bindView(com.bytedance.sdk.dp.proguard.as.a_2 holder, Object object, int position) {
        super.bindView(holder, object, position);
        FrameLayout frameLayout = (FrameLayout) holder.a(R.id.ttdp_grid_item_ad_frame);
        // The outline is computed from the view's current size each time it is requested, so it
        // follows later resizes.
        frameLayout.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), p
                        .a(6.0F));
            }
        });
        frameLayout.setClipToOutline(true);
    }
}
