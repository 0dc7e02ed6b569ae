/*
 * Fetches feed cards for a UniversalWidget and reports the outcome both to the caller's
 * IDPWidgetFactory.Callback and to the IDPDrawListener in the params. setWidget and setParams must
 * be called before load, because building the request reads params and the success path calls
 * widget.setFeeds. The requesting flag drops any new request until the current one answers, and
 * every reply path clears it before notifying. On success the valid feeds go to the widget, while
 * every feed in the raw response is turned into a map for the listener.
 */
package com.bytedance.sdk.dp.proguard.universal;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.model.FeedItem;
import com.bytedance.sdk.dp.proguard.net.ErrorCodes;
import com.bytedance.sdk.dp.proguard.net.RequestCallback;
import com.bytedance.sdk.dp.proguard.api.NetworkApi;
import com.bytedance.sdk.dp.proguard.request.EventParamsBuilder;
import com.bytedance.sdk.dp.proguard.response.CardResponse;
import com.bytedance.sdk.dp.utils.LG;
import com.media.optimize.OutlineUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UniversalPresenter {

    public DPWidgetUniversalParams params;
    public UniversalWidget widget;

    /**
     * Sent as the request category.
     */
    public final String cardType = "open_sv_daoliu_card";

    // 是否正在加载数据
    public boolean requesting = false;

    public void setWidget(UniversalWidget widget) {
        this.widget = widget;
    }

    public void setParams(DPWidgetUniversalParams params) {
        this.params = params;
    }

    /**
     * UniversalWidget.startRequest calls this after wiring the widget and params.
     */
    public void load(IDPWidgetFactory.Callback callback) {
        requestData(true, callback);
    }

    private void requestData(boolean refresh, @Nullable final IDPWidgetFactory.Callback callback) {
        // Returns quietly when there is no callback or a request is still running; a load made
        // during a request is dropped, not queued.
        if (callback == null) {
            LG.d("UniversalPresenter", "UniversalPresenter IDPWidgetFactory.Callback is null");
            return;
        }
        if (requesting) {
            return;
        }
        // The flag is set before the start notification, so a load issued from inside
        // onDPRequestStart is ignored.
        requesting = true;
        if (params != null) {
            IDPDrawListener dpDrawListener = params.mListener;
            if (dpDrawListener != null) {
                dpDrawListener.onDPRequestStart(null);
                LG.d("UniversalPresenter", "onDPRequestStart");
            }
        }
        // The event params carry the card type, the "video_universal_interface" source, and the
        // scene and article level from params, so params and its mArticleLevel must be set by now.
        NetworkApi.getInstance().submitWithParams(new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                CardResponse result = (CardResponse) data;
                // Keeps only valid feeds. If none remain, the callback and the listener get -3.
                List<FeedItem> list = filterValidFeeds(result.getFeeds());
                LG.d("UniversalPresenter", "universal interface response: " + list.size());
                if (list.size() == 0) {
                    requesting = false;
                    if (callback != null) {
                        callback.onError(-3, ErrorCodes.getMessage(-3));
                    }
                    if (params != null && params.mListener != null) {
                        params.mListener.onDPRequestFail(-3, ErrorCodes.getMessage(-3), null);
                    }
                } else {
                    // Example: three feeds with one invalid leave a list of two; the widget gets
                    // those two and the callback receives the widget. Because the flag is cleared
                    // first, a caller that reloads from onSuccess starts a new request.
                    requesting = false;
                    widget.setFeeds(list);
                    if (callback != null) {
                        callback.onSuccess(widget);
                    }
                    // The listener is given maps built from the unfiltered response feeds, not
                    // from the filtered list.
                    notifySuccess(result);
                }
            }

            @Override
            public void onError(int code, String msg, @Nullable Object data) {
                // Any error payload is treated as a CardResponse, so its request ID can be passed
                // on to the listener.
                CardResponse response = (CardResponse) data;
                LG.d("UniversalPresenter", "universal interface error: " + code + ", " + msg);
                requesting = false;
                if (callback != null) {
                    callback.onError(code, msg);
                }
                // Runs after the callback, so the caller hears of the error before the listener
                // does.
                notifyFailure(code, msg, response);
            }
        }, EventParamsBuilder.create()
                .category(cardType)
                .source("video_universal_interface")
                .scene(params.mScene)
                .articleLevel(params.mArticleLevel.getLevel()), null);
    }

    /**
     * Copies, in their original order, the feeds whose isValid returns true; the input is only
     * read.
     */
    private List<FeedItem> filterValidFeeds(List<FeedItem> list) {
        List<FeedItem> result = new ArrayList<>();
        for (FeedItem feed : list) {
            if (feed.isValid()) {
                result.add(feed);
            }
        }
        return result;
    }

    /**
     * Hands a failure to the listener. Without a response the extra map is null; with one it holds
     * only req_id. Each branch also logs the call under the presenter's tag.
     */
    private void notifyFailure(int code, String msg, CardResponse response) {
        if (params != null) {
            IDPDrawListener listener = params.mListener;
            if (listener != null) {
                if (response == null) {
                    listener.onDPRequestFail(code, msg, null);
                    OutlineUtils.appendAndLog(new StringBuilder().append("onDPRequestFail: code = "), code,
                            ", msg = ", msg, "UniversalPresenter");
                } else {
                    Map<String, Object> ext = new HashMap<>();
                    ext.put("req_id", response.getReqId());
                    params.mListener.onDPRequestFail(code, msg, ext);

                    StringBuilder log = new StringBuilder();
                    log.append("onDPRequestFail: code = ");
                    OutlineUtils.appendAll(log, code, ", msg = ", msg, ", map = ");
                    OutlineUtils.appendMapAndLog(ext, log, "UniversalPresenter");
                }
            }
        }
    }

    /**
     * Builds one map per response feed for onDPRequestSuccess. A null response or an empty feed
     * list is sent to the listener as failure -3 with its ErrorCodes message instead.
     */
    private void notifySuccess(CardResponse response) {
        if (params != null) {
            IDPDrawListener listener = params.mListener;
            if (listener != null) {
                if (response == null) {
                    listener.onDPRequestFail(-3, ErrorCodes.getMessage(-3), null);
                    OutlineUtils.appendErrorAndLog(-3,
                            new StringBuilder().append("onDPRequestFail: code = -3, msg = "), "UniversalPresenter");
                } else {
                    List<FeedItem> list = response.getFeeds();
                    if (list == null || list.isEmpty()) {
                        params.mListener.onDPRequestFail(-3, ErrorCodes.getMessage(-3), null);
                        OutlineUtils.appendErrorAndLog(-3,
                                new StringBuilder().append("onDPRequestFail: code = -3, msg = "), "UniversalPresenter");
                        return;
                    }
                    List<Map<String, Object>> feeds = new ArrayList<>();
                    Map<String, Object> map = new HashMap<>();
                    // The helpers are chained, each taking the map returned by the one before;
                    // they receive the keys req_id, group_id, title, video_duration, video_size
                    // and category. author_name is added only when the outer call returns
                    // non-null.
                    for (FeedItem item : list) {
                        if (OutlineUtils.putSizeAndCategory(map, "video_size",
                                OutlineUtils.putTitleAndDuration(map, "title",
                                        OutlineUtils.putRequestIds(response, map, "req_id", item, "group_id"),
                                        item, "video_duration"),
                                item, "category") != null) {
                            OutlineUtils.putAuthorName(item, map, "author_name");
                        }
                        OutlineUtils.putContentInfo(item, map, "content_type", "is_stick", "cover_list");
                        // stores the filled map in the list and starts a new one
                        map = OutlineUtils.addAndRenew(feeds, map);
                    }
                    params.mListener.onDPRequestSuccess(feeds);
                    // The index moves only by the value appendLogAndAdvance returns, called with a
                    // step of 1, so the loop depends on it to get past each entry.
                    for (int i = 0; i < feeds.size(); ) {
                        StringBuilder log = OutlineUtils.newBuilderWith("onDPRequestSuccess i = ", i, ", map = ");
                        i = OutlineUtils.appendLogAndAdvance(feeds.get(i), log, "UniversalPresenter", i, 1);
                    }
                }
            }
        }
    }

}
