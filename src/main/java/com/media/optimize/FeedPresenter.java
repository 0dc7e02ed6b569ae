/*
 * Presenter that loads two paged lists and hands their results to the attached view, cast to b$b.
 * b() requests the main feed, sending a cursor taken from the last item of the previous page. d()
 * requests pages of 20 items by offset for channelId. Each path has its own in-flight flag, so
 * repeated calls are ignored until the callback clears it. The main feed stops once hasMore is
 * false; the offset list stops once canLoadMore is false.
 */
package com.media.optimize;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.proguard.bo.w;
import com.bytedance.sdk.dp.proguard.y.b$a;
import com.bytedance.sdk.dp.proguard.y.b$b;

import java.util.List;
import java.util.Map;

public class FeedPresenter extends com.bytedance.sdk.dp.host.core.base.f implements b$a {

    public FeedPresenter() {
        // The first request from b() is tagged "open" and later ones "loadmore", and the cursor
        // starts at 1.
        this.isFirstLoad = true;
        this.nextCursor = 1;
        this.hasMore = true;
        this.offset = 0;
        this.canLoadMore = true;
    }

    @Override
    public void a(com.bytedance.sdk.dp.host.core.base.a_2.b viewHolder) {
        super.a((b$b) viewHolder);
    }

    @Override
    public void b() {
        if (!hasMore) {
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        // isFirstLoad is cleared only on success, so a failed first request is retried as "open".
        String category = isFirstLoad ? "open" : "loadmore";

        com.bytedance.sdk.dp.proguard.p.a_2 dPApi = com.bytedance.sdk.dp.proguard.p.a_2.a();

        com.bytedance.sdk.dp.proguard.br.c listener = new com.bytedance.sdk.dp.proguard.br.c() {
            @Override
            public void a(int code, String s, @Nullable Object o) {
            	com.bytedance.sdk.dp.proguard.s.k d = (com.bytedance.sdk.dp.proguard.s.k) o;
                isLoading = false;
                // A failure clears the loading flag so b() can retry, and reports the code with no
                // items.
                com.bytedance.sdk.dp.host.core.base.a_2.b ui = FeedPresenter.this.a;
                if (ui != null) {
                    ((b$b) ui).a(code, null);
                }
            }
            @Override
            public void a(Object device) {
            	com.bytedance.sdk.dp.proguard.s.k d = (com.bytedance.sdk.dp.proguard.s.k) device;
                isFirstLoad = false;
                isLoading = false;

                if (d == null) {
                    com.bytedance.sdk.dp.host.core.base.a_2.b ui = FeedPresenter.this.a;
                    if (ui != null) {
                        ((b$b) ui).a(-3, null);
                    }
                    return;
                }


                com.bytedance.sdk.dp.host.core.base.a_2.b ui = FeedPresenter.this.a;
                if (ui != null) {
                    ((b$b) ui).a_(d.e());
                }


                if (!d.c().isEmpty()) {
                    com.bytedance.sdk.dp.proguard.bo.h lastItem = (com.bytedance.sdk.dp.proguard.bo.h) d.c()
                            .get(d.c().size() - 1);
                    if (lastItem != null) {
                        // The last item's Q() value becomes the cursor sent by the next b() call.
                        FeedPresenter.this.nextCursor = lastItem.Q();
                    }
                }

                hasMore = d.b();

                if (ui != null) {
                    ((b$b) ui).a(FeedPresenter.this.hasMore);
                }



                if (ui != null) {
                    ((b$b) ui).a(0, d.c());
                }
            }
        };

        com.bytedance.sdk.dp.proguard.r.i builder = com.bytedance.sdk.dp.proguard.r.i.a()
                .e(category)
                .c(this.categoryId)
                .d(this.category)
                .a(this.channelId)
                .b(true);

        int entityValue;
        // The value sent via f() comes from entity when set, otherwise from fallbackEntity,
        // otherwise 0.
        if (entity != null) {

            entityValue = entity.av();
        } else {

            if (fallbackEntity != null) {

                entityValue = fallbackEntity.l();
            } else {

                entityValue = 0;
            }
        }

        // Math.max keeps the cursor from going negative, for example -5 is sent as 0.
        dPApi.a(listener, builder.f(entityValue).b(Math.max(nextCursor, 0L)), this.extraParams);
    }

    @Override
    public void c() {
        if (isVisible) {
            return;
        }
        // Only sets the flag; no request is made here.
        isVisible = true;
    }

    @Override
    public void d() {
        // Nothing is requested while no view is attached, because results would have nowhere to
        // go.
        if (a == null) {
            return;
        }
        if (!canLoadMore) {
            return;
        }
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        com.bytedance.sdk.dp.proguard.p.a_2.a().a(channelId, offset, 20, new com.bytedance.sdk.dp.proguard.br.c() {
            @Override
            public void a(int code, String s, @Nullable Object o) {
                com.bytedance.sdk.dp.proguard.s.c item = (com.bytedance.sdk.dp.proguard.s.c) o;
                isLoadingMore = false;
                com.bytedance.sdk.dp.host.core.base.a_2.b ui = FeedPresenter.this.a;
                if (ui != null) {
                    ((b$b) ui).b(code, null);
                }
                // A failure leaves offset unchanged and allows more loads, so the next d() call
                // retries the same page.
                canLoadMore = true;
            }
            @Override
            public void a(Object obj) {
            	com.bytedance.sdk.dp.proguard.s.c item = (com.bytedance.sdk.dp.proguard.s.c) obj;
                isLoadingMore = false;
                // The response supplies the next offset, the total count and whether more pages
                // remain.
                FeedPresenter.this.offset = item.b();
                totalCount = item.a();
                canLoadMore = item.c();
                com.bytedance.sdk.dp.host.core.base.a_2.b ui = FeedPresenter.this.a;
                if (ui != null) {
                    ((b$b) ui).b(0, (List) item.g());
                }
            }
        });
    }

    public w fallbackEntity;

    public String category;

    public String channelId;

    public com.bytedance.sdk.dp.proguard.bo.h entity;

    public boolean isVisible;

    public boolean isLoadingMore;

    public boolean canLoadMore;

    public boolean isLoading;

    public int totalCount;

    public long nextCursor;

    public boolean isFirstLoad;

    public String categoryId;

    public Map<String, Object> extraParams;

    public boolean hasMore;

    public int offset;

    @Override
    public void a() {

        super.a();
    }
}
