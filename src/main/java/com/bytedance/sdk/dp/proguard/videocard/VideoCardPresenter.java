/*
 * Loads video-card feed items from the network, or takes them from the caller, and hands the
 * caller a VideoCardWidget whose list mixes feed items with AdItem placeholders. When no ad is
 * ready at index 0 and the first slot is still open, the items wait in pendingFirstAd while
 * MSG_AD_COME is posted with a delay. That message fires either on timeout or early, when
 * cardListener sees an ItemEvent for the configured ad code id, and handleMessage then delivers.
 * Placement counters carry over between batches and are reset only on refresh. setParams,
 * setAdConfigs and setScene feed every request, so they are set before requesting.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.ad.AdManager2;
import com.bytedance.sdk.dp.proguard.ad.AdReporter;
import com.bytedance.sdk.dp.proguard.ad.AdRequest2;
import com.bytedance.sdk.dp.proguard.ad.AdSwitch;
import com.bytedance.sdk.dp.proguard.api.NetworkApi;
import com.bytedance.sdk.dp.proguard.autoplay.AutoPlayController;
import com.bytedance.sdk.dp.proguard.event.ItemEvent;
import com.bytedance.sdk.dp.proguard.eventbus.Event;
import com.bytedance.sdk.dp.proguard.eventbus.EventBus;
import com.bytedance.sdk.dp.proguard.eventbus.EventListener2;
import com.bytedance.sdk.dp.proguard.model.AdItem;
import com.bytedance.sdk.dp.proguard.model.FeedItem;
import com.bytedance.sdk.dp.proguard.net.ErrorCodes;
import com.bytedance.sdk.dp.proguard.net.RequestCallback;
import com.bytedance.sdk.dp.proguard.request.EventParamsBuilder;
import com.bytedance.sdk.dp.proguard.response.CardResponse;
import com.bytedance.sdk.dp.proguard.settings.AdSettings;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.MessageHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the video card widget: loads items and inserts ad slots.
 */
public class VideoCardPresenter implements MessageHandler.MessageCallback {

    private static final String TAG = "VideoCardPresenter";
    /**
     * Single message type; it is posted both by the wait timeout and by cardListener, and the
     * first to be handled delivers the pending items.
     */
    private static final int MSG_AD_COME = 1;

    /**
     * Guards against overlapping network requests; cleared on failure, on empty result, on
     * immediate delivery, or in handleMessage.
     */
    private boolean requesting = false;
    /**
     * True until the first ad slot has been handled in buildItems, whether an ad was placed or
     * only reported.
     */
    private boolean firstInsertPending = true;
    private boolean secondInsertPending = true;
    /**
     * Feed items seen since the last placeholder (or since refresh); appendAdPlaceholder resets it
     * to 0.
     */
    private int itemCount = 0;
    /**
     * Running 0-based position in the built list including placeholders; starts at -1 so the first
     * item is 0, and is passed to the ad reporter when a slot goes unfilled.
     */
    private int itemIndex = -1;
    private int feedPosition;
    /**
     * Only the very first request is labelled "open"; cleared on the first success.
     */
    private boolean firstLoad = true;

    private MessageHandler handler;
    private IDPWidgetFactory.Callback callback;
    private DPWidgetVideoCardParams params;
    private AdRequest2 loadConfig;
    private AdRequest2 adConfig;

    /**
     * Items parked while waiting for the first ad; null means nothing is waiting, so a late
     * MSG_AD_COME does nothing.
     */
    private PendingItems pendingFirstAd;

    private String scene;
    /**
     * Code id compared against ItemEvent code ids to detect that an ad for this widget has
     * arrived.
     */
    private String adCodeId;
    private AutoPlayController.AdCallback adCallback;

    public VideoCardPresenter() {
        // Main looper, so handleMessage and the widget callback run on the UI thread.
        handler = new MessageHandler(Looper.getMainLooper(), this);
    }

    public void requestCards(final IDPWidgetFactory.Callback callback, final int position) {
        fetchCards(true, callback, position);
    }

