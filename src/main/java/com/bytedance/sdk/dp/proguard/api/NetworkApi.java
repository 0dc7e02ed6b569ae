/*
 * Collects the SDK's network requests behind one entry point, and each method hands its arguments
 * and the caller's typed callback to a static helper, so results come back through that callback
 * instead of a return value. The static methods need no instance, while the instance methods are
 * reached through the lazily created singleton from getInstance. Only buildCommentUrl and
 * buildHeaders return values directly: the first fills the comment page template from UrlPaths,
 * and the second yields a header map, substituting a default parameter object when given null.
 */
package com.bytedance.sdk.dp.proguard.api;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.proguard.br.c;
import com.bytedance.sdk.dp.proguard.r.e;
import com.bytedance.sdk.dp.proguard.r.h;
import com.bytedance.sdk.dp.proguard.r.i;
import com.bytedance.sdk.dp.proguard.r.j;
import com.bytedance.sdk.dp.proguard.r.l;
import com.bytedance.sdk.dp.proguard.r.r;
import com.bytedance.sdk.dp.proguard.s.d;
import com.bytedance.sdk.dp.proguard.s.g;
import com.bytedance.sdk.dp.proguard.s.k;
import com.bytedance.sdk.dp.proguard.s.m;
import com.bytedance.sdk.dp.proguard.s.n;
import com.bytedance.sdk.dp.proguard.s.o;
import com.bytedance.sdk.dp.proguard.s.p;
import com.bytedance.sdk.dp.proguard.s.q;
import com.bytedance.sdk.dp.proguard.s.t;

import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class NetworkApi {
    public static volatile NetworkApi instance;

    /**
     * Double-checked locking: the unlocked check skips synchronization once the instance exists,
     * and the volatile field lets other threads see the fully built object.
     */
    public static NetworkApi getInstance() {
        if (instance == null) {
            synchronized (NetworkApi.class) {
                // Two threads can both pass the outer check; rechecking under the lock stops the
                // second one from creating another instance.
                if (instance == null) {
                    instance = new NetworkApi();
                }
            }
        }
        return instance;
    }

    public static void postJsonAction(JSONObject content, c<p> callback) {
        e.a(content, callback);
    }

    public static void postJsonRequest(JSONObject content, c<o> callback) {
        e.b(content, callback);
    }

    public static void requestConfig(c<com.bytedance.sdk.dp.proguard.s.b> callback) {
        com.bytedance.sdk.dp.proguard.r.b.a(callback);
    }

    public static void requestWithFlag(boolean loading, @NonNull l config,
            c<m> callback) {
        j.a(loading, config, callback);
    }

    public static void requestSwitch(String scene, boolean isLogin,
            c<d> callback) {
        com.bytedance.sdk.dp.proguard.r.c.a(scene, isLogin, callback);
    }

    public static String buildCommentUrl(String scene, long itemId) {
        // The template has two %s slots: the first takes itemId and the second the scene after
        // ba.b.a transforms it. For example, itemId 123 puts a123 in the path.
        return String.format(Locale.getDefault(), UrlPaths.getCommentWebUrl(), itemId,
                com.bytedance.sdk.dp.proguard.ba.b.a(scene));
    }

    public void fetchWithParams(c<k> callback, i builder,
            Map<String, Object> extraRequest) {
        // fetchWithParams and submitWithParams differ only in calling h.a or h.b; both pass the
        // builder through i.a first.
        h.a(callback, i.a(builder), extraRequest);
    }

    public void submitWithParams(c<k> callback, i builder,
            Map<String, Object> extraRequest) {
        h.b(callback, i.a(builder), extraRequest);
    }

    public void sendReport(String reportType, int reportTab, long itemId, String category,
            String nodeId,
            String reason, String desc, String userParams, c<q> requestCallback) {
        r.a(reportType, reportTab, itemId, category, nodeId, reason, desc, userParams,
                requestCallback);
    }

    public void fetchStatusByKey(String itemId, long tab, c<n> requestCallback) {
        com.bytedance.sdk.dp.proguard.r.n.a(itemId, tab, requestCallback);
    }

    public void requestStatus(String itemId, long tab, c<n> requestCallback) {
        com.bytedance.sdk.dp.proguard.r.n.b(itemId, tab, requestCallback);
    }

    public void requestRange(String itemId, long likeNum, long commentNum, long tab,
            c<k> requestCallback) {
        com.bytedance.sdk.dp.proguard.r.q.a(itemId, likeNum, commentNum, tab, requestCallback);
    }

    public void requestPair(String disLikeIds, String dislikeCategory,
            c<t> requestCallback) {
        com.bytedance.sdk.dp.proguard.r.t.a(disLikeIds, dislikeCategory, requestCallback);
    }

    public void requestByTimeRange(long contentId, int minTime, int maxTime, long tab,
            c<g> requestCallback) {
        com.bytedance.sdk.dp.proguard.r.o.a(contentId, minTime, maxTime, tab, requestCallback);
    }

    public void requestPage(String langs, int hashCode, int maxLength,
            c<com.bytedance.sdk.dp.proguard.s.c> requestCallback) {
        // The call goes to an overload of o.a that takes a string, two ints and a callback, not
        // the one used by requestByTimeRange; the argument types decide which overload is called.
        com.bytedance.sdk.dp.proguard.r.o.a(langs, hashCode, maxLength, requestCallback);
    }

    public Map<String, String> buildHeaders(i params) {
        if (params == null) {
            // A null params is replaced by a default built from i.a() with the fixed key, so h.a
            // is never handed null from here.
            params = i.a().d("open_sv_daoliu_card");
        }
        return h.a(params);
    }
}
