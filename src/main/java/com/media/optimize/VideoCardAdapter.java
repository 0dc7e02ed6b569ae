/*
 * Creates and binds video card items for a RecyclerView: the card is sized from cardType and the
 * card height, then filled with a feed item's cover and title and given a dislike control. Sizing
 * lives in calcWidth and calcHeight, which call each other. cardType, cardParams, recyclerView and
 * scene must be set before use. Dislike uses the host's view from cardParams.mListener when one is
 * supplied, otherwise the built-in button and window; both routes end in the same callback.
 */
package com.media.optimize;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPVideoCardDislikeView;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.view.dislike.DPDislikeRelativeLayout;
import com.bytedance.sdk.dp.utils.InnerManager;

public class VideoCardAdapter extends com.bytedance.sdk.dp.proguard.as.b {

    public int cardType;
    public DPWidgetVideoCardParams cardParams;
    public RecyclerView recyclerView;
    public String scene;

    @Override
    public Object a() {
        View view = LayoutInflater.from(InnerManager.getContext()).inflate(R.layout.ttdp_video_card_item, recyclerView, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int width = calcWidth(cardType, cardParams.mCardHeight);
        int height = calcHeight(cardType, cardParams.mCardHeight);
        // The size is applied only when the inflated view carries layout params.
        if (layoutParams != null) {
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
        return view;
    }

    public static int calcWidth(int cardType, int cardHeight) {
        // Except for type 3 with a positive height, the width is the value from p.c divided by
        // 2.586207 for type 2 or 1.5182186 otherwise. For example, 1080 gives 711 for type 1 and
        // 417 for type 2.
        float proportion = cardType == 2 ? 2.586207F : 1.5182186F;
        if (cardType == 3 && cardHeight > 0) {
            // Type 3 with a height derives its width from the height, for example a converted
            // height of 271 gives 271 / 1.3562753 = 199.
            proportion = 1.3562753F;
            return (int) (calcHeight(cardType, cardHeight) / proportion);
        }
        return (int) (com.bytedance.sdk.dp.utils.p.c(InnerManager.getContext()) / proportion);
    }

    public static int calcHeight(int cardType, int cardHeight) {
        // The mutual recursion ends because both methods test the same condition: when it holds,
        // this branch returns directly, and when it fails, calcWidth returns directly.
        if (cardType == 3 && cardHeight > 0) {
            return com.bytedance.sdk.dp.utils.p.a((float) cardHeight);
        }
        // Height follows from the width, for example a width of 711 gives 964 and a width of 417
        // gives 565.
        return (int) (calcWidth(cardType, cardHeight) * 1.3562753F);
    }

    @Override
    public boolean a(Object data, int position) {
        return data instanceof com.bytedance.sdk.dp.proguard.bo.h;
    }

    @Override
    public void a(com.bytedance.sdk.dp.proguard.as.a_2 viewHolder, Object data, final int position) {
        if (viewHolder == null) {
            return;
        }
        if (!(data instanceof com.bytedance.sdk.dp.proguard.bo.h)) {
            return;
        }
        final com.bytedance.sdk.dp.proguard.bo.h feedItem = (com.bytedance.sdk.dp.proguard.bo.h) data;

        String cover = null;
        if (feedItem.ad() != null && !feedItem.ad().isEmpty()) {
            cover = feedItem.ad().get(0).a();
        }
        // The image is requested at half the card size, for example 711 by 964 becomes 355 by 482.
        int imgWidth = calcWidth(cardType, cardParams.mCardHeight) / 2;
        int imgHeight = calcHeight(cardType, cardParams.mCardHeight) / 2;
        viewHolder.a(R.id.ttdp_video_card_item_iv, cover, imgWidth, imgHeight);
        viewHolder.a(R.id.ttdp_video_card_item_tv, (CharSequence) com.bytedance.sdk.dp.utils.o.b(feedItem.L(), 24));
        if (DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL) {
            // The larger text size applies only to type 1 cards under the XL font style.
            if (cardType == 1) {
                ((TextView) viewHolder.itemView.findViewById(R.id.ttdp_video_card_item_tv)).setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.itemView.getResources().getDimension(R.dimen.ttdp_video_card_text_size_xl));
            }
        }

        final RelativeLayout dislikeContainer = (RelativeLayout) viewHolder.a(R.id.ttdp_rl_dislike_container);
        IDPVideoCardListener listener = cardParams.mListener;
        // The host's dislike view is used only when the listener exists and returns a view that
        // has a button view.
        final DPVideoCardDislikeView dislikeView = listener != null ? listener.getVideoCardDislikeView() : null;
        final View dislikeButtonView = dislikeView != null ? dislikeView.getDislikeView() : null;
        final View dislikeButtonLayout = viewHolder.a(R.id.ttdp_item_dislike);
        final DPVideoCardDislikeView.DislikeCallback callback = new DPVideoCardDislikeView.DislikeCallback() {
            @Override
            public void onDislike() {
                // Builds an event carrying the item, reports the dislike with the position
                // captured at bind time, then hands the event to co.b.
                com.bytedance.sdk.dp.proguard.bp.g event = new com.bytedance.sdk.dp.proguard.bp.g();
                event.a(feedItem);
                com.bytedance.sdk.dp.proguard.ap.b.a(scene, cardParams.mScene, null, feedItem, 3, position, "list");
                com.bytedance.sdk.dp.proguard.co.b.a().a(event);
            }
        };
        View.OnClickListener dislikeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host's window takes priority when it accepts the click. Otherwise, if
                // cardParams holds an activity, the built-in dislike window opens, anchored to the
                // default button, and calls the same callback.
                if (dislikeView != null && dislikeView.showDislikeWindow(v, callback)) {
                    return;
                } else if (cardParams == null || cardParams.mActivity == null) {
                    return;
                }
                com.bytedance.sdk.dp.host.core.view.dislike.d.a().a(cardParams.mActivity, dislikeButtonLayout, new DPDislikeRelativeLayout.a_2() {
                    @Override
                    public void call() {
                        callback.onDislike();
                    }
                });

            }
        };
        if (dislikeButtonView != null) {
            dislikeButtonLayout.setVisibility(View.GONE);
            dislikeContainer.setVisibility(View.VISIBLE);
            // Clears any view left from an earlier bind of this recycled holder.
            dislikeContainer.removeAllViews();
            // A view can have only one parent, and addView throws otherwise, so the host view is
            // detached from any previous container first.
            if (dislikeButtonView.getParent() instanceof ViewGroup) {
                ((ViewGroup) dislikeButtonView.getParent()).removeView(dislikeButtonView);
            }
            dislikeContainer.addView(dislikeButtonView);
            dislikeButtonView.setOnClickListener(dislikeListener);
        } else {
            dislikeButtonLayout.setVisibility(View.VISIBLE);
            dislikeButtonLayout.setOnClickListener(dislikeListener);
            // The container is hidden so that a host view left from an earlier bind does not show.
            dislikeContainer.setVisibility(View.GONE);
            com.bytedance.sdk.dp.utils.p.a(dislikeButtonLayout, com.bytedance.sdk.dp.utils.p.a(10.0F));
        }
    }
}
