/*
 * Wraps a horizontal video card as a BaseElement. It holds the item lists, params, ad request,
 * style and scene until getView is first called. The first getView call builds a VideoCardLayout,
 * inflates its layout and wires up the list, listeners, placeholders and cross-card category.
 * Later calls return the cached view. pause and resume reach the auto-play controller through that
 * view. destroy releases ads by params.hashCode(), the same key the loader used when registering
 * them. reportShow sends a show event built from the first item.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.base.BaseElement;
import com.bytedance.sdk.dp.host.core.view.DPOverScrollLayout;
import com.bytedance.sdk.dp.host.core.view.rv.DPHorizontalRecyclerView;
import com.bytedance.sdk.dp.proguard.admanager.AdManager2;
import com.bytedance.sdk.dp.proguard.admanager.AdRequest2;
import com.bytedance.sdk.dp.proguard.autoplay.AutoPlayController;
import com.bytedance.sdk.dp.proguard.autoplay.EventReporter;
import com.bytedance.sdk.dp.proguard.crosscard.CrossCardParams;
import com.bytedance.sdk.dp.proguard.decoration.SpaceItemDecoration;
import com.bytedance.sdk.dp.proguard.model.FeedItem;
import com.bytedance.sdk.dp.proguard.model.FooterItem;
import com.bytedance.sdk.dp.proguard.model.HeaderItem;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.ScreenUtils;
import com.media.optimize.DataChangeObserver;
import com.media.optimize.DislikeClickListener;
import com.media.optimize.FeedItemListener;
import com.media.optimize.OverScrollListener;
import com.media.optimize.TitleClickListener;
import com.media.optimize.VideoCardLayout;
import com.media.optimize.VideoCardScrollListener;

import java.util.List;

public class VideoCardWidget extends BaseElement {

    /**
     * items feeds only reportShow's event; extraItems is what the adapter displays.
     */
    public List<Object> items;
    public List<Object> extraItems;
    public DPWidgetVideoCardParams params;
    public AdRequest2 request;
    public VideoCardLayout view;
    public int style;
    public String scene;
    public AutoPlayController.AdCallback listener;

    /**
     * Only stores the arguments; no view or ad work happens until getView.
     */
    public VideoCardWidget(List<Object> items,
                           List<Object> extraItems,
                           DPWidgetVideoCardParams params,
                           int style,
                           AdRequest2 request,
                           String scene,
                           AutoPlayController.AdCallback listener) {
        this.items = items;
        this.extraItems = extraItems;
        this.request = request;
        this.style = style;
        this.params = params;
        this.scene = scene;
        this.listener = listener;
    }

    /**
     * Does nothing before getView has run, or when no ad callback was given, because the auto-play
     * controller is only created in that case.
     */
    public void pause() {
        if (view != null && view.dataChangeListener != null) {
            view.dataChangeListener.pause();
        }
    }

    public void resume() {
        if (view != null && view.dataChangeListener != null) {
            view.dataChangeListener.resume();
        }
    }

    /**
     * Releases every ad registered under this params' hash; with null params nothing is released.
     */
    @Override
    public void destroy() {
        if (params != null) {
            AdManager2.getInstance().release(params.hashCode());
        }
    }

    @Override
    public View getView() {
        // The layout is built once and then cached in view, so later calls skip all of the setup
        // below.
        if (view == null) {
            Context context = InnerManager.getContext();
            VideoCardLayout layout = new VideoCardLayout(context);
            layout.items = items;
            layout.extraItems = extraItems;
            layout.adRequest = request;
            layout.params = params;
            layout.style = style;
            layout.scene = scene;
            layout.adCallback = listener;
            // The extra-large-font layout is used only for style 1 when the global detail-list
            // font style is FONT_XL; all other cases use the standard layout.
            if (DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL && style == 1) {
                View.inflate(InnerManager.getContext(), R.layout.ttdp_video_card_view_xl_font, layout);
            } else {
                View.inflate(InnerManager.getContext(), R.layout.ttdp_video_card_view, layout);
            }
            layout.overScrollLayout = (DPOverScrollLayout) layout.findViewById(R.id.ttdp_scroll_layout);
            layout.recyclerView = (DPHorizontalRecyclerView) layout.findViewById(R.id.ttdp_video_card_rv);
            // Auto-play starts only when an ad callback exists, polling every 1000 ms against the
            // recycler view.
            if (layout.adCallback != null) {
                (layout.dataChangeListener = new AutoPlayController()).setInterval(1000);
                layout.dataChangeListener.attach(layout.recyclerView, layout.adCallback);
            }
            layout.titleView = (TextView) layout.findViewById(R.id.ttdp_video_card_title_tv);
            layout.dislikeView = (ImageView) layout.findViewById(R.id.ttdp_video_card_dislike);
            layout.titleLayout = (RelativeLayout) layout.findViewById(R.id.ttdp_video_card_title_layout);
            layout.layoutManager = new LinearLayoutManager(layout.getContext(), 0, false);
            (layout.adapter = new VideoCardItemsProvider(layout.getContext(), layout.params, layout.adRequest,
                    layout.cardClickListener, layout.recyclerView, layout.style, layout.scene))
                    .setItemListener(new FeedItemListener(layout));
            DPWidgetVideoCardParams layoutParamsOfCard = layout.params;
            if (layoutParamsOfCard != null && layoutParamsOfCard.mIsHideTitle) {
                layout.titleLayout.setVisibility(8);
            }
            // setCompoundDrawables draws using the drawable's own bounds, so they are set here to
            // 16dp by 16dp first, or the icon would not appear at the right size.
            Drawable moreDrawable = layout.getResources().getDrawable(R.drawable.ttdp_more_left);
            moreDrawable.setBounds(0, 0, ScreenUtils.dp2px(16.0F), ScreenUtils.dp2px(16.0F));
            layout.titleView.setCompoundDrawables(null, null, moreDrawable, null);
            // The spacing between cards is a transparent divider whose width comes from
            // ttdp_video_card_item_divider_width.
            SpaceItemDecoration decoration = new SpaceItemDecoration(0);
            decoration.setDividerColor(layout.getResources().getColor(R.color.ttdp_transparent_color));
            decoration.setDividerWidth((int) layout.getResources().getDimension(R.dimen.ttdp_video_card_item_divider_width));
            layout.recyclerView.setLayoutManager(layout.layoutManager);
            layout.recyclerView.addItemDecoration(decoration);
            layout.recyclerView.setAdapter(layout.adapter);
            // A fixed list height is applied only for style 3 with a positive mCardHeight. For
            // example, 200 becomes dp2px(200). The cast expects the recycler view's parent to be a
            // LinearLayout.
            if (layout.style == 3 && layout.params != null && layout.params.mCardHeight > 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.recyclerView.getLayoutParams();
                layoutParams.height = ScreenUtils.dp2px((float) layout.params.mCardHeight);
                layout.recyclerView.setLayoutParams(layoutParams);
            }
            layout.overScrollLayout.setScrollListener(new OverScrollListener(layout));
            layout.recyclerView.addOnScrollListener(new VideoCardScrollListener(layout));
            layout.adapter.setDataObserver(new DataChangeObserver(layout));
            layout.titleLayout.setOnClickListener(new TitleClickListener(layout));
            layout.dislikeView.setOnClickListener(new DislikeClickListener(layout));
            // extraItems is edited in place. A header placeholder goes at index 0 and a footer at
            // the end, so three cards become five entries. An empty or null list leaves the
            // adapter untouched.
            List<Object> cardItems = layout.extraItems;
            if (cardItems != null && !cardItems.isEmpty()) {
                layout.adapter.clearData();
                // 首尾加入占位项
                layout.extraItems.add(0, new HeaderItem());
                layout.extraItems.add(new FooterItem());
                layout.adapter.appendData(layout.extraItems);
            }
            // Style 2 maps to "cross_card_2_4" and style 3 to "cross_card_custom". Every other
            // style, including 1 and 4, falls back to "cross_card_1_4".
            if (layout.crossCardParams == null) {
                int cardStyle = layout.style;
                String category;
                if (cardStyle != 1 && cardStyle != 4) {
                    if (cardStyle == 2) {
                        category = "cross_card_2_4";
                    } else if (cardStyle == 3) {
                        category = "cross_card_custom";
                    } else {
                        category = "cross_card_1_4";
                    }
                } else {
                    category = "cross_card_1_4";
                }
                layout.crossCardParams = new CrossCardParams(null, layout.scene, category, null);
            }
            view = layout;
        }
        return view;
    }

    /**
     * Fixed values; this element has no title, comments, publish time or author of its own.
     */
    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public int getCommentCount() {
        return 0;
    }

    @Override
    public long getPublishTime() {
        return 0;
    }

    @Override
    public String getUserName() {
        return null;
    }

    /**
     * The show event is sent only when params is set. It carries the first entry of items as the
     * feed item, or null when items is null or empty.
     */
    @Override
    public void reportShow() {
        super.reportShow();
        if (params != null) {
            EventReporter.reportWidgetShow("video_short_card",
                    params.mComponentPosition, params.mScene,
                    items == null || items.isEmpty() ? null : (FeedItem) items.get(0), null);
        }
    }
}
