/*
 * Handles the outcome of a single-card video request through two br.c callbacks that both cast
 * their payload to s.k. Each path clears state.loading and reports to the widget factory callback.
 * When state.params has an mListener, each path also forwards a request-fail or request-success
 * notice and logs it through OutlineSupport. On success, only the first item becomes a
 * SingleCardData built from the shared PresenterState, while the listener receives one map per
 * item.
 */
package com.media.optimize;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoSingleCardPresenter implements com.bytedance.sdk.dp.proguard.br.c {

    public final PresenterState state;
    public final IDPWidgetFactory.Callback callback;

    public VideoSingleCardPresenter(PresenterState state, IDPWidgetFactory.Callback callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void a(int code, String msg, @Nullable Object object) {
        // The payload may be null; the cast passes for null and the listener then receives a null
        // map rather than one holding req_id.
        com.bytedance.sdk.dp.proguard.s.k response = (com.bytedance.sdk.dp.proguard.s.k) object;
        OutlineSupport.appendAndLog(msg, new StringBuilder().append("video single card error: ").append(code).append(", "), "VideoSingleCardPresenter");
        state.loading = false;
        // The widget callback is told before the listener check, so it fires even when no listener
        // is set.
        callback.onError(code, msg);
        if (state.params != null && state.params.mListener != null) {
            if (response == null) {
                state.params.mListener.onDPRequestFail(code, msg, null);
                OutlineSupport.appendCodeMessageAndLog(new StringBuilder().append("onDPRequestFail: code = "), code, ", msg = ", msg, "VideoSingleCardPresenter");
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("req_id", response.j());
            state.params.mListener.onDPRequestFail(code, msg, map);
            StringBuilder builder = new StringBuilder();
            builder.append("onDPRequestFail: code = ");
            builder.append(code).append(", msg = ").append(msg).append(", map = ");
            OutlineSupport.appendMapAndLog(map, builder, "VideoSingleCardPresenter");
        }
    }

    @Override
    public void a(Object object) {
        com.bytedance.sdk.dp.proguard.s.k response = (com.bytedance.sdk.dp.proguard.s.k) object;
        // Requires a non-null response with a non-null list, since both are dereferenced before
        // any check.
        List<com.bytedance.sdk.dp.proguard.bo.h> list = response.c();
        LG.d("VideoSingleCardPresenter", "video single card response: " + list.size());
        // An empty list goes to the widget callback and the listener as error -3.
        if (list.size() == 0) {
            state.loading = false;
            callback.onError(-3, com.bytedance.sdk.dp.proguard.br.b.a(-3));
            if (state.params != null && state.params.mListener != null) {
                state.params.mListener.onDPRequestFail(-3, com.bytedance.sdk.dp.proguard.br.b.a(-3), null);
            }
            return;
        }
        state.loading = false;
        // Only item 0 becomes the card, e.g. a three-item response yields one card while the
        // listener still gets three maps.
        callback.onSuccess(new SingleCardData(state.scene, list.get(0), state.params, state.position));

        if (state.params != null && state.params.mListener != null) {
            List<com.bytedance.sdk.dp.proguard.bo.h> items = response.c();
            if (items == null || items.isEmpty()) {
                state.params.mListener.onDPRequestFail(-3, com.bytedance.sdk.dp.proguard.br.b.a(-3), null);
                OutlineSupport.appendErrorAndLog(-3, new StringBuilder().append("onDPRequestFail: code = -3, msg = "), "VideoSingleCardPresenter");
                return;
            }
            List<Map<String, Object>> drawList = new ArrayList<>();
            HashMap<String, Object> map = new HashMap<>();

            for (com.bytedance.sdk.dp.proguard.bo.h item : items) {
                // The put helpers are chained, each result feeding the next call; author_name is
                // added only when putSizeAndCategory returns non-null.
                if (OutlineSupport.putSizeAndCategory(map, "video_size",
                        OutlineSupport.putTitleAndDuration(map, "title",
                                OutlineSupport.putRequestAndGroupId(response, map, "req_id", item, "group_id"),
                                item, "video_duration"),
                        item, "category") != null) {
                    OutlineSupport.putAuthorName(item, map, "author_name");
                }
                OutlineSupport.putContentInfo(item, map, "content_type", "is_stick", "cover_list");
                drawList.add(map);
                // A fresh map per item keeps drawList entries distinct; refilling one map would
                // make every entry the same object.
                map = new HashMap<>();
            }
            state.params.mListener.onDPRequestSuccess(drawList);
            // The index advances to whatever appendMapLogAndAdvance returns from the current index
            // and step 1, so that helper controls termination.
            for (int i = 0; i < drawList.size(); ) {
                StringBuilder builder = new StringBuilder().append("onDPRequestSuccess i = ").append(i).append(", map = ");
                i = OutlineSupport.appendMapLogAndAdvance(drawList.get(i), builder, "VideoSingleCardPresenter", i, 1);
            }
        }
    }
}