    private void fetchCards(final boolean refresh, final IDPWidgetFactory.Callback callback,
            final int position) {
        if (callback == null) {
            LG.d(TAG, "IDPWidgetFactory.Callback is null");
            return;
        }
        // Registered before the in-flight check, so an ad event can still end the wait; every
        // delivery or failure path unregisters it again.
        EventBus.getInstance().register(cardListener);
        feedPosition = position;
        this.callback = callback;
        // A second call while a request is running only updates the position and callback; no new
        // request is sent.
        if (requesting) {
            return;
        }
        requesting = true;

        notifyRequestStart();
        // requestCards always passes refresh=true, so after the first load the type is "refresh";
        // "loadmore" needs refresh=false.
        String type = firstLoad ? "open" : refresh ? "refresh" : "loadmore";
        String adKey = AdManager2.getInstance().getAdKey(loadConfig);
        NetworkApi.getInstance().submitWithParams(new RequestCallback() {
            @Override
            public void onFailure(int code, String msg, @Nullable Object obj) {
                // The error payload may be null; notifyRequestFail then reports without a req_id
                // map.
                CardResponse response = (CardResponse) obj;
                LG.d(TAG, "video card error: " + code + ", " + msg);
                requesting = false;
                releaseListenerAndMsg();
                callback.onError(code, msg);
                notifyRequestFail(code, msg, response);
            }

            @Override
            public void onSuccess(Object obj) {
                CardResponse response = (CardResponse) obj;
                firstLoad = false;
                List<FeedItem> items = response.getItems();
                LG.d(TAG, "video card response: " + items.size());
                // An empty list is treated as error -3 for both the callback and the draw
                // listener, since notifyRequestResult also reports -3 for an empty list.
                if (items.size() == 0) {
                    requesting = false;
                    releaseListenerAndMsg();
                    callback.onError(-3, ErrorCodes.getMessage(-3));
                    notifyRequestResult(response);
                } else {
                    // A refresh restarts ad spacing, so the first ad again lands at the configured
                    // first position.
                    if (refresh) {
                        firstInsertPending = true;
                        secondInsertPending = true;
                        itemCount = 0;
                        pendingFirstAd = null;
                    }
                    // Only the first slot is worth waiting for; once it has been handled, later
                    // batches are delivered at once even without a ready ad.
                    if (firstInsertPending && !AdManager2.getInstance().hasAd(adConfig, 0)) {
                        pendingFirstAd = new PendingItems(refresh, response.getItems());
                        // Waits the configured ad wait time plus 500 ms; an ad event can cut this
                        // short.
                        handler.sendEmptyMessageDelayed(MSG_AD_COME,
                                AdSwitch.getInstance().getWaitTime() + 500L);
                    } else {
                        releaseListenerAndMsg();
                        requesting = false;
                        // This immediate path answers the callback captured by this call, while
                        // the delayed path in handleMessage answers the callback field.
                        callback.onSuccess(
                                new VideoCardWidget(new ArrayList<>(items),
                                        buildItems(filterValidItems(items)), params, position,
                                        adConfig, scene, adCallback));
                    }
                    notifyRequestResult(response);
                }
            }
        }, EventParamsBuilder.create().setType(type).setScene(scene).setAdKey(adKey)
                .setWidgetScene(params == null ? "" : params.mScene), null);
    }

    /**
     * Delivers caller-supplied items without a network request and without resetting the placement
     * counters or touching requesting.
     */
    public void loadItems(List<FeedItem> items, IDPWidgetFactory.Callback callback, int position,
            AutoPlayController.AdCallback adCallback) {
        this.callback = callback;
        feedPosition = position;
        this.adCallback = adCallback;
        // Unlike fetchCards, this waits whenever no ad is ready at index 0, even after the first
        // slot has been handled.
        if (!AdManager2.getInstance().hasAd(adConfig, 0)) {
            pendingFirstAd = new PendingItems(true, items);
            handler.sendEmptyMessageDelayed(MSG_AD_COME,
                    AdSwitch.getInstance().getWaitTime() + 500L);
        } else {
            releaseListenerAndMsg();
            callback.onSuccess(
                    new VideoCardWidget(new ArrayList<>(items),
                            buildItems(filterValidItems(items)), params, position, adConfig, scene,
                            adCallback));
        }
    }

