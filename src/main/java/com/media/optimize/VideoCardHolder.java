/*
 * Shows a separately loaded card view inside a recycled list row for one feed item. The first bind
 * requests the card from the factory, and the success callback stores it in videoCard and calls
 * attachCardView. Later binds with a stored card attach it directly. attachCardView moves the card
 * into the row's container and shows the title layout. It does this only while the row is bound
 * and the container's tag is still this model, because the success callback can arrive after the
 * row has been recycled or rebound.
 */
package com.media.optimize;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.utils.LG;

public class VideoCardHolder extends NewsItemView<com.bytedance.sdk.dp.proguard.bo.h> {

    public FrameLayout container;
    public View titleLayout;
    /**
     * Set on recycle and cleared on bind; attachCardView does nothing while it is true.
     */
    public boolean unbound = false;
    public com.bytedance.sdk.dp.proguard.ak.a_2 cardFactory;
    public com.bytedance.sdk.dp.proguard.ak.d videoCard;

    public VideoCardHolder(com.bytedance.sdk.dp.proguard.bo.h model) {
        super(model);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_news_item_video_card;
    }

    @Override
    public void onRecycle(com.bytedance.sdk.dp.proguard.av.b holder) {
        super.onRecycle(holder);
        // A card load finishing after this point is kept in videoCard but not attached to the
        // recycled row.
        this.unbound = true;
    }

    public final void attachCardView() {
        if (unbound) {
            return;
        }
        // the container may have been rebound to another item meanwhile
        if (this.container.getTag() != model) {
            return;
        }
        if (videoCard == null) {
            return;
        }
        View cardView = videoCard.getView();
        // An Android view can have only one parent, so the card is detached from any earlier
        // container before being added here.
        if (cardView.getParent() instanceof ViewGroup) {
            ((ViewGroup) cardView.getParent()).removeView(cardView);
        }
        this.container.addView(cardView);
        // The title layout, hidden at bind time, appears only once the card is in place.
        this.titleLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBind(com.bytedance.sdk.dp.proguard.av.b holder) {
        LG.d("NewsVideoCardView", "load video card start");
        // Resetting unbound and tagging the container with this model sets up the two conditions
        // attachCardView checks.
        this.unbound = false;
        this.container = (FrameLayout) holder.a(R.id.ttdp_container);
        this.titleLayout = holder.a(R.id.ttdp_title_layout);
        this.container.setTag(model);
        // Emptying the container removes any card left from a previously bound item before this
        // item's card is attached.
        this.container.removeAllViews();
        titleLayout.setVisibility(View.GONE);
        // videoCard stays null until a load succeeds, so a row rebound after a failed or
        // unfinished load sends another request.
        if (videoCard == null) {
            // The card's own title is hidden. A dislike listener is set only when detailConfig
            // exists, and its selection is ignored.
            DPWidgetVideoCardParams params = DPWidgetVideoCardParams.obtain()
                    .hideTitle(true);
            if (detailConfig != null) {
                params.dislikeListener(detailConfig.getActivity(), new DPWidgetVideoCardParams.IDislikeListener() {
                    @Override
                    public void onSelected(String value) {
                    }
                });
            }
            com.bytedance.sdk.dp.proguard.n.a_2.a(params);
            cardFactory = com.bytedance.sdk.dp.proguard.ak.a_2.a();
            // The request carries the item's w() value and 4. The last callback forwards its item
            // and two long values to detailConfig.a when a config exists, and ignores its other
            // two calls.
            cardFactory.a(category, params, new IDPWidgetFactory.Callback() {
                @Override
                public void onError(int code, String msg) {
                    LG.d("NewsVideoCardView", "load video card error");
                }

                @Override
                public void onSuccess(IDPElement view) {
                    LG.d("NewsVideoCardView", "load video card success");
                    // A result that is not an ak.d is dropped, leaving videoCard null so the next
                    // bind requests again.
                    if (view instanceof com.bytedance.sdk.dp.proguard.ak.d) {
                        videoCard = (com.bytedance.sdk.dp.proguard.ak.d) view;
                        attachCardView();
                    }
                }
            }, ((com.bytedance.sdk.dp.proguard.bo.h) model).w(), 4, new com.bytedance.sdk.dp.proguard.ap.d.a_2() {
                @Override
                public void a(@Nullable com.bytedance.sdk.dp.proguard.bo.h item, long first, long second) {
                    if (detailConfig != null) {
                        detailConfig.a(item, first, second);
                    }
                }

                @Override
                public void a(@Nullable Object groupId, int click) {
                }

                @Override
                public void b(@Nullable Object groupId, int click) {
                }
            });
        } else {
            attachCardView();
        }
    }
}
