/*
 * Handles a tap on an author name in a feed that belongs to a FeedPage. It may first report
 * leaving the current item, then passes the click to FeedPage.handleClick. Next it tells the host
 * listener the current item's group id and category name. Last, it reports the author click, using
 * only state read from the owner.
 */
package com.media.optimize;

import android.view.View;

import com.bytedance.sdk.dp.utils.LG;

import java.util.HashMap;
import java.util.Map;

public class AuthorNameClickListener implements View.OnClickListener {

    public final FeedPage owner;
    public final com.bytedance.sdk.dp.proguard.bo.h item;

    public AuthorNameClickListener(FeedPage owner, com.bytedance.sdk.dp.proguard.bo.h item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (owner.shouldReportLeave()) {
            owner.reporter.reportLeave(owner.currentItem);
        }
        FeedPage.handleClick(owner, "click_user_name", view, item);
        // The host callback fires only when draw params, their listener and a current item are all
        // present, but the author-click report below runs in every case.
        if (owner.drawParams != null && owner.drawParams.mListener != null && owner.currentItem != null) {
            Map<String, Object> map = new HashMap<>();
            StringUtils.putGroupId(owner.currentItem, map, "group_id");
            map.put("category_name", com.bytedance.sdk.dp.proguard.ap.b.a(owner.category, owner.categoryParams));
            owner.drawParams.mListener.onDPClickAuthorName(map);
            LG.d("DrawHolder", "onDPClickAuthorName map = " + map);
        }
        owner.reporter.reportAuthorClick(owner.currentItem, owner.category, owner.categoryParams);
    }
}
