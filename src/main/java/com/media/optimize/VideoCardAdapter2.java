/*
 * A list provider that always holds one ProductCardItem and gives that item the RecyclerView
 * passed to the constructor.
 */
package com.media.optimize;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.proguard.adapter.BaseItemProvider;
import com.bytedance.sdk.dp.proguard.item.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于视频卡片
 */
public class VideoCardAdapter2 extends BaseItemProvider {

    public ProductCardItem videoCard;

    public VideoCardAdapter2(Context context, RecyclerView rv) {
        this.context = context;
        // setItems(createItems()) creates videoCard, so the null check below only passes after
        // this call; doing them the other way round would leave recyclerView unset.
        setItems(createItems());
        if (videoCard != null) {
            videoCard.recyclerView = rv;
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public List<ListItem> createItems() {
        List<ListItem> items = new ArrayList<>();
        videoCard = new ProductCardItem();
        items.add(videoCard);
        return items;

    }

}
