/*
 * Adapts an item and push display params to the accessors of base type b and builds a styled
 * in-app push view. The accessors return 0 or "" when item is null. getView builds a PushView
 * once, caches it in pushView and leaves it hidden. showInnerPush then shows it and schedules
 * PushHideTask, so nothing appears unless getView ran first. destroy passes pushParams.hashCode()
 * to u.c.a().a.
 */
package com.media.optimize;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.base.b;
import com.bytedance.sdk.dp.host.core.view.DPRoundImageView;
import com.bytedance.sdk.dp.proguard.bo.h;
import com.bytedance.sdk.dp.proguard.bo.m;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.ArrayList;
import java.util.List;

public class InnerPushItem extends b {
    public DPWidgetInnerPushParams pushParams;
    public h item;
    public String scene;
    public PushView pushView;

    public InnerPushItem(h item, DPWidgetInnerPushParams params, String scene) {
        this.item = item;
        this.pushParams = params;
        this.scene = scene;
    }

    @Override
    public long getPublishTime() {
        if (item == null) {
            return 0L;
        }
        // Scales item.P() by 1000 in long arithmetic, so 5 becomes 5000 with no int overflow.
        return item.P() * 1000L;
    }

    @Override
    public String getTitle() {
        if (item == null) {
            return "";
        }
        return item.L();
    }

    @Override
    public String getUserName() {
        // Both item and item.af() are checked before i() is read.
        if (item == null || item.af() == null) {
            return "";
        }
        return item.af().i();
    }

    @Override
    public int getCommentCount() {
        if (item == null) {
            return 0;
        }
        return item.aa();
    }

    @Override
    public void reportShow() {
        // The base behaviour runs first, then the record with component position and scene.
        // pushParams must be non-null here.
        super.reportShow();
        com.bytedance.sdk.dp.proguard.ap.a_2.b("video_inner_push", pushParams.mComponentPosition, pushParams.mScene, item, null);
    }

    @Override
    public View getView() {
        // Repeated calls return the same cached view, so later changes to item or pushParams do
        // not restyle it.
        if (pushView != null) {
            return pushView;
        }
        PushView itemView = new PushView(InnerManager.getContext());
        itemView.item = item;
        itemView.params = pushParams;
        itemView.scene = scene;
        itemView.reporter = new com.bytedance.sdk.dp.proguard.t.a_2(null, scene, "inapp_push", null);

        RelativeLayout layout = (RelativeLayout) itemView.findViewById(R.id.ttdp_push_layout);
        // Each radius is converted with p.a before being applied. Any failure, such as a
        // background that is not a GradientDrawable or a null radius array, is caught and the
        // layout's default look is kept.
        try {
            GradientDrawable background = (GradientDrawable) layout.getBackground();
            float[] radii = new float[itemView.params.mBackgroundRadius.length];
            for (int index = 0; index < itemView.params.mBackgroundRadius.length; index++) {
                radii[index] = com.bytedance.sdk.dp.utils.p.a(itemView.params.mBackgroundRadius[index]);
            }
            background.setCornerRadii(radii);
            background.setColor(itemView.params.mBackgroundColor);
        } catch (Exception e) {
            // background styling is optional
        }

        DPRoundImageView cover = (DPRoundImageView) itemView.findViewById(R.id.ttdp_push_cover);
        String coverUrl = null;
        // The cover comes from item.ag() if present, else from the first entry of a non-empty
        // item.ad(). Otherwise coverUrl stays null and is still handed to the loader.
        if (itemView.item.ag() != null) {
            coverUrl = itemView.item.ag().a();
        }
        if (coverUrl == null && itemView.item.ad() != null && !itemView.item.ad().isEmpty()) {
            coverUrl = ((m) itemView.item.ad().get(0)).a();
        }
        com.bytedance.sdk.dp.proguard.bt.t.a(InnerManager.getContext()).a(coverUrl).a("draw_video")
                .a(Bitmap.Config.RGB_565).a().c().a(cover);
        // mImageRadius is read at indices 0, 2, 4 and 6, the first value of each corner pair in
        // the same eight-value order setCornerRadii uses. A shorter array throws at the first
        // missing index and is caught, keeping the corners already set.
        try {
            cover.setCornerTopLeftRadius((int) itemView.params.mImageRadius[0]);
            cover.setCornerTopRightRadius((int) itemView.params.mImageRadius[2]);
            cover.setCornerBottomRightRadius((int) itemView.params.mImageRadius[4]);
            cover.setCornerBottomLeftRadius((int) itemView.params.mImageRadius[6]);
        } catch (Exception e) {
            // image corner styling is optional
        }

        TextView title = (TextView) itemView.findViewById(R.id.ttdp_push_title);
        title.setLayoutParams((LinearLayout.LayoutParams) title.getLayoutParams());
        title.setText(itemView.item.L());
        title.setTextSize(itemView.params.mTitleTextSize);
        title.setTextColor(itemView.params.mTitleTextColor);
        Typeface titleTypeface = itemView.params.mTitleTypeface;
        if (titleTypeface != null) {
            title.setTypeface(titleTypeface);
        }

        TextView watchText = (TextView) itemView.findViewById(R.id.ttdp_push_watch_text);
        // The count from item.U() is formatted by o.a with 2, then a fixed suffix is appended.
        watchText.setText(com.bytedance.sdk.dp.utils.o.a(itemView.item.U(), 2) + "\u4eba\u770b\u8fc7");
        watchText.setTextSize(itemView.params.mWatchTextSize);
        watchText.setTextColor(itemView.params.mWatchTextColor);
        Typeface watchTypeface = itemView.params.mWatchTypeface;
        if (watchTypeface != null) {
            watchText.setTypeface(watchTypeface);
        }
        // The watch line is hidden entirely (GONE, not INVISIBLE) when mShowWatch is false.
        watchText.setVisibility(!itemView.params.mShowWatch ? View.GONE : View.VISIBLE);

        itemView.setOnClickListener(new PushClickListener(itemView));
        // The view starts hidden; showInnerPush is what makes it visible.
        itemView.setVisibility(View.GONE);
        pushView = itemView;
        return pushView;
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        // A new list is built on each call. It is empty when item is null, otherwise it holds one
        // entry wrapping item, scene and pushParams.
        List<IDPNativeData> list = new ArrayList<>();
        if (item != null) {
            list.add(new com.bytedance.sdk.dp.proguard.aa.d(item, scene, pushParams));
        }
        return list;
    }

    @Override
    public void showInnerPush() {
        super.showInnerPush();
        // Does nothing beyond the base call if getView was never called. Each call posts another
        // hide task, delayed by mShowDuration milliseconds.
        if (pushView != null) {
            pushView.setVisibility(View.VISIBLE);
            pushView.postDelayed(new PushHideTask(pushView), pushView.params.mShowDuration);
        }
    }

    @Override
    public void destroy() {
        // The hashCode of pushParams is the key passed on, so nothing is passed when pushParams is
        // null.
        if (pushParams != null) {
            com.bytedance.sdk.dp.proguard.u.c.a().a(pushParams.hashCode());
        }
    }
}
