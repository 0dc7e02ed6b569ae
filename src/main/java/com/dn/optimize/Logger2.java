/*
 * Static helpers for ad, logging, HTTP-cache and device code: reading a stream into pooled
 * buffers, building and persisting a user agent, checking timeouts, compressing and encrypting log
 * payloads, pulling request ids and extra-info maps out of ad objects, building ad-slot user-data
 * JSON, merging JSON objects, and producing conditional-request headers and not-modified results
 * from a cache entry. The methods do not call into one another's state. The only shared state is
 * the static cachedAccount field and the user-agent string stored through getCacheValue and
 * putCache. Many helpers catch failures and return an empty string, null, zero or a partly built
 * result instead of throwing.
 */
package com.dn.optimize;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.TypeKind;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.apm.applog.AppLog;
import com.bykv.vk.openvk.TTFullVideoObject;
import com.bykv.vk.openvk.TTNtExpressObject;
import com.bykv.vk.openvk.TTRdVideoObject;
import com.bykv.vk.openvk.TTVfObject;
import com.bykv.vk.openvk.VfSlot;
import com.bytedance.applog.encryptor.EncryptorUtil;
import com.bytedance.common.utility.Logger;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.Reflector;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
/**
 * Members of com.media.optimize.Logger2 (the class moved to the package its callers import) that
 * wait for classes other issues bring: the ad SDK and content SDK stand-ins (TTAdSdk, TT* ads,
 * bykv, dp, AppLog, EncryptorUtil), the HTTP cache stack (NetworkRequest, NetworkResult,
 * HttpHeader, HttpCache, PooledByteStream), the image loader (RequestManager, RequestBuilder2),
 * StringUtils, LogUtil, LogHelper and OaidHelper. Each goes back into com.media.optimize.Logger2
 * when what it uses compiles (callers of the build do not call them yet). This file stays off the
 * build.
 */
public class Logger2 {

    /**
     * Set by getUserAccount on its first match and returned by every later call without querying
     * AccountManager again. There is no synchronization, and a lookup that finds no match leaves
     * it null, so the next call searches again.
     */
    private static Account cachedAccount;

