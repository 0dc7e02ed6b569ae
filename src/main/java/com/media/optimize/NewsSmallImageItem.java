/*
 * News card with one small image: the global font style picks a normal or XL layout and the
 * matching image dimensions, and bind passes the item's first image URL to the holder.
 */
package com.media.optimize;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.view.DPRoundImageView;
import com.bytedance.sdk.dp.utils.InnerManager;

/**
 * 文章单图小图
 */
public class NewsSmallImageItem extends NewsCardBase {

    public NewsSmallImageItem(com.bytedance.sdk.dp.proguard.bo.h item, boolean searchFeed) {
        super(item, searchFeed);
    }

    @Override
    public int getLayoutId() {
        // FONT_XL is read from static DevInfo state, so the choice reflects the style in effect
        // when the layout is requested.
        boolean isLargeFont = DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL;
        return isLargeFont ? R.layout.ttdp_item_news_small_image_xl_font : R.layout.ttdp_item_news_small_image;
    }

    @Override
    public void bind(com.bytedance.sdk.dp.proguard.av.b holder) {
        super.bind(holder);
        // Stops after the base binding when no data is set.
        if (data == null) {
            return;
        }
        com.bytedance.sdk.dp.proguard.bo.h item = (com.bytedance.sdk.dp.proguard.bo.h) data;
        String imageUrl = null;
        // The URL is the a() value of the first element of item.ad(), or null when that list is
        // absent or empty.
        if (item.ad() != null && !item.ad().isEmpty()) {
            imageUrl = ((com.bytedance.sdk.dp.proguard.bo.m) item.ad().get(0)).a();
        }
        DPRoundImageView imageView = (DPRoundImageView) holder.a(R.id.ttdp_news_small_image);
        imageView.setCornerRadius(com.bytedance.sdk.dp.proguard.bc.b.a().aE());
        boolean isLargeFont = DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL;
        // Both sizes are halved dimension values, so a 240-pixel width resource requests 120; in
        // either case the height comes from a three-image height resource.
        if (isLargeFont) {
            holder.a(R.id.ttdp_news_small_image,
                    imageUrl,
                    InnerManager.getContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width_xl) / 2,
                    InnerManager.getContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height_xl) / 2);
        } else {
            holder.a(R.id.ttdp_news_small_image,
                    imageUrl,
                    InnerManager.getContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2,
                    InnerManager.getContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2);
        }
    }
}
