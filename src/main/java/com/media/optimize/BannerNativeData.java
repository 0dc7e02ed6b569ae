/*
 * Holds an item of type h with banner parameters and a source tag, and serves title, user name,
 * comment count and publish time from it, each with an empty or zero fallback when no item is
 * held. The constructor registers interactionListener through co.b.a().a and destroy removes it
 * with .b. Until destroy runs, the listener keeps replacing videoItem on events and rebinds the
 * lazily built BannerView if one exists.
 */
package com.media.optimize;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.ArrayList;
import java.util.List;

public class BannerNativeData extends com.bytedance.sdk.dp.host.core.base.b {


    public com.bytedance.sdk.dp.proguard.bo.h videoItem;
    public BannerView view;
    public DPWidgetBannerParams params;
    public String sourceTag;

    /**
     * Only bp.g and bp.m events are handled; every other event type is ignored.
     */
    public com.bytedance.sdk.dp.proguard.co.c interactionListener = new com.bytedance.sdk.dp.proguard.co.c() {
        @Override
        public void a(com.bytedance.sdk.dp.proguard.co.a_2 event) {
            if (event instanceof com.bytedance.sdk.dp.proguard.bp.g) {
                com.bytedance.sdk.dp.proguard.bp.g itemChangedEvent = (com.bytedance.sdk.dp.proguard.bp.g) event;
                com.bytedance.sdk.dp.proguard.bo.h previous = itemChangedEvent.a();
                com.bytedance.sdk.dp.proguard.bo.h next = itemChangedEvent.b();
                if (previous == null) {
                    return;
                }

                // Applies only when a held item exists and its G() equals the previous item's G();
                // otherwise the event leaves the held item untouched.
                if (videoItem != null && previous.G() == videoItem.G()) {
                    BannerNativeData.this.videoItem = next;

                    if (BannerNativeData.this.view == null) {
                        return;
                    }
                    // A null next item still replaces the held one, and the view is bound with
                    // null item and tag but the same params.
                    if (BannerNativeData.this.videoItem == null) {
                        BannerNativeData.this.view.bind(null, params, null);
                    } else {
                        BannerNativeData.this.view.bind(BannerNativeData.this.videoItem, params, BannerNativeData.this.videoItem.X());
                    }
                }
            } else if (event instanceof com.bytedance.sdk.dp.proguard.bp.m) {
                com.bytedance.sdk.dp.proguard.bp.m itemSwitchEvent = (com.bytedance.sdk.dp.proguard.bp.m) event;
                com.bytedance.sdk.dp.proguard.bo.h next = itemSwitchEvent.a();
                // A switch event with a null item is ignored, keeping the current item and
                // binding.
                if (next != null) {
                    BannerNativeData.this.videoItem = next;
                    if (BannerNativeData.this.view != null) BannerNativeData.this.view.bind(BannerNativeData.this.videoItem, params, BannerNativeData.this.videoItem.X());
                }
            }

        }
    };

    public BannerNativeData(com.bytedance.sdk.dp.proguard.bo.h videoItem, DPWidgetBannerParams params, String sourceTag) {
        this.videoItem = videoItem;
        this.params = params;
        this.sourceTag = sourceTag;
        com.bytedance.sdk.dp.proguard.co.b.a().a(interactionListener);
    }

    @Override
    public void destroy() {
        if (params != null) {
            com.bytedance.sdk.dp.proguard.u.c.a().a(params.hashCode());
        }

        com.bytedance.sdk.dp.proguard.co.b.a().b(interactionListener);
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        List<IDPNativeData> list = new ArrayList<>();
        if (videoItem != null) {
            // Yields an empty list when no item is held, otherwise a list with exactly one
            // wrapper.
            list.add(new com.bytedance.sdk.dp.proguard.z.b(videoItem, sourceTag, params));
        }
        return list;
    }

    @Override
    public int getCommentCount() {
        if (videoItem == null) return 0;
        return videoItem.aa();
    }

    @Override
    public long getPublishTime() {
        if (videoItem == null) return 0;
        // Scaled by 1000 in long arithmetic, e.g. 1700 becomes 1700000; the long literal keeps the
        // product out of int overflow.
        return videoItem.P() * 1000L;
    }

    @Override
    public String getTitle() {
        if (videoItem == null) return "";
        return videoItem.L();
    }

    @Override
    public String getUserName() {
        if (videoItem == null || videoItem.af() == null) {
            return "";
        }
        return videoItem.af().i();
    }

    @Override
    public View getView() {
        // Built once on first call; later listener events rebind this same instance, with X() as
        // the third argument instead of sourceTag.
        if (view == null) {
            BannerView bannerView = new BannerView(InnerManager.getContext());
            bannerView.bind(videoItem, params, sourceTag);
            view = bannerView;
        }
        return view;
    }

    @Override
    public void reportShow() {
        super.reportShow();
        // params is dereferenced directly here, so it must be set before reportShow, unlike
        // destroy, which tolerates null.
        com.bytedance.sdk.dp.proguard.ap.a_2.b("video_banner", params.mComponentPosition, params.mScene, videoItem, null);
    }
}
