/*
 * Binds a news-list banner row: a DPBanner whose pages are built from the data list, each showing
 * a feed item's cover and title and opening a draw video or a news detail on tap. The selected
 * page index is written back into the data object, so a rebound row restores the same page. A
 * per-position map in that data records which positions have already been reported, so each page
 * triggers the report call at most once. category, newsParams, detailConfig and sourceInfo come
 * from the NewsItemView base.
 */
package com.media.optimize;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.view.DPBanner;
import com.bytedance.sdk.dp.utils.InnerManager;

public class BannerViewHolder extends NewsItemView<com.bytedance.sdk.dp.proguard.aj.i> {

    public BannerViewHolder(com.bytedance.sdk.dp.proguard.aj.i data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_news_item_banner;
    }

    @Override
    public void bindView(com.bytedance.sdk.dp.proguard.av.b viewHolder) {
        DPBanner banner = (DPBanner) viewHolder.a(R.id.ttdp_banner);
        banner.setItemFactory(new DPBanner.b() {
            @Override
            public View a(ViewGroup parent, final int position, DPBanner.a_2 itemData) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ttdp_news_banner_item, parent, false);
                if (itemData instanceof com.bytedance.sdk.dp.proguard.aj.h) {
                    final com.bytedance.sdk.dp.proguard.bo.h feedItem = ((com.bytedance.sdk.dp.proguard.aj.h) itemData).a();
                    if (feedItem != null) {
                        String cover = null;
                        // Only the first image is used as the cover. With no images the cover
                        // stays null and is passed to the loader as is.
                        if (feedItem.ad() != null && !feedItem.ad().isEmpty()) {
                            cover = feedItem.ad().get(0).a();
                        }
                        com.bytedance.sdk.dp.proguard.bt.t.a(InnerManager.getContext())
                                .a(cover)
                                .a("draw_video")
                                .a(Bitmap.Config.RGB_565)
                                .a()
                                .c()
                                .a((ImageView) itemView.findViewById(R.id.ttdp_banner_cover));

                        TextView textView = itemView.findViewById(R.id.ttdp_banner_title);
                        ViewGroup.LayoutParams lp = textView.getLayoutParams();
                        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) lp;
                        int left = ll.leftMargin;
                        int top = ll.topMargin;
                        int right = ll.rightMargin;
                        // Widens the title's right margin by 8 per banner page plus 40 before
                        // conversion, for example 3 pages gives 64. The view is freshly inflated
                        // on each call, so the margin does not accumulate.
                        right += com.bytedance.sdk.dp.utils.p.a((float) (8 * banner.getRealCount() + 40));
                        int bottom = ll.bottomMargin;
                        ll.setMargins(left, top, right, bottom);
                        textView.setText(feedItem.L());
                        itemView.setOnClickListener(new com.bytedance.sdk.dp.proguard.be.b() {
                            @Override
                            public void a(View v) {
                                // k() selects the target: true opens the draw video, false opens
                                // the news detail.
                                if (feedItem.k()) {
                                    openDrawVideo(newsParams, feedItem);
                                } else {
                                    openNewsDetail(category, newsParams, feedItem);
                                }
                            }
                        });
                    }
                }
                return itemView;
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Saved before any check, so the position survives a rebind even when reporting is
                // disabled.
                data.b = position;
                if (detailConfig != null && detailConfig.a()) {
                    // Pages outside the data list's range are ignored.
                    if (position < data.a.size() && position >= 0) {
                        DPBanner.a_2 itemData = data.a.get(position);
                        if (itemData instanceof com.bytedance.sdk.dp.proguard.aj.h) {
                            final com.bytedance.sdk.dp.proguard.bo.h feedItem = ((com.bytedance.sdk.dp.proguard.aj.h) itemData).a();
                            if (feedItem == null) {
                                return;
                            }
                            // A missing entry counts as not yet reported, and the null check
                            // prevents the unboxing from throwing.
                            boolean send = data.c.get(position) != null && data.c.get(position);

                            if (!send) {
                                com.bytedance.sdk.dp.proguard.ap.c.a(category, newsParams.mScene, sourceInfo.j(), newsParams.mBannerFromGroupId, feedItem.G());
                                data.c.put(position, true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        banner.setDataList(data.a);
        // Restores the saved page only if it falls within the real count. For example, with 3
        // pages a saved 2 is restored but a saved 3 is not. setDataList runs first so the count
        // reflects the new list.
        if (data.b >= 0 && data.b < banner.getRealCount()) {
            banner.setCurrentItem(data.b);
        }
    }
}
