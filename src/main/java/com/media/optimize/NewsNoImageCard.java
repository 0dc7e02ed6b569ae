/*
 * Card for news items with no image. It selects the extra-large-font layout when the global
 * article list style is FONT_XL, and the standard layout otherwise. Binding and construction go to
 * NewsCardBase.
 */
package com.media.optimize;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.dpsdk_live.R;

public class NewsNoImageCard extends NewsCardBase {

    @Override
    public int a() {
        if (DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL) {
            return R.layout.ttdp_item_news_no_image_xl_font;
        }
        return R.layout.ttdp_item_news_no_image;
    }

    @Override
    public void a(com.bytedance.sdk.dp.proguard.av.b viewHolder) {
        super.a(viewHolder);
    }

    public NewsNoImageCard(com.bytedance.sdk.dp.proguard.bo.h feedItem, boolean flag) {
        super(feedItem, flag);
    }
}
