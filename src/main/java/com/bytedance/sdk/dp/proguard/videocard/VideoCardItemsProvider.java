/*
 * Builds the five list items that make up one video card row and passes them the card's shared
 * settings. createItems creates the items, stores each in a public field, and returns them in
 * display order. The constructor then copies the recycler view, widget params, ad request, card
 * type, scene and click listener into whichever items already exist.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.proguard.adapter.BaseItemProvider;
import com.bytedance.sdk.dp.proguard.admanager.AdRequest2;
import com.bytedance.sdk.dp.proguard.item.ListItem;
import com.media.optimize.CardItem;
import com.media.optimize.VideoCardAdapter;
import com.media.optimize.VideoCardBannerItem;
import com.media.optimize.VideoCardFooterItem;
import com.media.optimize.VideoCardHeaderItem;

import java.util.ArrayList;
import java.util.List;

public class VideoCardItemsProvider extends BaseItemProvider {
    public VideoCardAdapter videoItem;

    public CardItem cardItem;

    public VideoCardHeaderItem spacerItem;
    public VideoCardBannerItem bannerItem;
    public VideoCardFooterItem footerItem;

    /**
     * Each block runs only for an item that createItems has already assigned; an item still null
     * is skipped, so its settings stay unset.
     */
    public VideoCardItemsProvider(Context context, DPWidgetVideoCardParams params,
                                  AdRequest2 adRequest, OnCardClickListener listener,
                                  RecyclerView recyclerView, int cardType, String scene) {
        super(context);
        if (cardItem != null) {
            cardItem.recyclerView = recyclerView;
            cardItem.params = params;
            // cardType is static on CardItem, so this write applies to every CardItem instance,
            // not just this provider's.
            CardItem.cardType = cardType;
            cardItem.clickListener = listener;
            cardItem.adRequest = adRequest;
        }
        if (videoItem != null) {
            videoItem.recyclerView = recyclerView;
            videoItem.cardType = cardType;
            videoItem.params = params;
            videoItem.scene = scene;
        }
        if (bannerItem != null) {
            bannerItem.recyclerView = recyclerView;
            bannerItem.cardType = cardType;
            bannerItem.params = params;
        }
        // The footer takes only the card type; it gets no params or recycler view.
        if (footerItem != null) {
            footerItem.cardType = cardType;
        }
    }

    @Override
    public List<ListItem> createItems() {
        // New instances are made on every call, so calling again replaces the objects the fields
        // point to.
        videoItem = new VideoCardAdapter();
        cardItem = new CardItem();
        footerItem = new VideoCardFooterItem();
        spacerItem = new VideoCardHeaderItem();
        bannerItem = new VideoCardBannerItem();
        // Add order sets the row order: video, card, footer, spacer, then banner; the list grows
        // past its starting capacity of 2 as items are added.
        List<ListItem> items = new ArrayList<>(2);
        items.add(videoItem);
        items.add(cardItem);
        items.add(footerItem);
        items.add(spacerItem);
        items.add(bannerItem);
        return items;
    }

    /**
     * Passes back the clicked child view and its adapter position.
     */
    public interface OnCardClickListener {
        void onItemClick(View childView, int position);
    }
}
