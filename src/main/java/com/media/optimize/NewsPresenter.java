/*
 * Loads pages of a news feed, caches some of them, and weaves ad slots into the list handed to the
 * attached view a, cast to j$b. requestNews stores a start time in mRequestStates under the
 * callback's hash, then sends the request. On success the callback either delivers at once, or
 * parks the result in mPendingRsp and posts WHAT_OTHER_FIRST_AD_COME on the main-looper mHandler.
 * a(Message) then releases it, either after the delay or earlier when mEventListener sees mAdId.
 * Ad pacing lives in fields that carry across pages until a refresh resets them; mAdRequest and
 * mAdId stay null until setAdParams runs.
 */
package com.media.optimize;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.proguard.aj.j$a;
import com.bytedance.sdk.dp.proguard.aj.j$b;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsPresenter extends com.bytedance.sdk.dp.host.core.base.f
        implements j$a, com.bytedance.sdk.dp.utils.q.a_2 {

    private static final int WHAT_OTHER_FIRST_AD_COME = 1;

    /**
     * Upper bound checked while load-more pages are merged into the stored cache.
     */
    private static final int MAX_CACHE_ITEMS = 20;
    /**
     * Failure code sent to onDPRequestFail when a successful response holds no items.
     */
    private static final int KEY_REQ_FAIL_EMPTY_NEWS = -3;

    public Map<String, Object> mExtra;
    public DPWidgetNewsParams mNewsParams;

    public int mFeedMode;
    public String mChannelKey;
    public com.bytedance.sdk.dp.proguard.aj.z mReporter;

    /**
     * Set when a request starts and cleared by either callback or by the pending-response message.
     */
    public boolean mRequesting = false;
    public boolean mFirstAdDue = true;// 是否待插入第一条广告
    public boolean mLaterAdDue = true;// 是否待插入第二条广告
    public int mLastAdPosition = 0;// 距上一个广告的条目数
    public int mAdPosition = -1;// 所有item中广告的位置
    public com.bytedance.sdk.dp.proguard.u.a_2 mAdRequest;
    /**
     * mPage resets to 1 on the first page and advances only on refresh. mLoadMoreCount counts
     * load-more calls since the last open or refresh, and also chooses between overwriting and
     * merging the cache.
     */
    public int mPage = 1;
    public int mLoadMoreCount = 0;
    public boolean mIsFirstPage = true;
    public boolean mIsFromCache = false;

    /**
     * Runs on the main looper and routes its messages to a(Message) through this presenter.
     */
    public com.bytedance.sdk.dp.utils.q mHandler = new com.bytedance.sdk.dp.utils.q(Looper.getMainLooper(), this);

    public PendingResponse mPendingRsp;

    /**
     * Keyed by the hash code of each request's callback, so a callback finds its own start time
     * and type.
     */
    public Map<Integer, RequestState> mRequestStates = new ConcurrentHashMap<>();

    /**
     * Attaching the view also subscribes mEventListener, so an ad event can release a pending
     * response.
     */
    @Override
    public void a(com.bytedance.sdk.dp.host.core.base.a_2.b multiTypeAdapter) {
        super.a((j$b) multiTypeAdapter);
        com.bytedance.sdk.dp.proguard.co.b.a().a(mEventListener);
    }

    /**
     * A call made while a request is in flight is dropped, not queued.
     */
    public final void requestNews(final boolean refresh, String category, int feedMode) {
        if (mRequesting) {
            return;
        }
        mRequesting = true;
        if (refresh) {
            LG.d("NewsPresenter", "onDPRefreshStart");
            if (mNewsParams != null && mNewsParams.mListener != null) {
                mNewsParams.mListener.onDPRefreshStart();
            }
        }

        if (mNewsParams != null && mNewsParams.mListener != null) {
            mNewsParams.mListener.onDPRequestStart(null);
            LG.d("NewsPresenter", "onDPRequestStart");
        }

        int requestType = 0;
        String reqType = null;
        // mIsFirstPage is cleared only on success, so after a failed first load the next call is
        // again an open of page 1. Example: open gives page 1 and refresh gives page 2. A load
        // more stays on page 2 with count 1, and another refresh goes to page 3 with count 0.
        if (mIsFirstPage) {
            reqType = "open";
            mPage = 1;
            mLoadMoreCount = 0;
        } else if (refresh) {
            reqType = "refresh";
            mPage += 1;
            mLoadMoreCount = 0;
            requestType = 1;
        } else {
            reqType = "loadmore";
            mLoadMoreCount += 1;
            requestType = 2;
        }
        String isCacheNews = null;
        // A value for channelIdRange is read only when aS() equals 1 and the category is __all__;
        // otherwise null is sent.
        if (com.bytedance.sdk.dp.proguard.bc.b.a().aS() == 1 && category != null && category.equals("__all__")) {
            isCacheNews = com.bytedance.sdk.dp.proguard.u.c.a().a(mAdRequest);
        }

        final String channelIdRange = isCacheNews;

        com.bytedance.sdk.dp.proguard.br.c callback = new com.bytedance.sdk.dp.proguard.br.c() {

            @Override
            public void a(Object data) {
                com.bytedance.sdk.dp.proguard.s.k response = (com.bytedance.sdk.dp.proguard.s.k) data;
                mIsFirstPage = false;
                LG.d("NewsPresenter", "news response: " + response.c().size());
                mRequesting = false;
                // A refresh restarts ad pacing, so the first-ad rule applies again, and it
                // discards any response still waiting for an ad.
                if (refresh) {
                    mFirstAdDue = true;
                    mLaterAdDue = true;
                    mLastAdPosition = 0;
                    mPendingRsp = null;
                }

                if (mReporter != null) {
                    // Inside this anonymous class, hashCode() is the callback's own, so it matches
                    // the key stored before sending. The entry is removed once it has been read.
                    RequestState state = getRequestState(hashCode());
                    mRequestStates.remove(hashCode());
                    long cost = SystemClock.elapsedRealtime() - state.startTime;
                    mReporter.a(cost, state.requestType, mIsFromCache ? 1 : 0, 0, mNewsParams.mScene);
                }

                // 缓存数据
                if (mFeedMode == 0) {
                    // Only feed mode 0 is cached, and items whose cell_type is 1871 are left out
                    // of the stored copy.
                    JSONObject newsCache = JSON.build(response.a());
                    JSONArray cacheData = JSON.getJsonArray(newsCache, "data");
                    JSONArray saveArray = JSON.buildArr();
                    int len = cacheData == null ? 0 : cacheData.length();
                    for (int i = 0; i < len; ++i) {
                        JSONObject item = cacheData.optJSONObject(i);
                        if (JSON.getInt(item, "cell_type", -1) == 1871) {
                            continue;
                        }
                        saveArray.put(item);
                    }
                    if (mLoadMoreCount == 0) {
                        // 刷新数据，覆盖之前的缓存
                        if (saveArray.length() > 0) {
                            // Runs only for a non-empty page, so an empty result keeps the
                            // previous cache. The salt is stored under key_salt beside the data so
                            // that load-more merges can reuse it.
                            String salt = com.bytedance.sdk.dp.utils.e.a();
                            com.bytedance.sdk.dp.utils.k.k().put(mChannelKey,
                                    com.bytedance.sdk.dp.utils.e.b(saveArray.toString(), salt));
                            com.bytedance.sdk.dp.utils.k.k().put("key_salt", salt);
                        }
                    } else {
                        // 加载更多数据，取出已存的salt，再合并
                        String encodeData = com.bytedance.sdk.dp.utils.k.k().getString(mChannelKey);
                        String salt = com.bytedance.sdk.dp.utils.k.k().getString("key_salt");
                        // With no stored data, a load-more page is not cached at all.
                        if (!TextUtils.isEmpty(encodeData)) {
                            JSONArray oldArray = JSON.buildArr(com.bytedance.sdk.dp.utils.e.c(encodeData, salt));
                            if (oldArray != null) {
                                try {
                                    // The bound adds i to a length that grows with each put. For
                                    // example, 15 stored and 10 new items append 3 and leave 18;
                                    // 19 stored append 1; 20 or more stored append none.
                                    for (int i = 0; i < saveArray.length() && oldArray.length() + i < MAX_CACHE_ITEMS; i++) {
                                        oldArray.put(saveArray.get(i));
                                    }
                                    // The merged array is encoded again with the salt read from
                                    // key_salt, which stays unchanged.
                                    com.bytedance.sdk.dp.utils.k.k().put(mChannelKey,
                                            com.bytedance.sdk.dp.utils.e.b(oldArray.toString(), salt));
                                } catch (JSONException e) {
                                    // 合并失败时不更新缓存
                                }
                            }

                        }
                    }
                } else {
                    // Other feed modes drop items whose m() is true. The filtered list replaces
                    // the response's own, so both the view and the listener below see it.
                    List<com.bytedance.sdk.dp.proguard.bo.h> feedItems = new ArrayList<>();
                    for (com.bytedance.sdk.dp.proguard.bo.h feedItem : response.c()) {
                        if (!feedItem.m()) {
                            feedItems.add(feedItem);
                        }
                    }

                    response.a(feedItems);
                }
                // The response is delivered at once when bd.i.a(category) holds, when the first ad
                // is already placed, or when c.a().a(mAdRequest, 0) returns true. In that case the
                // event listener is unsubscribed.
                if (com.bytedance.sdk.dp.proguard.bd.i.a(category) || !mFirstAdDue
                        || com.bytedance.sdk.dp.proguard.u.c.a().a(mAdRequest, 0)) {
                    com.bytedance.sdk.dp.proguard.co.b.a().b(mEventListener);
                    mRequesting = false;
                    if (NewsPresenter.this.a != null) {
                        ((j$b) NewsPresenter.this.a).a(refresh, buildItemList(response.c()));
                    }
                } else {
                    // Only the latest pending response is kept. The wait lasts u.d.a().e() plus
                    // 500 ms, and its items are built later with whatever pacing state is current
                    // then.
                    mPendingRsp = new PendingResponse(refresh, response);
                    mHandler.sendEmptyMessageDelayed(WHAT_OTHER_FIRST_AD_COME,
                            com.bytedance.sdk.dp.proguard.u.d.a().e() + 500L);
                }

                // 请求结果回调
                if (mNewsParams != null && mNewsParams.mListener != null) {
                    List<com.bytedance.sdk.dp.proguard.bo.h> itemList = response.c();
                    if (itemList != null && !itemList.isEmpty()) {
                        List<Map<String, Object>> list = new ArrayList<>();
                        // A fresh map is created after each add, so every item gets its own
                        // entries.
                        Map<String, Object> item = new HashMap<>();
                        for (com.bytedance.sdk.dp.proguard.bo.h feedItem : itemList) {
                            item.put("req_id", response.j());
                            item.put("group_id", feedItem.k());
                            item.put("title", feedItem.l());
                            item.put("video_duration", feedItem.h());
                            item.put("video_size", feedItem.i());
                            item.put("category", feedItem.r());
                            if (!TextUtils.isEmpty(feedItem.d())) {
                                item.put("author_name", feedItem.d());
                            }
                            item.put("content_type", feedItem.a());
                            item.put("is_stick", feedItem.q());
                            item.put("cover_list", feedItem.f());
                            list.add(item);
                            item = new HashMap<>();
                        }
                        mNewsParams.mListener.onDPRequestSuccess(list);
                        for (int i = 0; i < list.size(); i++) {
                            LG.d("NewsPresenter", "onDPRequestSuccess" + " i = " + i + ", map = " + list.get(i));
                        }
                    } else {
                        mNewsParams.mListener.onDPRequestFail(KEY_REQ_FAIL_EMPTY_NEWS,
                                com.bytedance.sdk.dp.proguard.br.b.a(KEY_REQ_FAIL_EMPTY_NEWS), null);
                        LG.d("NewsPresenter", "onDPRequestFail" + ": code = " + KEY_REQ_FAIL_EMPTY_NEWS + ", msg = "
                                + com.bytedance.sdk.dp.proguard.br.b.a(KEY_REQ_FAIL_EMPTY_NEWS));
                    }
                }
            }

            @Override
            public void a(int code, String msg, @Nullable Object data) {
                com.bytedance.sdk.dp.proguard.s.k response = (com.bytedance.sdk.dp.proguard.s.k) data;
                LG.d("NewsPresenter", "news error: " + code + ", " + msg);
                mRequesting = false;

                if (mReporter != null) {
                    RequestState state = getRequestState(hashCode());
                    mRequestStates.remove(hashCode());
                    long cost = SystemClock.elapsedRealtime() - state.startTime;
                    mReporter.a(cost, state.requestType, mIsFromCache ? 1 : 0, code, mNewsParams.mScene);
                }

                // The view is told of the failure through the same method used for success, with a
                // null list.
                if (NewsPresenter.this.a != null) {
                    ((j$b) NewsPresenter.this.a).a(refresh, null);
                }

                // 请求结果回调
                if (mNewsParams != null && mNewsParams.mListener != null) {
                    // When the error carries data, it is the response, and it supplies req_id for
                    // the extra map.
                    if (response == null) {
                        mNewsParams.mListener.onDPRequestFail(code, msg, null);
                        LG.d("NewsPresenter", "onDPRequestFail" + ": code = " + code + ", msg = " + msg);
                    } else {
                        Map<String, Object> extraMap = new HashMap<>();
                        extraMap.put("req_id", response.j());
                        mNewsParams.mListener.onDPRequestFail(code, msg, extraMap);
                        LG.d("NewsPresenter", "onDPRequestFail" + ": code = " + code + ", msg = " + msg
                                + ", map = " + extraMap);
                    }
                }
            }
        };
        // The state is created before sending, so the callback's lookup by its own hash finds this
        // start time and type.
        RequestState state = getRequestState(callback.hashCode());
        state.startTime = SystemClock.elapsedRealtime();
        state.requestType = requestType;
        // The two g overloads take channelIdRange and the page number. The request uses the
        // feedMode argument, while caching in the callback uses the mFeedMode field.
        com.bytedance.sdk.dp.proguard.r.i builder = com.bytedance.sdk.dp.proguard.r.i.a()
                .g(channelIdRange)
                .d(category)
                .e(reqType)
                .g(mPage);
        // Mode 2 also marks the request "single_feed"; other modes send it without that mark.
        if (feedMode == 2) {
            com.bytedance.sdk.dp.proguard.p.a_2.a().a(callback,
                    builder.b("single_feed").c(mNewsParams.mScene),
                    mExtra);
        } else {
            com.bytedance.sdk.dp.proguard.p.a_2.a().a(callback,
                    builder.c(mNewsParams.mScene),
                    mExtra);
        }
    }

    /**
     * Unsubscribes the event listener and removes every queued message, so a delayed
     * WHAT_OTHER_FIRST_AD_COME cannot deliver after teardown.
     */
    @Override
    public void a() {
        super.a();
        com.bytedance.sdk.dp.proguard.co.b.a().b(mEventListener);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The timeout and mEventListener both post this message. Removing other queued copies and
     * clearing mPendingRsp sends the pending response to the view only once.
     */
    @Override
    public void a(Message msg) {
        if (msg.what == WHAT_OTHER_FIRST_AD_COME) {
            mHandler.removeMessages(WHAT_OTHER_FIRST_AD_COME);
            mRequesting = false;
            if (a != null && mPendingRsp != null) {
                LG.d("NewsPresenter", "news msg: first ad come");
                ((j$b) a).a(mPendingRsp.fromRefresh, buildItemList(mPendingRsp.response.c()));
                mPendingRsp = null;
            }
        }
    }

    /**
     * Returns null for null input, and a plain copy without ads when bd.i.a(mChannelKey) holds.
     */
    public final List<Object> buildItemList(List<com.bytedance.sdk.dp.proguard.bo.h> feedItems) {
        if (feedItems == null) {
            return null;
        }
        if (com.bytedance.sdk.dp.proguard.bd.i.a(mChannelKey)) {
            List<Object> list = new ArrayList<>();
            for (com.bytedance.sdk.dp.proguard.bo.h feedItem : feedItems) {
                list.add(feedItem);
            }
            return list;
        }
        // By their use below: oneCount is the minimum count before the first ad, twoDisline spaces
        // the second ad from the first, and twoCount spaces every later ad.
        int oneCount = com.bytedance.sdk.dp.proguard.bc.b.a().k();
        int twoCount = com.bytedance.sdk.dp.proguard.bc.b.a().l();
        int twoDisline = com.bytedance.sdk.dp.proguard.bc.b.a().m();
        if (mFirstAdDue) {
            // 第一条广告不早于首个 ar()/at() 都为 false 的条目之后
            int firstDue = feedItems.size();
            for (int i = 0; i < feedItems.size(); i++) {
                com.bytedance.sdk.dp.proguard.bo.h feedItem = feedItems.get(i);
                if (feedItem.ar() || feedItem.at()) {
                    continue;
                }
                firstDue = i;
                break;
            }
            firstDue++;
            oneCount = Math.max(oneCount, firstDue);
        }

        List<Object> list = new ArrayList<>();
        int adIndex = 0;
        // mLastAdPosition carries over between pages and is raised before the checks, so an ad
        // lands in front of the current item. Example from a fresh state with oneCount 3: counts
        // 1, 2 and 3 put the first ad before item 2. With twoDisline 5, counts 1 to 4 then put the
        // second ad before item 6, four items later.
        for (int i = 0; i < feedItems.size(); i++) {
            com.bytedance.sdk.dp.proguard.bo.h feedItem = feedItems.get(i);
            mLastAdPosition++;
            // Starting at -1, mAdPosition counts every item and ad across pages; its current value
            // is what reportAdPosition passes on.
            mAdPosition++;
            if (mFirstAdDue && mLastAdPosition >= oneCount) {
                // The flag clears even when the check fails, so a missed slot is reported and not
                // retried. mLastAdPosition keeps counting, so the next rule can fire soon after.
                mFirstAdDue = false;
                if (com.bytedance.sdk.dp.proguard.u.c.a().a(mAdRequest, adIndex)) {
                    mLastAdPosition = 0;
                    com.bytedance.sdk.dp.proguard.bo.i ad = new com.bytedance.sdk.dp.proguard.bo.i();
                    list.add(ad);
                    // adIndex counts the ads added in this call and is the index used in the next
                    // check.
                    adIndex++;
                    mAdPosition++;
                } else {
                    reportAdPosition(oneCount, twoCount, twoDisline);
                }
            } else if (!mFirstAdDue && mLaterAdDue && mLastAdPosition >= twoDisline - 1) {
                mLaterAdDue = false;
                if (com.bytedance.sdk.dp.proguard.u.c.a().a(mAdRequest, adIndex)) {
                    mLastAdPosition = 0;
                    com.bytedance.sdk.dp.proguard.bo.i ad = new com.bytedance.sdk.dp.proguard.bo.i();
                    list.add(ad);
                    adIndex++;
                    mAdPosition++;
                } else {
                    reportAdPosition(oneCount, twoCount, twoDisline);
                }
            } else if (!mFirstAdDue && !mLaterAdDue && mLastAdPosition >= twoCount - 1) {
                if (com.bytedance.sdk.dp.proguard.u.c.a().a(mAdRequest, adIndex)) {
                    mLastAdPosition = 0;
                    com.bytedance.sdk.dp.proguard.bo.i ad = new com.bytedance.sdk.dp.proguard.bo.i();
                    list.add(ad);
                    adIndex++;
                    mAdPosition++;
                } else {
                    reportAdPosition(oneCount, twoCount, twoDisline);
                }
            }
            list.add(feedItem);
        }
        return list;
    }

    /**
     * When an event of type bp.a_2 carries mAdId in b(), the listener unsubscribes itself and
     * replaces the delayed message with an immediate one. The pending response then goes out
     * without waiting for the full delay.
     */
    public com.bytedance.sdk.dp.proguard.co.c mEventListener = new com.bytedance.sdk.dp.proguard.co.c() {
        @Override
        public void a(com.bytedance.sdk.dp.proguard.co.a_2 event) {
            if (event instanceof com.bytedance.sdk.dp.proguard.bp.a_2) {
                com.bytedance.sdk.dp.proguard.bp.a_2 itemEvent = (com.bytedance.sdk.dp.proguard.bp.a_2) event;
                if (mAdId != null && mAdId.equals(itemEvent.b())) {
                    mHandler.removeMessages(WHAT_OTHER_FIRST_AD_COME);
                    com.bytedance.sdk.dp.proguard.co.b.a().b(this);
                    mHandler.sendEmptyMessage(WHAT_OTHER_FIRST_AD_COME);
                }
            }
        }
    };

    public String mAdId;

    /**
     * With null params, a request is built from mNewsParams and passed with mAdListener to
     * c.a().b(2, …); non-null params are used as they are. If both params and mNewsParams are
     * null, mAdRequest becomes null and mAdId keeps its earlier value.
     */
    public void setAdParams(com.bytedance.sdk.dp.proguard.u.a_2 params) {
        if (params == null && mNewsParams != null) {
            mAdRequest = com.bytedance.sdk.dp.proguard.u.a_2.a(mNewsParams.mScene)
                    .b(mNewsParams.mNewsListAdCodeId)
                    .a(mExtra)
                    .d(mNewsParams.hashCode())
                    .c(mChannelKey)
                    .a(com.bytedance.sdk.dp.utils.p.b(com.bytedance.sdk.dp.utils.p.a(InnerManager.getContext())
                            - mNewsParams.mPadding * 2))
                    .b(0);
            com.bytedance.sdk.dp.proguard.u.c.a().b(2, mAdRequest,
                    mNewsParams == null ? null : mNewsParams.mAdListener);
        } else {
            mAdRequest = params;
        }
        if (mAdRequest != null) {
            mAdId = mAdRequest.a();
        }
    }

    public final void reportAdPosition(int start, int interval, int end) {
        com.bytedance.sdk.dp.proguard.u.b.a().a(mAdRequest, start, interval, end, mAdPosition);
        if (mNewsParams != null && mNewsParams.mAdListener != null && mAdRequest != null) {
            Map<String, Object> info = new HashMap<>();
            info.put("ad_id", mAdRequest.a());
            info.put("ad_first_pos", start);
            info.put("ad_follow_sep", interval);
            info.put("ad_follow_pos", end);
        }
    }

    @NonNull
    public final RequestState getRequestState(int requestHashCode) {
        RequestState state = mRequestStates.get(requestHashCode);
        if (state == null) {
            state = new RequestState();
            mRequestStates.put(requestHashCode, state);
        }
        return state;
    }

    /**
     * Holds one request's elapsedRealtime start time and its type until the callback reports the
     * cost.
     */
    public static class RequestState {
        public long startTime;
        public int requestType;// 0 首次打开，1 刷新，2 加载更多
    }

    /**
     * A successful response held while waiting for an ad, together with the refresh flag it
     * arrived with.
     */
    public static class PendingResponse {
        public boolean fromRefresh;
        public com.bytedance.sdk.dp.proguard.s.k response;

        public PendingResponse(boolean fromRefresh, com.bytedance.sdk.dp.proguard.s.k response) {
            this.fromRefresh = fromRefresh;
            this.response = response;
        }
    }
}
