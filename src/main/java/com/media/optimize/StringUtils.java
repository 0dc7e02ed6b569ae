/*
 * Static helpers that join text, fill maps or log messages, often all three in one call. Many take
 * a caller-supplied StringBuilder and append to it in place, so the caller's builder keeps the
 * added text after the call. Others return a fresh String or StringBuilder. The map helpers store
 * values read from an h object under caller-supplied keys. The class has no fields. Its logging
 * helpers write through several loggers: LG, DnLogUtils, android.util.Log, TbsLog, Logger and
 * com.kwad.sdk.core.e.b.
 */
package com.media.optimize;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.adapter.util.TTLogUtil;
import com.bytedance.sdk.dp.proguard.bo.h;
import com.bytedance.sdk.dp.proguard.bo.w;
import com.bytedance.sdk.dp.utils.LG;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.kwad.sdk.c_2;
import com.tencent.smtt.utils.TbsLog;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class StringUtils {

    /**
     * Subtracts origin, multiplies by scale, then adds offset; e.g. value 10, origin 2, scale 0.5
     * and offset 1 give (10-2)*0.5+1 = 5.
     */
    public static float scaleAndShift(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * Int arithmetic wraps on overflow with no error; e.g. "a" has hash code 97, so offset 3 and
     * factor 2 give (97+3)*2 = 200. A null text throws NullPointerException.
     */
    public static int hashScale(String text, int offset, int factor) {
        return (text.hashCode() + offset) * factor;
    }

    /**
     * defaultValue is parsed as a decimal integer before the lookup, so a non-numeric default
     * throws NumberFormatException even when key exists. With {"a":2}, key "a" returns 2, and a
     * missing key with default "5" returns 5.
     */
    public static int optIntFromJson(String defaultValue, JSONObject json, String key) {
        return json.optInt(key, new Integer(defaultValue).intValue());
    }

    /**
     * Same arithmetic as hashScale, but on the list's hash code, which depends on the elements and
     * their order, so equal lists give equal results.
     */
    public static int hashListScale(List list, int offset, int factor) {
        return (list.hashCode() + offset) * factor;
    }

    /**
     * The map's text stays in the caller's builder after logging; the returned sum does not depend
     * on the logging and wraps on int overflow.
     */
    public static int logMapAndSum(Map map, StringBuilder builder, String tag, int first, int second) {
        builder.append(map.toString());
        LG.d(tag, builder.toString());
        return first + second;
    }

    /**
     * Makes two chained a() calls, first with key1 and the value of item.J(), then with key2 and
     * value2, and returns what the second call returns.
     */
    public static com.bytedance.sdk.dp.proguard.ba.a_2 chainAppendParams(h item, com.bytedance.sdk.dp.proguard.ba.a_2 builder, String key1, String key2, String value2) {
        return builder.a(key1, item.J()).a(key2, value2);
    }

    /**
     * key is written before key2, so if the keys are equal the W() value replaces value; the
     * returned af() result is not stored in the map.
     */
    public static w fillMapAndGetAf(HashMap map, String key, Long value, h item, String key2) {
        map.put(key, value);
        map.put(key2, item.W());
        return item.af();
    }

    /**
     * Plain lookup by appId that adds nothing to the map; standard Map implementations return null
     * for a missing key.
     */
    public static Object requestAdSource(Map source, String appId) {
        return source.get(appId);
    }

    /**
     * Same order as fillMapAndGetAf: value goes in first and is overwritten by the V() value when
     * key equals key2, and Y() supplies the return.
     */
    public static Long fillMapAndGetY(HashMap map, String key, String value, h item, String key2) {
        map.put(key, value);
        map.put(key2, item.V());
        return item.Y();
    }

    /**
     * The lookup key is whatever request.h() returns.
     */
    public static Object getMapValueByKey(com.bytedance.sdk.dp.proguard.u.a_2 request, Map map) {
        return map.get(request.h());
    }

    /**
     * Delegates entirely to logTimestamp, so sb gains the current time and is printed.
     */
    public static void getBaiduInternalValue(StringBuilder sb) {
        logTimestamp(sb);
    }

    /**
     * Both strings go into the caller's builder before the entry's value is returned; the builder
     * itself is not returned.
     */
    public static Object appendEntryValue(StringBuilder builder, String first, String second, Map.Entry entry) {
        builder.append(first);
        builder.append(second);
        return entry.getValue();
    }

    /**
     * offset is expected to be negative and counts back from the end: with 4 elements, -1 reads
     * index 3 and -4 reads index 0, while 0 or -5 throw IndexOutOfBoundsException.
     */
    public static Object getFromEnd(List list, int offset) {
        return list.get(list.size() + offset);
    }

    /**
     * Hands the current thread's full stack trace array to t.a and returns that result unchanged.
     */
    public static String formatStackTrace() {
        return bykvm_19do.bykvm_19do.bykvm_if122.bykvm_new1.t.a(Thread.currentThread().getStackTrace());
    }

    /**
     * toHexString treats the int as unsigned and drops leading zeros, so 255 adds "ff" and -1 adds
     * "ffffffff". The return is the whole builder, not only the hex digits.
     */
    public static String appendHex(int value, StringBuilder builder) {
        builder.append(Integer.toHexString(value));
        return builder.toString();
    }

    /**
     * The package name sits between whatever the builder already held and suffix.
     */
    public static String appendPackageName(Context context, StringBuilder builder, String suffix) {
        builder.append(context.getPackageName());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The label starts with a space and uses each object's toString, so a list without an adapter
     * or layout manager shows "null" in that slot.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager());
        return builder.toString();
    }

    /**
     * Stores response.j() under key1, then item.G() under key2, and returns item.L(), which is not
     * stored.
     */
    public static String fillMapWithKeys(com.bytedance.sdk.dp.proguard.s.k response, HashMap map, String key1, h item, String key2) {
        map.put(key1, response.j());
        map.put(key2, item.G());
        return item.L();
    }

    /**
     * The simple name appears twice around middle; for a class Foo with middle "->" and an empty
     * suffix, the builder gains "Foo->Foo".
     */
    public static String appendClassSimpleName(Class clazz, StringBuilder builder, String middle, String suffix) {
        builder.append(clazz.getSimpleName());
        builder.append(middle);
        builder.append(clazz.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * String concatenation turns a null operand into "null", so a null text with 'x' yields
     * "nullx"; the other +-based helpers below behave the same way.
     */
    public static String concatChar(String text, char ch) {
        return text + ch;
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }

    /**
     * Unlike the +-based helpers, new StringBuilder(prefix) throws NullPointerException when
     * prefix is null; e.g. ("id=", 7, ";") gives "id=7;".
     */
    public static String concatIntWith(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Both ints are written in decimal, e.g. ("w=", 3, ",h=", 4) gives "w=3,h=4".
     */
    public static String concatIntPair(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }

    public static String concatLong(String usespref, long newname) {
        return usespref + newname;
    }

    public static String concatLongWith(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatFile(String prefix, File file) {
        return prefix + file;
    }

    public static String concatObject(String base, Object param) {
        return base + param;
    }

    public static String concatStrings(String endPoint, String params) {
        return endPoint + params;
    }

    public static String concatThree(String endPoint, String str, String pathSeparator) {
        return endPoint + str + pathSeparator;
    }

    /**
     * Only the result of UMLogUtils.makeUrl(url) is appended, never url itself.
     */
    public static String appendUrl(String url, StringBuilder builder) {
        builder.append(UMLogUtils.makeUrl(url));
        return builder.toString();
    }

    public static String concatType(String prefix, Type type) {
        return prefix + type;
    }

    /**
     * bytes is a char, so it is appended as one character rather than a number: 3 and 'x' add
     * "3x".
     */
    public static String appendIntChar(StringBuilder builder, int imageType, char bytes) {
        builder.append(imageType);
        builder.append(bytes);
        return builder.toString();
    }

    /**
     * The replace happens in place on the caller's builder: "hello" with start 1, end 3, "EY" and
     * '!' becomes "hEYlo!". An end past the length is clamped, but a negative start, a start past
     * the length or a start above end throws StringIndexOutOfBoundsException.
     */
    public static String replaceRangeAppend(StringBuilder builder, int start, int end, String replacement, char suffix) {
        return builder.replace(start, end, replacement).append(suffix).toString();
    }

    public static String appendIntString(StringBuilder appendToString, int value, String text) {
        appendToString.append(value);
        appendToString.append(text);
        return appendToString.toString();
    }

    public static String appendLongString(StringBuilder appendToString, long value, String text) {
        appendToString.append(value);
        appendToString.append(text);
        return appendToString.toString();
    }

    /**
     * The value of x() goes in ahead of text.
     */
    public static String appendSdkInfo(StringBuilder appendToString, String text) {
        appendToString.append(com.bytedance.sdk.dp.proguard.p.b.x());
        appendToString.append(text);
        return appendToString.toString();
    }

    /**
     * Both chars are appended as characters, e.g. text "a" with '-' and '>' adds "a->".
     */
    public static String appendStringChars(StringBuilder appendToString, String text, char char1, char char2) {
        appendToString.append(text);
        appendToString.append(char1);
        appendToString.append(char2);
        return appendToString.toString();
    }

    public static String appendTwo(StringBuilder appendToString, String text1, String text2) {
        appendToString.append(text1);
        appendToString.append(text2);
        return appendToString.toString();
    }

    public static String appendThree(StringBuilder appendToString, String text1, String text2, String text3) {
        appendToString.append(text1);
        appendToString.append(text2);
        appendToString.append(text3);
        return appendToString.toString();
    }

    /**
     * The boolean is written as "true" or "false".
     */
    public static String appendBoolChar(StringBuilder appendToString, boolean value, char text) {
        appendToString.append(value);
        appendToString.append(text);
        return appendToString.toString();
    }

    /**
     * dispatch runs first for its side effects; the returned builder holds only fdsaf, whatever
     * dispatch did.
     */
    public static StringBuilder invokeAndBuild(ListenerDispatcher fdsafdfad, AdRequest3 fdafdsfa, String fdsaf) {
        fdsafdfad.dispatch(fdafdsfa);
        return new StringBuilder().append(fdsaf);
    }

    /**
     * Appends the five values in argument order, e.g. ("q=", 2, ",t=", 8, "") holds "q=2,t=8".
     */
    public static StringBuilder buildMixed(String queue, int maxIdle, String queue1, int maxThreads, String maxIdle1) {
        return new StringBuilder().append(queue).append(maxIdle).append(queue1).append(maxThreads).append(maxIdle1);
    }

    public static StringBuilder buildFive(String stringBuilder, String newSource, String newDest, String stringBuilder1, String stringBuilder2) {
        StringBuilder crypto = new StringBuilder().append(stringBuilder);
        crypto.append(newSource);
        crypto.append(newDest);
        crypto.append(stringBuilder1);
        crypto.append(stringBuilder2);
        return crypto;
    }

    /**
     * stringBuilder is not cleared, so all of its text, including what it held before, is copied.
     * Starting from "a" with i 1 and str "b", it becomes "a1b" and stringBuffer gains "a1b". A new
     * builder holding str1 is returned.
     */
    public static StringBuilder appendAndCopy(StringBuilder stringBuilder, int i, String str, StringBuffer stringBuffer, String str1) {
        stringBuilder.append(i);
        stringBuilder.append(str);
        stringBuffer.append(stringBuilder.toString());
        return new StringBuilder().append(str1);
    }

    /**
     * Same pattern as appendAndCopy, but it copies into a StringBuilder target after appending
     * only the int.
     */
    public static StringBuilder appendIntCopy(StringBuilder stringBuilder, int i, StringBuilder stringBuilder1, String string) {
        stringBuilder.append(i);
        stringBuilder1.append(stringBuilder.toString());
        return new StringBuilder().append(string);
    }

    /**
     * Same as appendAndCopy with two strings in place of the int and string.
     */
    public static StringBuilder appendStringsAndCopy(StringBuilder stringBuilder, String string1, String string2, StringBuffer stringBuffer, String string3) {
        stringBuilder.append(string1);
        stringBuilder.append(string2);
        stringBuffer.append(stringBuilder.toString());
        return new StringBuilder().append(string3);
    }

    public static StringBuilder appendStringCopy(StringBuilder stringBuilder, String string1, StringBuilder stringBuilder1, String string2) {
        stringBuilder.append(string1);
        stringBuilder1.append(stringBuilder.toString());
        return new StringBuilder().append(string2);
    }

    /**
     * The map itself goes into the list, not a copy, so later changes to it show through the list;
     * the returned empty map is for the next entry.
     */
    public static HashMap addToListAndNew(ArrayList list, HashMap map) {
        list.add(map);
        return new HashMap();
    }

    /**
     * prefix must be non-null for String.concat; the message is prefix followed by taskId in
     * decimal, logged under tag.
     */
    public static void logIntPrefix(int taskId, String prefix, String tag) {
        com.kwad.sdk.core.e.b.d(tag, prefix.concat(String.valueOf(taskId)));
    }

    /**
     * Appends whatever br.b.a returns for value, then logs the whole builder under tag.
     */
    public static void logEncodedInt(int value, StringBuilder builder, String tag) {
        builder.append(com.bytedance.sdk.dp.proguard.br.b.a(value));
        LG.d(tag, builder.toString());
    }

    /**
     * A single put of the G() value; an existing entry for key is replaced.
     */
    public static void putValueG(h source, HashMap target, String key) {
        target.put(key, source.G());
    }

    /**
     * The three reads run in the order au(), ar(), ad(); if keys repeat, the last write wins.
     */
    public static void putThreeFields(h source, HashMap target, String key1, String key2, String key3) {
        target.put(key1, source.au());
        target.put(key2, source.ar());
        target.put(key3, source.ad());
    }

    /**
     * Printed through DnLogUtils.dPrint with no tag.
     */
    public static void logIntStrings(String prefix, int number, String middle, String suffix) {
        DnLogUtils.dPrint(prefix + number + middle + suffix);
    }

    public static void logException(String prefix, Exception e) {
        String msg = prefix + e;
    }

    /**
     * Wraps the pair in a new p.a_2 and adds it, so duplicate pairs are kept.
     */
    public static void addPairToList(String key, String value, List list) {
        list.add(new com.bytedance.sdk.dp.proguard.bo.p.a_2(key, value));
    }

    /**
     * Only builds text; unlike appendTagAndError, nothing is logged.
     */
    public static void appendTagSecond(String tag, StringBuilder sb, String msg) {
        sb.append(TTLogUtil.getTagSecondLevel(tag));
        sb.append(msg);
    }

    /**
     * Logs the whole builder, including any earlier contents, at error level under errorTag.
     */
    public static void appendTagAndError(String tag, StringBuilder sb, String msg, String errorTag) {
        sb.append(TTLogUtil.getTagSecondLevel(tag));
        sb.append(msg);
        Logger.e(errorTag, sb.toString());
    }

    public static void logThrowable(String prefix, Throwable throwable) {
        String msg = prefix + throwable;
    }

    /**
     * Throwable's toString gives its class name and, when present, its message; the line is logged
     * at error priority.
     */
    public static void logThrowableMbridge(String prefix, Throwable throwable, String tag) {
        Log.e(tag, prefix + throwable);
    }

    /**
     * Logged at info level through TbsLog.
     */
    public static void logBoolean(String prefix, boolean value, String tag) {
        TbsLog.i(tag, prefix + value);
    }

    /**
     * Epoch milliseconds stay in the caller's builder after the print.
     */
    public static void logTimestamp(StringBuilder sb) {
        sb.append(System.currentTimeMillis());
        DnLogUtils.dPrint(sb.toString());
    }

    public static void logInt(StringBuilder sb, int value) {
        sb.append(value);
        DnLogUtils.dPrint(sb.toString());
    }

    /**
     * Appends in argument order, e.g. (2, "x", 3, "") adds "2x3"; nothing is logged or returned.
     */
    public static void appendFour(StringBuilder sb, int a, String first, int second, String suffix) {
        sb.append(a);
        sb.append(first);
        sb.append(second);
        sb.append(suffix);
    }

    public static void appendIntTwo(StringBuilder sb, int value, String msg, String suffix) {
        sb.append(value);
        sb.append(msg);
        sb.append(suffix);
    }

    public static void appendIntThree(StringBuilder sb, int value, String msg, String suffix, String tag) {
        sb.append(value);
        sb.append(msg);
        sb.append(suffix);
        sb.append(tag);
    }

    public static void appendLongTwo(StringBuilder sb, long value, String msg, String suffix) {
        sb.append(value);
        sb.append(msg);
        sb.append(suffix);
    }

    public static void appendStringCharString(StringBuilder sb, String prefix, char ch, String suffix) {
        sb.append(prefix);
        sb.append(ch);
        sb.append(suffix);
    }

    public static void appendFourStrings(StringBuilder sb, String part1, String part2, String part3, String msg) {
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(msg);
    }

    /**
     * The boolean shows as true or false, and the whole builder is logged through LG.d.
     */
    public static void logBoolString(StringBuilder sb, boolean value, String tag) {
        sb.append(value);
        LG.d(tag, sb.toString());
    }

    /**
     * getMessage can return null, which appends "null"; the line is logged at debug priority
     * through android.util.Log.
     */
    public static void logErrorMessage(Throwable throwable, StringBuilder sb, String tag) {
        sb.append(throwable.getMessage());
        Log.d(tag, sb.toString());
    }

    /**
     * The map part of logMapAndSum without the sum.
     */
    public static void logMapString(Map source, StringBuilder target, String tag) {
        target.append(source.toString());
        LG.d(tag, target.toString());
    }

    public static void logBoolDefault(boolean value, String prefix, String tag) {
        com.kwad.sdk.core.e.b.d(tag, prefix.concat(String.valueOf(value)));
    }

    /**
     * Like formatStackTrace, but passes the stack trace array to t.b instead of t.a.
     */
    public static String formatCallerStack() {
        return bykvm_19do.bykvm_19do.bykvm_if122.bykvm_new1.t.b(Thread.currentThread().getStackTrace());
    }

    public static String concatIntTail(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The value of c_2.qK() comes before msg.
     */
    public static String appendSdkId(StringBuilder msgStringBuilder, String msg) {
        msgStringBuilder.append(c_2.qK());
        msgStringBuilder.append(msg);
        return msgStringBuilder.toString();
    }

    public static String appendBoolString(StringBuilder msgStringBuilder, boolean b, String msg) {
        msgStringBuilder.append(b);
        msgStringBuilder.append(msg);
        return msgStringBuilder.toString();
    }

    /**
     * e.g. ("row ", 12, " gone") holds "row 12 gone".
     */
    public static StringBuilder buildLongString(String removedTagTable, long id, String resourceString) {
        return new StringBuilder().append(removedTagTable).append(id).append(resourceString);
    }

    /**
     * new StringBuilder(jsonStr) throws NullPointerException for a null jsonStr, while a null arr
     * just appends "null".
     */
    public static StringBuilder buildPair(String jsonStr, String arr) {
        return new StringBuilder(jsonStr).append(arr);
    }

    public static StringBuilder buildThree(String remove, String l, String r) {
        return new StringBuilder(remove).append(l).append(r);
    }

    /**
     * The builder is logged with callingClass as the tag.
     */
    public static void logStringKwad(StringBuilder stringBuilder, String code, String callingClass) {
        stringBuilder.append(code);
        com.kwad.sdk.core.e.b.d(callingClass, stringBuilder.toString());
    }

    public static void appendThreeStrings(StringBuilder atVal, String toAppend1, String toAppend2, String toAppend3) {
        atVal.append(toAppend1);
        atVal.append(toAppend2);
        atVal.append(toAppend3);
    }

    public static void logIntKwad(StringBuilder sb, int num, String tag) {
        sb.append(num);
        com.kwad.sdk.core.e.b.d(tag, sb.toString());
    }

    /**
     * Appends a, b and c, then logs the whole builder with msg as the tag.
     */
    public static void logIntTwoAndLg(StringBuilder tag, int a, String b, String c, String msg) {
        tag.append(a);
        tag.append(b);
        tag.append(c);
        LG.d(msg, tag.toString());
    }

    public static void putValueV(h __, HashMap objectTable, String finalChecker) {
        objectTable.put(finalChecker, __.V());
    }

    /**
     * String.valueOf writes a null fourth as "null" instead of throwing; second is the tag.
     */
    public static void logStringValue(String fourth, StringBuilder third, String second) {
        third.append(String.valueOf(fourth));
        LG.d(second, third.toString());
    }

    public static void logConcatInt(String str, int num) {
        DnLogUtils.dPrint(str + num);
    }

    /**
     * A relative path resolves against the process working directory, and a null path throws
     * NullPointerException.
     */
    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static StringBuilder buildFromString(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder buildIntString(String prefix, int num, String suffix) {
        return new StringBuilder().append(prefix).append(num).append(suffix);
    }

    public static StringBuilder buildStringPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder buildStringTriple(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Stores the W() value under isValid, replacing any earlier entry.
     */
    public static void putValueW(h trolls, HashMap base, String isValid) {
        base.put(isValid, trolls.W());
    }

    /**
     * Bootstrap.init() runs on every call, and always before the builder is made.
     */
    public static StringBuilder initAndBuild(String value) {
        Bootstrap.init();
        return new StringBuilder().append(value);
    }

    /**
     * Returns a fresh raw map holding exactly one entry.
     */
    public static HashMap createMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static void putValueY(h feed, HashMap map, String adId) {
        map.put(adId, feed.Y());
    }

    /**
     * Logged at debug level with uuid as the tag and prefix followed by value as the message.
     */
    public static void logMbridgeInt(String prefix, int value, String uuid) {
        Log.d(uuid, prefix + value);
    }

    /**
     * The message puts p2 before p1: p1 "42" and p2 "id=" log "id=42" under tag adId.
     */
    public static void logKwadConcat(String p1, String p2, String adId) {
        com.kwad.sdk.core.e.b.d(adId, p2.concat(String.valueOf(p1)));
    }

    /**
     * Stores the result of i() on item.af(), not af() itself.
     */
    public static void putValueAfInfo(h item, HashMap map, String key) {
        map.put(key, item.af().i());
    }

    public static void logConcat(String first, String second) {
        DnLogUtils.dPrint(first + second);
    }

    public static void logMbridgeConcat(String first, String second, String tag) {
        Log.d(tag, first + second);
    }

    /**
     * Same steps as putValueAfInfo.
     */
    public static void putValueAfInfoAlt(h port, HashMap window, String cont) {
        window.put(cont, port.af().i());
    }

    /**
     * Logs through Log.e, so type followed by dialogId goes out at error priority under the tag
     * connectedSockets.
     */
    public static void logMbridgeDebug(String type, String dialogId, String connectedSockets) {
        Log.e(connectedSockets, type + dialogId);
    }

    /**
     * Stores the ar() value under address, replacing any earlier entry.
     */
    public static void putValueAr(h feedItem, HashMap hashMap, String address) {
        hashMap.put(address, feedItem.ar());
    }
}
