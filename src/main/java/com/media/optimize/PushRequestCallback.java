/*
 * Receives the result of a single push-card request made by a PushPresenter. Both the error and
 * success paths clear the presenter's requesting flag and report to the widget factory callback.
 * When the presenter's params carry a listener, they report to that listener too. On success, only
 * items whose k() is true are kept, and the first becomes an InnerPushItem. An empty kept list is
 * treated as error -3. The listener's success data is built from the full response list, one map
 * per item.
 */
package com.media.optimize;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushRequestCallback implements com.bytedance.sdk.dp.proguard.br.c {

    public final PushPresenter presenter;

    public final IDPWidgetFactory.Callback callback;

    public PushRequestCallback(PushPresenter cardLayout, IDPWidgetFactory.Callback callback) {
        this.presenter = cardLayout;
        this.callback = callback;
    }

    @Override
    public void a(int i, String s, @Nullable Object o) {
        // o may be null on error; it is cast without a check, and a null response simply means no
        // extras map.
        com.bytedance.sdk.dp.proguard.s.k response = (com.bytedance.sdk.dp.proguard.s.k) o;
        LG.e("PushPresenter", "video single card error: " + i + ", " + s);
        presenter.requesting = false;
        this.callback.onError(i, s);
        DPWidgetInnerPushParams params = this.presenter.params;
        if (params != null && params.mListener != null) {
            // Without a response the listener gets a null map; with one, the map carries only
            // req_id.
            if (response == null) {
                this.presenter.params.mListener.onDPRequestFail(i, s, null);
                LG.d("PushPresenter", "onDPRequestFail: code = " + i + ", msg = " + s);
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("req_id", response.j());
                this.presenter.params.mListener.onDPRequestFail(i, s, map);
                LG.d("PushPresenter", "onDPRequestFail: code = " + i + ", msg = " + s + ", map = " + map);
            }
        }
    }

    @Override
    public void a(Object o) {
        com.bytedance.sdk.dp.proguard.s.k response = (com.bytedance.sdk.dp.proguard.s.k) o;
        // On success the response and its c() list must be non-null, since the list is iterated
        // directly.
        List<com.bytedance.sdk.dp.proguard.bo.h> items = response.c();
        List<com.bytedance.sdk.dp.proguard.bo.h> data = new ArrayList<>();
        for (com.bytedance.sdk.dp.proguard.bo.h item : items) {
            if (item.k()) {
                data.add(item);
            }
        }
        LG.d("PushPresenter", "banner response: " + data.size());
        // For example, a response of three items where none has k() true sends onError(-3, ...) to
        // the callback and the same code and message to the listener.
        if (data.size() == 0) {
            presenter.requesting = false;
            this.callback.onError(-3, com.bytedance.sdk.dp.proguard.br.b.a(-3));
            if (presenter.params != null && presenter.params.mListener != null) {
                presenter.params.mListener.onDPRequestFail(-3, com.bytedance.sdk.dp.proguard.br.b.a(-3), null);
            }
        } else {
            presenter.requesting = false;
            // Only the first kept item is delivered to the factory callback, together with the
            // presenter's params and scene.
            callback.onSuccess(new InnerPushItem(data.get(0), presenter.params, presenter.scene));
            if (presenter.params != null && presenter.params.mListener != null) {
                // This re-reads the unfiltered list, so the listener can receive entries for items
                // the callback never saw.
                List<com.bytedance.sdk.dp.proguard.bo.h> feedItems = response.c();
                if (feedItems != null && !feedItems.isEmpty()) {
                    List<Map<String, Object>> list = new ArrayList<>(feedItems.size());
                    Map<String, Object> map = null;
                    for (com.bytedance.sdk.dp.proguard.bo.h item : feedItems) {
                        // Each item gets a fresh map. video_size is stored as a string or null,
                        // and author_name is added only when y() is non-null, so that key can be
                        // absent.
                        map = new HashMap<>();
                        map.put("req_id", response.j());
                        map.put("group_id", item.b());
                        map.put("title", item.v());
                        map.put("video_duration", item.A());
                        map.put("video_size", item.B() != null ? item.B().toString() : null);
                        map.put("category", item.E());
                        if (item.y() != null) {
                            map.put("author_name", item.y().b());
                        }
                        map.put("content_type", item.g());
                        map.put("is_stick", item.h());
                        map.put("cover_list", item.z());
                        list.add(map);
                    }
                    presenter.params.mListener.onDPRequestSuccess(list);
                    for (int i = 0; i < list.size(); i++) {
                        LG.d("PushPresenter", "onDPRequestSuccess i = " + i + ", map = " + list.get(i));
                    }
                } else {
                    presenter.params.mListener.onDPRequestFail(-3, com.bytedance.sdk.dp.proguard.br.b.a(-3), null);
                    LG.d("PushPresenter", "onDPRequestFail: code = -3, msg = "
                            + com.bytedance.sdk.dp.proguard.br.b.a(-3));
                }
            }
        }
    }

}