    /**
     * Read all bytes from an InputStream, using a known size to create a PooledByteStream.
     * The buffer borrowed from the pool is returned to it at the end.
     *
     * @param is           InputStream to read from
     * @param sizeHint     A hint for the data size
     * @param byteArrayPool The bytesPool used to create the internal buffer of the output stream
     * @return byte[]      Bytes
     */
    public static byte[] readAllBytesPooled(InputStream is, int sizeHint,
                                            ByteArrayPool byteArrayPool) {
        // Any Throwable, including a checked IOException from read, is rethrown through
        // sneakyThrow, so callers get the original exception without a throws clause.
        try {
            // sizeHint only sets the starting capacity of the output stream, which takes its
            // internal buffer from the same pool.
            PooledByteStream bytes = new PooledByteStream(byteArrayPool, sizeHint);

            byte[] buf = null;
            try {
                // The read loop copies through a 1024-byte pooled buffer until read returns -1. An
                // empty stream gives an empty array.
                buf = byteArrayPool.getBuffer(1024);
                int count;
                while ((count = is.read(buf)) != -1) {
                    bytes.write(buf, 0, count);
                }
                // toByteArray runs before the finally block, so the result is taken before
                // bytes.close() releases the stream's pooled storage.
                return bytes.toByteArray();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        LogUtil.debug("Error occurred when closing InputStream");
                    }
                }
                // The finally block gives back the read buffer and closes the output stream
                // whether reading succeeded or threw, so the pool gets its buffers back on both
                // paths.
                byteArrayPool.returnBuffer(buf);
                bytes.close();
            }
        } catch (Throwable underlyingThrowable) {
            throw sneakyThrow(underlyingThrowable);
        }
    }

    public static StringBuilder newStringBuilder(String string) {
        return StringUtils.buildFromString(string);
    }

    /**
     * 获取用户UA
     */
    public static void loadUserAgent(Context context, StringCallback callback) {
        // The user agent is worked out once and cached under "ObvadexUa". Later calls skip all
        // probing and are never refreshed.
        String userAgent = (String) getCacheValue(context, "ObvadexUa", "");
        // A stored non-empty value ends the method here, so the probing below runs only until one
        // value has been stored and is never refreshed.
        if (TextUtils.isEmpty(userAgent)) {
            try {
                // First source is the platform default user agent. Any Throwable is printed and
                // the next source is tried.
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(userAgent)) {
                try {
                    // Second source reflectively builds WebSettings through its (Context, WebView)
                    // constructor, passing a null WebView, and reads getUserAgentString from it.
                    Constructor<WebSettings> newMethod = WebSettings.class.getDeclaredConstructor(Context.class, WebView.class);
                    newMethod.setAccessible(true);
                    WebSettings webSet = newMethod.newInstance(context, null);
                    // Accessibility is turned off again only when newInstance succeeds. A throw
                    // skips this line and lands in the catch.
                    newMethod.setAccessible(false);
                    userAgent = webSet.getUserAgentString();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            if (TextUtils.isEmpty(userAgent)) {
                // Third source builds a string from Build fields. For example, release "10", model
                // "M1" and id "ABC" give "Mozilla/5.0 (Linux; Android 10; M1 Build/ABC" followed
                // by the fixed AppleWebKit suffix.
                String version = Build.VERSION.RELEASE;
                String model = Build.MODEL;
                String buildID = Build.ID;
                if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(model) && !TextUtils.isEmpty(buildID)) {
                    String startStr = "Mozilla/5.0 (Linux; Android ";
                    String s = "; ";
                    String build = " Build/";

                    String endStr = ") AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.133 Mobile Safari/535.19";

                    StringBuilder uaBuilder = StringUtils.buildFive(startStr, version, s, model, build);
                    userAgent = StringUtils.appendTwo(uaBuilder, buildID, endStr);
                } else {
                    // If any of the three Build fields is empty, a fixed user-agent string is used
                    // instead.
                    userAgent = "Mozilla/5.0 (Linux; Android 4.0.4; Galaxy Nexus Build/IMM76B) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.133 Mobile Safari/535.19";
                }
            }

            // The value from whichever source produced it is stored under the same key that the
            // lookup at the top reads.
            putCache(context, "ObvadexUa", userAgent);
        }

        // The callback runs synchronously on the calling thread. A null callback still fills the
        // cache.
        if (callback != null) {
            callback.onResult(userAgent);
        }
    }

    /**
     * Converts a timeout to int milliseconds. Negative values are checked before a null unit.
     * Examples: 3 SECONDS gives 3000, and 0 of any unit gives 0. 500 MICROSECONDS converts to 0 ms
     * while the duration is above zero, so it fails as "too small".
     */
    public static int checkTimeoutMillis(String name, long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalArgumentException(StringUtils.concatStrings(name, " < 0"));
        } else if (unit == null) {
            throw new NullPointerException("unit == null");
        } else {
            long millis = unit.toMillis(duration);
            // The limit equals Integer.MAX_VALUE, so the int cast below cannot wrap. For example,
            // 3,000,000 SECONDS is 3e9 ms and is rejected as "too large".
            if (millis > 2147483647L) {
                throw new IllegalArgumentException(StringUtils.concatStrings(name, " too large."));
            } else if (millis == 0L && duration > 0L) {
                throw new IllegalArgumentException(StringUtils.concatStrings(name, " too small."));
            } else {
                return (int) millis;
            }
        }
    }

    public static byte[] encodeLogPayload(String json) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
        GZIPOutputStream gos = null;
        try {
            // When AppLog reports compress-and-encrypt, the UTF-8 bytes go through gzip. Otherwise
            // they are copied as they are.
            if (AppLog.getEncryptAndCompress()) {
                gos = new GZIPOutputStream(baos);
                gos.write(json.getBytes("UTF-8"));
            } else {
                baos.write(json.getBytes("UTF-8"));
            }
        } catch (Throwable tr) {
            // A failure is only logged. The method goes on with whatever the buffer holds, which
            // may be empty or partial.
            LogHelper.log("U SHALL NOT PASS!", tr);
        } finally {
            if (gos != null) {
                try {
                    // Closing the gzip stream writes its trailer into baos, so the close must
                    // happen before toByteArray below.
                    gos.close();
                } catch (IOException e) {
                    LogHelper.log("U SHALL NOT PASS!", e);
                }
            }
        }
        byte[] originalBytes = baos.toByteArray();
        // In the compressed mode, the full gzip output and its length are passed to
        // EncryptorUtil.encrypt, and that call's result is returned.
        if (AppLog.getEncryptAndCompress()) {
            return EncryptorUtil.encrypt(originalBytes, originalBytes.length);
        } else {
            return originalBytes;
        }
    }

    /**
     * Only the four listed ad types are checked. Any other object, or a null extra-info map,
     * yields "". A map without "request_id" yields the string "null" through String.valueOf.
     */
    public static String getAdRequestId(Object ad) {
        if (ad == null) {
            return "";
        } else {
            Map<String, Object> id = null;
            if (ad instanceof TTNativeExpressAd) {
                id = ((TTNativeExpressAd) ad).getMediaExtraInfo();
            } else if (ad instanceof TTNativeAd) {
                id = ((TTNativeAd) ad).getMediaExtraInfo();
            } else if (ad instanceof TTRewardVideoAd) {
                id = ((TTRewardVideoAd) ad).getMediaExtraInfo();
            } else if (ad instanceof TTFullScreenVideoAd) {
                id = ((TTFullScreenVideoAd) ad).getMediaExtraInfo();
            }

            return id == null ? "" : String.valueOf(id.get("request_id"));
        }
    }

    /**
     * Same lookup as getAdRequestId, for the TTNtExpressObject, TTVfObject and TTRdVideoObject
     * types.
     */
    public static String getRequestId(Object ad) {
        if (ad == null) {
            return "";
        } else {
            Map id = null;
            if (ad instanceof TTNtExpressObject) {
                id = ((TTNtExpressObject) ad).getMediaExtraInfo();
            } else if (ad instanceof TTVfObject) {
                id = ((TTVfObject) ad).getMediaExtraInfo();
            } else if (ad instanceof TTRdVideoObject) {
                id = ((TTRdVideoObject) ad).getMediaExtraInfo();
            }

            return id == null ? "" : String.valueOf(id.get("request_id"));
        }
    }

    public static boolean isVideoAdPlayable(TTDrawFeedAd ad) {
        // Returns false without a non-empty custom video URL. Otherwise the result is whatever the
        // aR() call returns.
        String videoUrl = getCustomVideoUrl(ad);
        if (TextUtils.isEmpty(videoUrl)) {
            return false;
        } else {
            return com.bytedance.sdk.dp.proguard.bc.b.a().aR();
        }
    }

    public static boolean isAdSdkSupported() {
        return !com.bytedance.sdk.dp.proguard.u.f.a(("com.bytedance.sdk.openadsdk.TTAdNative")) ? false : "3.6.0.0".compareTo(TTAdSdk.getAdManager().getSDKVersion()) <= 0;
    }

    public static void loadImage(Context context, String url, ImageView iv) {
        // Does nothing for a null context or an empty URL. Otherwise it sets the model and its
        // flag directly on the builder before into(iv) starts the load.
        if (context != null && !TextUtils.isEmpty(url)) {
            RequestBuilder2 builder = RequestManager.with(context).newRequest();
            builder.model = url;
            builder.isModelSet = true;
            builder.into(iv);
        }
    }

    public static Account getUserAccount(Context context) {
        if (cachedAccount != null) {
            return cachedAccount;
        } else {
            // The account is found by matching the app's label against accounts whose type is the
            // package name.
            AccountManager am = AccountManager.get(context);
            String packageName = context.getPackageName();
            int labelRes = context.getApplicationInfo().labelRes;
            String label = null;

            try {
                // getString throws when labelRes does not name a string resource, for example 0.
                // The error is logged and label stays null, which leads to the null return below.
                label = context.getString(labelRes);
            } catch (Throwable e) {
                Logger.d("NewUserModeUtil", "getAccount:" + e);
            }

            if (!TextUtils.isEmpty(label) && !TextUtils.isEmpty(packageName)) {
                Account[] accounts = am.getAccountsByType(packageName);

                // The first account whose name equals the label is cached. Later matches are
                // ignored.
                for (Account account : accounts) {
                    if (account != null && label.equals(account.name)) {
                        cachedAccount = account;
                        break;
                    }
                }

                // Returns null when no account matched, and cachedAccount stays null.
                return cachedAccount;
            } else {
                return null;
            }
        }
    }

    public static void preloadVideo(TTDrawFeedAd ad) {
        // Nothing is preloaded unless the ad has a non-empty custom video URL. The URL is passed
        // twice, once as it is and once through e.b, along with a fixed length argument.
        String videoUrl = getCustomVideoUrl(ad);
        if (!TextUtils.isEmpty(videoUrl)) {
            com.bytedance.sdk.dp.host.vod.a_2.a(com.bytedance.sdk.dp.utils.e.b(videoUrl), null, videoUrl, 819200L);
        }
    }

    public static String getCustomVideoUrl(TTDrawFeedAd ad) {
        // Returns null when the ad or its custom video is null. getCustomVideo is called twice.
        return ad != null && ad.getCustomVideo() != null ? ad.getCustomVideo().getVideoUrl() : null;
    }

    public static boolean isSpecialDevice() {
        // && binds tighter than ||, so the result is p.b(), or else p.a() together with an
        // upper-cased model equal to "1707-A01".
        return com.bytedance.sdk.dp.proguard.bd.p.b()
                || com.bytedance.sdk.dp.proguard.bd.p.a() && "1707-A01".equals(Build.MODEL.toUpperCase());
    }

    /**
     * Uses the same type dispatch as getAdRequestId, but passes the possibly null map to f.a and
     * returns that call's result.
     */
    public static Map<String, Object> getAdExtraInfo(Object ad) {
        if (ad == null) {
            return null;
        } else {
            Map<String, Object> map = null;
            if (ad instanceof TTNativeExpressAd) {
                map = ((TTNativeExpressAd) ad).getMediaExtraInfo();
            } else if (ad instanceof TTNativeAd) {
                map = ((TTNativeAd) ad).getMediaExtraInfo();
            } else if (ad instanceof TTRewardVideoAd) {
                map = ((TTRewardVideoAd) ad).getMediaExtraInfo();
            } else if (ad instanceof TTFullScreenVideoAd) {
                map = ((TTFullScreenVideoAd) ad).getMediaExtraInfo();
            }

            return com.bytedance.sdk.dp.proguard.u.f.a(map);
        }
    }

    /**
     * Like getAdExtraInfo, but for the video-object family, including TTFullVideoObject.
     */
    public static Map<String, Object> getVideoExtraInfo(Object videoObject) {
        if (videoObject == null) {
            return null;
        } else {
            Map map = null;
            if (videoObject instanceof TTNtExpressObject) {
                map = ((TTNtExpressObject) videoObject).getMediaExtraInfo();
            } else if (videoObject instanceof TTVfObject) {
                map = ((TTVfObject) videoObject).getMediaExtraInfo();
            } else if (videoObject instanceof TTRdVideoObject) {
                map = ((TTRdVideoObject) videoObject).getMediaExtraInfo();
            } else if (videoObject instanceof TTFullVideoObject) {
                map = ((TTFullVideoObject) videoObject).getMediaExtraInfo();
            }

            return com.bytedance.sdk.dp.proguard.u.f.a(map);
        }
    }

    public static AdSlot.Builder buildAdSlot(String scene, com.bytedance.sdk.dp.proguard.u.a_2 request2) {
        // A builder is always returned. It gets user data only when isAdSdkSupported passes.
        AdSlot.Builder builder = new AdSlot.Builder();
        if (isAdSdkSupported()) {
            String behaviorParam = com.bytedance.sdk.dp.proguard.bc.b.a().b(scene);
            String did = request2.d();
            String featureValues = request2.e();
            String adSceneType = request2.k();
            // The scene's stored behaviour string is parsed into an array. A null parse result is
            // replaced by an empty array so the fixed entries below can always be appended.
            JSONArray behaviors = JSON.buildArr(behaviorParam);
            if (behaviors == null) {
                behaviors = new JSONArray();
            }

            // Six name/value objects are appended after any parsed entries. Names already present
            // are not removed, so duplicates can occur.
            behaviors.put(createNameValue("content_did", com.bytedance.sdk.dp.proguard.ck.d.a().d()));
            behaviors.put(createNameValue("content_utmsource", DevInfo.sPartner));
            behaviors.put(createNameValue("content_sdk_version", "3.8.0.4"));
            behaviors.put(createNameValue("scene", com.bytedance.sdk.dp.proguard.ba.b.a(did, null)));
            behaviors.put(createNameValue("featureValues", featureValues));
            behaviors.put(createNameValue("ad_scene_type", adSceneType));

            LG.d("OpenAdUtils", behaviors.toString());
            String value = behaviors.toString();
            try {
                // setUserData is called reflectively and every failure is swallowed, so the
                // builder can come back without user data.
                Reflector.on(builder.getClass()).method("setUserData", String.class).callByCaller(builder, value);
            } catch (Throwable ignored) {
            }
        }

        return builder;
    }

    /**
     * The user data is a one-element array holding {"name":"ad_scene_type","value":request2.k()}.
     * setUserData is called directly here.
     */
    public static VfSlot.Builder buildVfSlot(com.bytedance.sdk.dp.proguard.u.a_2 request2) {
        VfSlot.Builder builder = new VfSlot.Builder();
        String adSceneType = request2.k();
        JSONArray behaviors = new JSONArray();
        JSONObject adSceneTypeData = new JSONObject();
        JSON.putObject(adSceneTypeData, "name", "ad_scene_type");
        JSON.putObject(adSceneTypeData, "value", adSceneType);
        behaviors.put(adSceneTypeData);
        LG.d("OppoVfUtils", behaviors.toString());
        builder.setUserData(behaviors.toString());
        return builder;
    }

    /**
     * Builds {"name": name, "value": value} through JSON.putObject.
     */
    public static JSONObject createNameValue(String name, String value) {
        JSONObject object = new JSONObject();
        JSON.putObject(object, "name", name);
        JSON.putObject(object, "value", value);
        return object;
    }

    public static void endTransactionSafely(SQLiteDatabase database) {
        // A null database is a no-op, and failures from endTransaction are logged rather than
        // thrown.
        if (database != null) {
            try {
                database.endTransaction();
            } catch (Throwable e) {
                LogHelper.log("U SHALL NOT PASS!", e);
            }
        }
    }

    public static String getSafeValue(com.bytedance.sdk.dp.proguard.bv.ac supplier) {
        // Returns null for a null supplier or when f() throws anything.
        if (supplier == null) {
            return null;
        }
        try {
            return supplier.f();
        } catch (Throwable e) {
            return null;
        }
    }

    public static JSONObject addOaid(JSONObject jsonObject) {
        JSONObject result;
        // The keys are copied into a new object, so the caller's top-level object is left
        // unchanged. A null input returns null.
        if (jsonObject != null) {
            result = new JSONObject();
            mergeJson(result, jsonObject);
            try {
                // The nested "oaid" object is replaced by the string parsed from it, but only when
                // that string is non-empty. If "oaid" is missing or not an object, optJSONObject
                // passes null to the parser.
                String oaid = OaidHelper.parseOaidJson(result.optJSONObject("oaid"));
                if (!TextUtils.isEmpty(oaid)) {
                    result.put("oaid", oaid);
                }
            } catch (Exception e) {
                LogHelper.log("U SHALL NOT PASS!", e);
            }
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Copies every key of originJson into targetJson, overwriting keys with the same name, and
     * returns the mutated target. A JSONException stops the copy partway and is only logged.
     */
    public static JSONObject mergeJson(JSONObject targetJson, JSONObject originJson) {
        try {
            Iterator<String> iter = originJson.keys();

            while (iter.hasNext()) {
                String key = iter.next();
                targetJson.put(key, originJson.opt(key));
            }
        } catch (JSONException e) {
            LogHelper.log("U SHALL NOT PASS!", e);
        }

        return targetJson;
    }

    /**
     * Builds a not-modified response, merging the cached headers that the new response lacks.
     */
    public static NetworkResult buildNotModifiedResponse(NetworkRequest<?> request, long networkTimeMs,
                                                         List<HttpHeader> headers) {
        HttpCache.Entry entry = request.cacheEntry;
        // Without a cache entry, the result has no body and carries only the headers that were
        // received.
        if (entry == null) {
            return new NetworkResult(null, NetworkResult.toHeaderMap(headers), headers, true);
        }

        // Header names are compared case-insensitively, so "ETag" and "etag" count as the same
        // header.
        TreeSet<String> headerNames = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        if (!headers.isEmpty()) {
            for (HttpHeader header : headers) {
                headerNames.add(header.name);
            }
        }

        // Received headers come first, then cached headers whose names were not received. For
        // example, received [Date, ETag] and cached [etag, Content-Type] give [Date, ETag,
        // Content-Type].
        List<HttpHeader> combinedHeaders = new ArrayList<>(headers);
        List<HttpHeader> cachedHeaders = entry.allResponseHeaders;
        if (cachedHeaders != null) {
            if (!cachedHeaders.isEmpty()) {
                for (HttpHeader header : entry.allResponseHeaders) {
                    if (!headerNames.contains(header.name)) {
                        combinedHeaders.add(header);
                    }
                }
            }
        } else if (!entry.responseHeaders.isEmpty()) {
            for (Map.Entry<String, String> header : entry.responseHeaders.entrySet()) {
                if (!headerNames.contains(header.getKey())) {
                    combinedHeaders.add(new HttpHeader(header.getKey(), header.getValue()));
                }
            }
        }
        // The body comes from the cache entry, and the header map and list are both built from the
        // combined list.
        return new NetworkResult(entry.data, NetworkResult.toHeaderMap(combinedHeaders), combinedHeaders, true);
    }

    public static Map<String, String> getCacheHeaders(HttpCache.Entry entry) {
        // A null entry yields an empty immutable map.
        if (entry == null) {
            return Collections.emptyMap();
        }

        Map<String, String> headers = new HashMap<>();
        String etag = entry.etag;
        if (etag != null) {
            // A stored ETag becomes If-None-Match.
            headers.put("If-None-Match", etag);
        }

        long lastModified = entry.lastModified;
        // If-Modified-Since is added only for a positive lastModified. It is formatted as an HTTP
        // date in GMT with US day and month names.
        if (lastModified > 0L) {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            headers.put("If-Modified-Since", format.format(new Date(lastModified)));
        }
        return headers;
    }

    public static long parseDateAsEpoch(String dateStr) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            // Parses an HTTP date in GMT into epoch milliseconds.
            return format.parse(dateStr).getTime();
        } catch (ParseException e) {
            // Any ParseException returns 0. The values "0" and "-1" are logged at debug level, and
            // other unparsable strings at error level.
            if (!"0".equals(dateStr) && !"-1".equals(dateStr)) {
                LogUtil.error("Unable to parse dateStr: %s, falling back to 0", dateStr);
            } else {
                LogUtil.debug("Unable to parse dateStr: %s, falling back to 0", dateStr);
            }
            return 0L;
        }
    }
}
