/*
 * Adapts feed data to list cards by handing the base adapter a factory that picks a card binder
 * for each item. News cards also receive the channel, widget params, the click/event callback and
 * an ad request, either the caller's shared one or one built per card. Like and dislike updates
 * find the first FeedItem with a matching group id and change only its model; this class never
 * refreshes views.
 */
package com.bytedance.sdk.dp.proguard.news;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.proguard.ad.AdRequest2;
import com.bytedance.sdk.dp.proguard.adapter.BaseListAdapter;
import com.bytedance.sdk.dp.proguard.binder.ItemBinder;
import com.bytedance.sdk.dp.proguard.binder.ViewHolderFactory;
import com.bytedance.sdk.dp.proguard.model.AdItem;
import com.bytedance.sdk.dp.proguard.model.ExtraItem;
import com.bytedance.sdk.dp.proguard.model.FeedItem;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.ScreenUtils;
import com.media.optimize.AdCard;
import com.media.optimize.BannerViewHolder;
import com.media.optimize.DividerCard;
import com.media.optimize.GroupImageCard;
import com.media.optimize.LargeImageCard;
import com.media.optimize.LargeVideoCard;
import com.media.optimize.NewsItemView;
import com.media.optimize.NewsNoImageCard;
import com.media.optimize.NewsSmallImageItem;
import com.media.optimize.SmallImageCard;
import com.media.optimize.SquareImageCard;
import com.media.optimize.VideoCard;
import com.media.optimize.VideoCardHolder;

import java.util.HashMap;

public class NewsListAdapter extends BaseListAdapter {

    public NewsListAdapter(Context context, final NewsListCallback callback, final AdRequest2 adRequest, final DPWidgetNewsParams newsParams, final String category) {
        // The factory runs once for each item that needs a binder and closes over the constructor
        // arguments.
        super(new ViewHolderFactory() {
            @Nullable
            @Override
            public ItemBinder<?> create(@Nullable Object item) {
                // Dividers return early, so they skip the NewsItemView setup below.
                if (item instanceof ExtraItem) {
                    return new DividerCard((ExtraItem) item);
                }
                ItemBinder itemBinder = null;
                if (item instanceof FeedItem) {
                    FeedItem feedItem = (FeedItem) item;
                    // Checks run in order, large image then video then article, so an item that
                    // passes several goes to the first match.
                    if (feedItem.isLargeImage()) {
                        itemBinder = new LargeImageCard(feedItem, newsParams.mRoundCornerStyle);
                    } else if (feedItem.isVideo()) {
                        itemBinder = new VideoCard(feedItem, newsParams.mRoundCornerStyle);
                    } else if (feedItem.isArticle()) {
                        // Large-style articles: mode 1 gives a square card, 3 a large video card,
                        // anything else no image. Small style: 1 gives a small image, 3 a small
                        // news item, 2 a group card, anything else no image. For example, mode 2
                        // in large style gives NewsNoImageCard.
                        if (feedItem.isLargeStyle()) {
                            if(feedItem.getImageMode() == 1){
                                itemBinder = new SquareImageCard(feedItem, newsParams.mRoundCornerStyle);
                            }else if (feedItem.getImageMode() == 3) {
                                itemBinder = new LargeVideoCard(feedItem,newsParams.mRoundCornerStyle);
                            }else {
                                itemBinder = new NewsNoImageCard(feedItem, newsParams.mRoundCornerStyle);
                            }
                        } else {
                            if (feedItem.getImageMode() == 1) {
                                itemBinder = new SmallImageCard(feedItem, newsParams.mRoundCornerStyle);
                            } else if (feedItem.getImageMode() == 3) {
                                itemBinder = new NewsSmallImageItem(feedItem, newsParams.mRoundCornerStyle);
                            } else if (feedItem.getImageMode() == 2) {
                                itemBinder = new GroupImageCard(feedItem, newsParams.mRoundCornerStyle);
                            } else {
                                itemBinder = new NewsNoImageCard(feedItem, newsParams.mRoundCornerStyle);
                            }
                        }
                    } else if (feedItem.isVideoHolder()){
                        itemBinder = new VideoCardHolder(feedItem);
                    }
                } else if (item instanceof AdItem) {
                    itemBinder = new AdCard((AdItem) item, newsParams.mRoundCornerStyle);
                } else if (item instanceof NewsItemWrapper) {
                    itemBinder = new BannerViewHolder(((NewsItemWrapper) item));
                }
                // Only binders that are NewsItemView get the channel, params, callback and ad
                // request.
                if (itemBinder instanceof NewsItemView) {
                    NewsItemView itemView = (NewsItemView) itemBinder;
                    itemView.category = category;
                    itemView.newsParams = newsParams;
                    itemView.detailConfig = callback;
                    // With no shared request, each card builds its own from the widget params.
                    if (adRequest == null && newsParams != null) {
                        HashMap extraParams = new HashMap();
                        extraParams.put("end_type", itemView.newsParams.mIsOutside ? "outside" : "inside");
                        // Width is the screen width minus padding on both sides, converted to dp,
                        // minus 24 for rounded corners. For example, 1080 px minus 2×30 gives 1020
                        // px; if that converts to 340 dp, rounded style gives 316.
                        int width = ScreenUtils.getScreenWidth(InnerManager.getContext());
                        width -= itemView.newsParams.mPadding * 2;
                        width = ScreenUtils.px2dp(width);
                        if (itemView.newsParams.mRoundCornerStyle) {
                            width -= 24;
                        }
                        itemView.sourceInfo = AdRequest2.obtain(itemView.newsParams.mScene).codeId(itemView.newsParams.mNewsListAdCodeId)
                                .params(extraParams)
                                .ownerId(itemView.newsParams.hashCode())
                                .category(itemView.category)
                                .width(width)
                                .height(0);
                    } else {
                        // The caller's request object is shared by every card this factory
                        // creates.
                        itemView.sourceInfo = adRequest;
                    }
                }
                return itemBinder;
            }
        });
    }

    /**
     * 更新点赞状态
     */
    public void applyLikeState(long itemId, boolean isLike) {
        // Non-positive ids are ignored, and only the first FeedItem with that group id is updated.
        if (itemId > 0 && getItems() != null) {
            FeedItem item = findItemById(itemId);
            if (item != null) {
                item.setLike(isLike);
            }
        }
    }

    /**
     * 刷新「不喜欢」状态
     */
    public void applyDislikeState(long itemId, boolean isDislike) {
        if (itemId > 0 && getItems() != null) {
            FeedItem item = findItemById(itemId);
            if (item != null) {
                item.setDislike(isDislike);
            }
        }
    }

    /**
     * Linear scan that skips items that are not FeedItem and compares the id with getGroupId;
     * returns null when nothing matches.
     */
    private FeedItem findItemById(long itemId) {
        if (getItems() != null) {
            for (Object item : getItems()) {
                if (item instanceof FeedItem) {
                    FeedItem itemData = (FeedItem) item;
                    if (itemData.getGroupId() == itemId) {
                        return itemData;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Passed to each news card as its detailConfig.
     */
    public interface NewsListCallback {
        boolean canLoadMore();

        void onItemClick(View view, Object item);

        void onItemEvent(FeedItem item, long eventType, long progress);

        Activity getActivity();
    }
}