    /**
     * Returns null or an empty input unchanged; otherwise returns a new list without null or
     * invalid items.
     */
    private List<FeedItem> filterValidItems(List<FeedItem> items) {
        if (items == null || items.isEmpty()) {
            return items;
        }
        ArrayList<FeedItem> filterItems = new ArrayList<>();
        for (FeedItem item : items) {
            if (item == null || item.isInvalid()) {
                continue;
            }
            filterItems.add(item);
        }
        return filterItems;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_AD_COME) {
            // Drops any other queued MSG_AD_COME so that a timeout arriving after an ad event does
            // not deliver again.
            handler.removeMessages(MSG_AD_COME);
            requesting = false;
            if (pendingFirstAd != null) {
                LG.d(TAG, "video card msg: first ad come");
                // With no callback the pending items are still cleared, so they are discarded.
                if (callback != null) {
                    releaseListenerAndMsg();
                    callback.onSuccess(
                            new VideoCardWidget(new ArrayList<>(pendingFirstAd.items),
                                    buildItems(filterValidItems(pendingFirstAd.items)), params,
                                    feedPosition, adConfig, scene, adCallback));
                }
                pendingFirstAd = null;
            }
        }
    }

    public void setParams(DPWidgetVideoCardParams params) {
        this.params = params;
        // A null params gives an empty code id, which ItemEvent code ids are compared against.
        this.adCodeId = params == null ? "" : params.mVideoCardAdCodeId;
    }

    public void setAdConfigs(AdRequest2 adConfig, AdRequest2 loadConfig) {
        this.adConfig = adConfig;
        this.loadConfig = loadConfig;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    /**
     * Holder for items waiting on the first ad; the drop flag is not stored.
     */
    public static class PendingItems {

        public List<FeedItem> items;

        public PendingItems(boolean drop, List<FeedItem> items) {
            this.items = items;
        }
    }

    /**
     * Walks the items once, inserting an AdItem before an item when a slot is due and an ad is
     * ready at the current adIndex. For example, with first=3, second=5 and sep=4, the output is
     * i1, i2, ad, i3, i4, i5, i6, ad, i7, i8, i9, ad, i10 (ads at list indexes 2, 7 and 11).
     */
    private List<Object> buildItems(List<FeedItem> items) {
        if (items == null) {
            return null;
        }
        int first = AdSettings.getInstance().getAdFirstPos();
        int sep = AdSettings.getInstance().getAdFollowSep();
        int second = AdSettings.getInstance().getAdFollowPos();
        // Local to each call, so each batch asks AdManager2 for ads starting at index 0.
        int adIndex = 0;
        ArrayList<Object> out = new ArrayList<>();
        for (FeedItem item : items) {
            itemCount++;
            itemIndex++;
            // The first and second slots are one-shot; if no ad is ready, the flag is still
            // cleared and the slot is only reported. The repeating slot keeps retrying on each
            // following item, because itemCount is not reset.
            if (firstInsertPending && itemCount >= first) {
                firstInsertPending = false;
                if (AdManager2.getInstance().hasAd(adConfig, adIndex)) {
                    appendAdPlaceholder(out);
                    adIndex++;
                    itemIndex++;
                } else {
                    reportAdPositions(first, sep, second);
                }
            } else if (!firstInsertPending && secondInsertPending && itemCount >= second - 1) {
                secondInsertPending = false;
                if (AdManager2.getInstance().hasAd(adConfig, adIndex)) {
                    appendAdPlaceholder(out);
                    adIndex++;
                    itemIndex++;
                } else {
                    reportAdPositions(first, sep, second);
                }
            } else if (!firstInsertPending && !secondInsertPending && itemCount >= sep - 1) {
                if (AdManager2.getInstance().hasAd(adConfig, adIndex)) {
                    appendAdPlaceholder(out);
                    adIndex++;
                    itemIndex++;
                } else {
                    reportAdPositions(first, sep, second);
                }
            }
            // The item is added after any placeholder, so the ad sits directly before the item
            // that triggered the slot.
            out.add(item);
        }
        return out;
    }

    /**
     * Resetting itemCount here is what measures the gap to the next slot from the last ad actually
     * placed.
     */
    private void appendAdPlaceholder(List<Object> list) {
        itemCount = 0;
        list.add(new AdItem());
    }

    /**
     * Reports an unfilled slot with the configured positions and the current itemIndex.
     */
    private void reportAdPositions(int firstInsert, int sep, int secondInsert) {
        AdReporter.getInstance().reportPositions(adConfig, firstInsert, sep, secondInsert, itemIndex);
        if (params != null && params.mAdListener != null && adConfig != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", adConfig.getAdId());
            map.put("ad_first_pos", firstInsert);
            map.put("ad_follow_sep", sep);
            map.put("ad_follow_pos", secondInsert);
            // The ad listener only takes the string form of the position data.
            map.toString();
        }
    }

    private void notifyRequestStart() {
        if (params != null) {
            IDPDrawListener listener = params.mListener;
            if (listener != null) {
                listener.onDPRequestStart(null);
                LG.d(TAG, "onDPRequestStart");
            }
        }
    }

    private void notifyRequestResult(CardResponse response) {
        if (params != null) {
            IDPDrawListener listener = params.mListener;
            if (listener != null) {
                if (response == null) {
                    listener.onDPRequestFail(-3, ErrorCodes.getMessage(-3), null);
                    LG.d(TAG, "onDPRequestFail: code = " + -3 + ", msg = " + ErrorCodes.getMessage(-3));
                    return;
                }
                List<FeedItem> dramaList = response.getItems();
                if (dramaList != null && !dramaList.isEmpty()) {
                    List<Map<String, Object>> data = new ArrayList<>();
                    // A fresh map is created after each item is added, so every entry in data is a
                    // separate map.
                    Map<String, Object> item = new HashMap<>();
                    for (FeedItem feedItem : dramaList) {
                        item.put("req_id", response.getReqId());
                        item.put("group_id", feedItem.getGroupId());
                        item.put("title", feedItem.getTitle());
                        item.put("video_duration", feedItem.getVideoDuration());
                        item.put("video_size", feedItem.getVideoSize());
                        item.put("category", feedItem.getCategory());
                        if (feedItem.getAuthorName() != null) {
                            item.put("author_name", feedItem.getAuthorName());
                        }
                        item.put("content_type", feedItem.getContentType());
                        item.put("is_stick", feedItem.isStick());
                        item.put("cover_list", feedItem.getCoverList());
                        data.add(item);
                        item = new HashMap<>();
                    }
                    listener.onDPRequestSuccess(data);
                    for (int i = 0; i < data.size(); ++i) {
                        LG.d(TAG, "onDPRequestSuccess i = " + i + ", map = " + data.get(i));
                    }
                } else {
                    listener.onDPRequestFail(-3, ErrorCodes.getMessage(-3), null);
                    LG.d(TAG, "onDPRequestFail: code = " + -3 + ", msg = " + ErrorCodes.getMessage(-3));
                }
            }
        }
    }

    /**
     * With a response, the request id is passed along so the failure can be matched to a request.
     */
    private void notifyRequestFail(int errorCode, String msg, CardResponse response) {
        if (params != null) {
            IDPDrawListener listener = params.mListener;
            if (listener != null) {
                if (response == null) {
                    listener.onDPRequestFail(errorCode, msg, null);
                    LG.d(TAG,
                            "onDPRequestFail: code = " + errorCode + ", msg = " + msg);
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("req_id", response.getReqId());
                    params.mListener.onDPRequestFail(errorCode, msg, map);
                    LG.d(TAG, "onDPRequestFail: code = " + errorCode + ", " +
                            "msg = " + msg + ", map = " + map);
                }
            }
        }
    }

    /**
     * Unregisters cardListener and removes every pending message, so no later timeout or ad event
     * can trigger a second delivery.
     */
    private void releaseListenerAndMsg() {
        LG.d(TAG, "removeListenerAndMsg");
        EventBus.getInstance().unregister(cardListener);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Reacts only to an ItemEvent whose code id matches adCodeId.
     */
    private EventListener2 cardListener = new EventListener2() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof ItemEvent) {
                ItemEvent ie = (ItemEvent) event;
                if (adCodeId != null && adCodeId.equals(ie.getCodeId())) {
                    handler.removeMessages(MSG_AD_COME);
                    EventBus.getInstance().unregister(this);
                    // Replaces the delayed timeout with an immediate message, so handleMessage
                    // delivers on the main thread as soon as the ad arrives.
                    handler.sendEmptyMessage(MSG_AD_COME);
                }
            }
        }
    };
}
