/*
 * Requests grid feed pages, inserts bo.i entries among the returned items at configured spacings,
 * and hands the merged list to the attached view through e$b.a. The loading flag drops overlapping
 * requests. A success is either delivered at once, or parked in pendingResponse while message 1 is
 * posted after a delay, which happens when the first slot is still pending and the check at index
 * 0 fails. Message 1 also arrives from adEventListener when an event carries the matching groupId,
 * and a(Message) then delivers the parked response. The gridParams listeners receive request
 * start, failure, and one field map per item on success.
 */
package com.media.optimize;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.proguard.af.e$a;
import com.bytedance.sdk.dp.proguard.af.e$b;
import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridPresenter extends com.bytedance.sdk.dp.host.core.base.f implements e$a, com.bytedance.sdk.dp.utils.q.a_2 {

    public DPWidgetGridParams gridParams;
    public com.bytedance.sdk.dp.proguard.u.a_2 adConfig;
    public boolean loading = false;
    public String groupId;
    public String category;
    /**
     * These two flags and itemsSinceAd persist across pages, so insertAds continues its spacing on
     * load-more. Only a successful refresh resets them.
     */
    public boolean firstAdPending = true;
    public boolean secondAdPending = true;
    public int itemsSinceAd = 0;
    /**
     * Counts items plus inserted entries over the presenter's whole life, starting at -1 so the
     * first item is 0. It is never reset on refresh and is what reportAdPosition reports.
     */
    public int itemIndex = -1;
    public com.bytedance.sdk.dp.utils.q handler = new com.bytedance.sdk.dp.utils.q(Looper.getMainLooper(), this);
    public boolean firstLoad = true;
    /**
     * Set only on the deferred path, and cleared on refresh or once a(Message) has delivered it.
     */
    public PendingResponse pendingResponse;
    /**
     * When a bp.a_2 event carries this presenter's groupId, any delayed message 1 is removed and a
     * new one is sent at once, so the parked response goes out without waiting for the delay. The
     * listener also passes itself to co.b.a().b.
     */
    public com.bytedance.sdk.dp.proguard.co.c adEventListener = new com.bytedance.sdk.dp.proguard.co.c() {
        @Override
        public void a(com.bytedance.sdk.dp.proguard.co.a_2 event) {
            if (event instanceof com.bytedance.sdk.dp.proguard.bp.a_2) {
                com.bytedance.sdk.dp.proguard.bp.a_2 itemEvent = (com.bytedance.sdk.dp.proguard.bp.a_2) event;
                if (groupId != null && groupId.equals(itemEvent.b())) {
                    handler.removeMessages(1);
                    com.bytedance.sdk.dp.proguard.co.b.a().b(this);
                    handler.sendEmptyMessage(1);
                }
            }
        }
    };

    @Override
    public void a(com.bytedance.sdk.dp.host.core.base.a_2.b opV) {
        super.a((e$b) opV);
        com.bytedance.sdk.dp.proguard.co.b.a().a(adEventListener);
    }

    public void loadData(boolean onActivityCreated) {
        // The first page is always a refresh and never a load-more; only the cache flag follows
        // onActivityCreated.
        requestFeed(true, onActivityCreated, false);
    }

    public final void requestFeed(final boolean refresh, final boolean needCache, final boolean loadMore) {
        // loading stays true while a request is in flight and while a response is parked, so at
        // most one delivery is outstanding at a time.
        if (loading) {
            return;
        }
        loading = true;
        if (this.gridParams != null && this.gridParams.mListener != null) {
            this.gridParams.mListener.onDPRequestStart(null);
            LG.d("GridPresenter", "onDPRequestStart");
        }
        String type;
        // firstLoad takes precedence over refresh, so the first request is tagged open. Because
        // firstLoad is cleared only on success, the request after a failure is still tagged open.
        if (this.firstLoad) {
            type = "open";
        } else if (refresh) {
            type = "refresh";
        } else {
            type = "loadmore";
        }
        com.bytedance.sdk.dp.proguard.p.a_2.a().a(new com.bytedance.sdk.dp.proguard.br.c() {
            @Override
            public void a(int code, String msg, @Nullable Object data) {
                com.bytedance.sdk.dp.proguard.br.a_2 response = (com.bytedance.sdk.dp.proguard.s.k) data;
                LG.e("GridPresenter", "grid error: " + code + ", " + msg);
                // Clearing loading here lets the next request start. The view then receives the
                // error code with a null list.
                loading = false;
                if (GridPresenter.this.a != null) {
                    ((e$b) GridPresenter.this.a).a(code, refresh, loadMore, null);
                }
                if (gridParams != null && gridParams.mListener != null) {
                    // When a response object is present, its j() value is sent as req_id;
                    // otherwise the failure map is null.
                    if (response == null) {
                        gridParams.mListener.onDPRequestFail(code, msg, null);
                        LG.d("GridPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg);
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("req_id", response.j());
                        gridParams.mListener.onDPRequestFail(code, msg, map);
                        LG.d("GridPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg + ", map = " + map);
                    }
                }
            }

            @Override
            public void a(Object data) {
                final com.bytedance.sdk.dp.proguard.s.k response = (com.bytedance.sdk.dp.proguard.s.k) data;
                firstLoad = false;
                LG.d("GridPresenter", "grid response: " + response.c().size());
                // A refresh restarts the slot spacing from scratch, so the first slot is counted
                // again from the first item of the new page.
                if (refresh) {
                    firstAdPending = true;
                    secondAdPending = true;
                    itemsSinceAd = 0;
                    pendingResponse = null;
                }
                // If the first slot is still pending and the check at index 0 fails, the response
                // is parked and message 1 is posted after u.d.a().e() plus 500. loading stays true
                // until that message is handled.
                if (firstAdPending && !com.bytedance.sdk.dp.proguard.u.c.a().a(adConfig, 0)) {
                    pendingResponse = new PendingResponse(refresh, loadMore, response);
                    handler.sendEmptyMessageDelayed(1, com.bytedance.sdk.dp.proguard.u.d.a().e() + 500L);
                } else {
                    // Immediate path: adEventListener is passed to co.b.a().b, loading is cleared
                    // and the merged list goes straight to the view.
                    com.bytedance.sdk.dp.proguard.co.b.a().b(adEventListener);
                    loading = false;
                    if (GridPresenter.this.a != null) {
                        ((e$b) GridPresenter.this.a).a(0, refresh, loadMore, insertAds(response.c()));
                    }
                }

                // Listener reporting runs on both paths, so onDPRequestSuccess can fire before a
                // parked response reaches the view. An empty item list is reported as failure code
                // -3 even though the request succeeded.
                if (gridParams != null && gridParams.mListener != null) {
                    List<com.bytedance.sdk.dp.proguard.bo.h> items = response.c();
                    if (items == null || items.isEmpty()) {
                        gridParams.mListener.onDPRequestFail(-3, com.bytedance.sdk.dp.proguard.br.b.a(-3), null);
                        LG.d("GridPresenter", "onDPRequestFail: code = -3, msg = " + com.bytedance.sdk.dp.proguard.br.b.a(-3));
                    } else {
                        ArrayList<Map<String, Object>> maps = new ArrayList<>();
                        HashMap map = new HashMap<>();
                        for (com.bytedance.sdk.dp.proguard.bo.h item : items) {
                            // author_name is added only when the outermost putChainedField call
                            // returns non-null; the other three fields are always attempted.
                            if (OutlineHelper.putChainedField(map, "video_size",
                                    OutlineHelper.putChainedField(map, "title",
                                            OutlineHelper.putResponseFields(response, map, "req_id", item, "group_id"),
                                            item, "video_duration"),
                                    item, "category") != null) {
                                OutlineHelper.putItemField(item, map, "author_name");
                            }
                            OutlineHelper.putItemFields(item, map, "content_type", "is_stick", "cover_list");
                            // stores the filled map and starts a new one for the next item
                            map = OutlineHelper.addAndRenew(maps, map);
                        }
                        gridParams.mListener.onDPRequestSuccess(maps);
                        for (int i = 0; i < maps.size(); i++) {
                            LG.d("GridPresenter", "onDPRequestSuccess i = " + i + ", map = " + maps.get(i));
                        }
                    }
                }
            }
        }, com.bytedance.sdk.dp.proguard.r.i.a().e(type).c(gridParams.mScene).d(category).l(needCache ? "1" : "0"), null);
    }

    public void setAdConfig(com.bytedance.sdk.dp.proguard.u.a_2 config) {
        // groupId is compared with incoming events in adEventListener. A null config leaves the
        // previous groupId in place.
        this.adConfig = config;
        if (adConfig != null) {
            this.groupId = adConfig.a();
        }
    }

    @Override
    public void a() {
        // Teardown passes adEventListener to co.b.a().b and clears all handler messages, so a
        // still-parked response is not delivered through message 1 afterwards.
        super.a();
        com.bytedance.sdk.dp.proguard.co.b.a().b(adEventListener);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Walks the items once, bumping itemsSinceAd and itemIndex per item and deciding before each
     * item whether a bo.i entry goes ahead of it. Each try consults u.c.a().a(adConfig, adIndex).
     * On success it inserts and resets itemsSinceAd; on failure it calls reportAdPosition instead.
     * A null list returns null and leaves all counters unchanged.
     */
    public final List<Object> insertAds(List<com.bytedance.sdk.dp.proguard.bo.h> items) {
        if (items == null) {
            return null;
        }
        // Spacing values are reread on every call, and card style 2 uses its own set.
        int firstPosition = com.bytedance.sdk.dp.proguard.bc.b.a().e();
        int followSeparation = com.bytedance.sdk.dp.proguard.bc.b.a().f();
        int followPosition = com.bytedance.sdk.dp.proguard.bc.b.a().g();
        if (this.gridParams != null && this.gridParams.mCardStyle == 2) {
            firstPosition = com.bytedance.sdk.dp.proguard.bc.b.a().h();
            followSeparation = com.bytedance.sdk.dp.proguard.bc.b.a().i();
            followPosition = com.bytedance.sdk.dp.proguard.bc.b.a().j();
        }
        List<Object> objects = new ArrayList<Object>();
        int adIndex = 0;
        for (com.bytedance.sdk.dp.proguard.bo.h item : items) {
            ++itemsSinceAd;
            ++itemIndex;
            // Worked case with firstPosition 3, followPosition 5, followSeparation 4 and every
            // check succeeding: the output is 1 2 X 3 4 5 6 X 7 8 9 X 10. The inserted item is not
            // counted, because itemsSinceAd is reset before it is added.
            if (firstAdPending && itemsSinceAd >= firstPosition) {
                // Both pending flags are cleared on the first try even if the check fails, so a
                // failed first or second slot is skipped, not retried.
                firstAdPending = false;
                if (com.bytedance.sdk.dp.proguard.u.c.a().a(adConfig, adIndex)) {
                    itemsSinceAd = 0;
                    objects.add(new com.bytedance.sdk.dp.proguard.bo.i());
                    ++adIndex;
                    // itemIndex is bumped again so the inserted entry also takes a position.
                    ++itemIndex;
                } else {
                    reportAdPosition(firstPosition, followSeparation, followPosition);
                }
            } else if (!firstAdPending && secondAdPending && itemsSinceAd >= followPosition - 1) {
                secondAdPending = false;
                if (com.bytedance.sdk.dp.proguard.u.c.a().a(adConfig, adIndex)) {
                    itemsSinceAd = 0;
                    objects.add(new com.bytedance.sdk.dp.proguard.bo.i());
                    ++adIndex;
                    ++itemIndex;
                } else {
                    reportAdPosition(firstPosition, followSeparation, followPosition);
                }
            } else if (!firstAdPending && !secondAdPending && itemsSinceAd >= followSeparation - 1) {
                if (com.bytedance.sdk.dp.proguard.u.c.a().a(adConfig, adIndex)) {
                    itemsSinceAd = 0;
                    objects.add(new com.bytedance.sdk.dp.proguard.bo.i());
                    ++adIndex;
                    ++itemIndex;
                } else {
                    reportAdPosition(firstPosition, followSeparation, followPosition);
                }
            }
            objects.add(item);
        }
        return objects;
    }

    @Override
    public void a(Message msg) {
        // Removing any other queued message 1 keeps the delay and the event from both triggering.
        // A late message with nothing parked only clears loading.
        if (msg.what == 1) {
            handler.removeMessages(1);
            loading = false;
            if (a != null && pendingResponse != null) {
                LG.d("GridPresenter", "FeedApi.onApiSuccess: first ad come");
                ((e$b) a).a(0, pendingResponse.refresh, pendingResponse.loadMore, insertAds(pendingResponse.response.c()));
                pendingResponse = null;
            }
        }
    }

    public final void reportAdPosition(int firstPosition, int followSeparation, int followPosition) {
        // Called from every branch where the check fails, with the three spacing values and the
        // current itemIndex.
        com.bytedance.sdk.dp.proguard.u.b.a().a(adConfig, firstPosition, followSeparation, followPosition, itemIndex);
        if (this.gridParams != null && this.gridParams.mAdListener != null && adConfig != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", adConfig.a());
            map.put("ad_first_pos", firstPosition);
            map.put("ad_follow_sep", followSeparation);
            map.put("ad_follow_pos", followPosition);
            if ((GridAdListener) this.gridParams.mAdListener == null) {
                throw null;
            }
            map.toString();
        }
    }

    /**
     * Keeps a request's refresh and loadMore flags with its response, so the deferred delivery
     * reports them as the original call would have.
     */
    public static class PendingResponse {
        public boolean refresh;
        public boolean loadMore;
        public com.bytedance.sdk.dp.proguard.s.k response;

        public PendingResponse(boolean refresh, boolean loadMore, com.bytedance.sdk.dp.proguard.s.k response) {
            this.refresh = refresh;
            this.loadMore = loadMore;
            this.response = response;
        }
    }
}
