/*
 * Sends ad analytics events to MobclickAgent.onEvent, each tagged with a per-call MD5 log id.
 * trackEvent checks its three arguments and hashes a log id built from a fixed prefix plus the
 * current time. It packs the vendor tag, ad type, ad id and digest into an array, which
 * getEventValue turns into a string map. The context is read from the shared
 * AdSessionHolder.Holder.instance at call time.
 */
package com.media.optimize;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.security.MessageDigest;
import java.util.HashMap;

public class EventTracker {
    /**
     * The nested holder defers building INSTANCE until SingletonHolder is first used, and JVM
     * class initialization makes that creation happen once.
     */
    public static final class SingletonHolder {
        public static final EventTracker INSTANCE = new EventTracker();
    }

    /**
     * Of these names, trackEvent reads only eventVendor, which always fills the first string slot
     * of the map.
     */
    public final String eventVendor = "exampleVendor";
    public final String emptyEvent = "";
    public final String eventRegister = "register";
    public final String eventPay = "pay";
    public final String eventAdActivity = "adActivity";
    public final String eventAdLoading = "adLoading";
    public final String eventAdShow = "adShow";

    public final String eventAdClick = "adClick";
    public final String eventAdClose = "adClose";
    public final String eventAdComplete = "adComplete";
    public final String eventVideoConduct = "video_conduct";

    public final String eventInterstitialRequest="cycsy_interstitial_request";
    public final String eventInterstitialShow="cycsy_interstitial_show";
    public final String eventRewardVideoInterstitialRequest="cycsy_rewardvideo_interstitial_request";
    public final String eventRewardVideoInterstitialShow="cycsy_rewardvideo_interstitial_show";

    /**
     * Returns without sending anything if any of eventId, adId or adType is null or empty, so no
     * partial event is recorded.
     */
    public void trackEvent(final String eventId, String adId, String adType) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        if (TextUtils.isEmpty(adType)) {
            return;
        }

        String logId = StringUtils.buildFromString("com.example.app").append(System.currentTimeMillis()).toString();

        byte[] binaryData = logId.getBytes();
        String messageDigest = null;
        if (binaryData != null) {
            StringBuffer buffer = new StringBuffer("");
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(binaryData, 0, binaryData.length);
                binaryData = digest.digest();
                // Turns each signed byte into two lowercase hex digits: -1 becomes 255 and then
                // "ff", while 10 gets a leading "0" to give "0a", so the 16-byte digest yields 32
                // characters.
                for (int offset = 0; offset < binaryData.length; offset++) {
                    int i = binaryData[offset];
                    if (i < 0) {
                        i += 256;
                    }
                    if (i < 16) {
                        buffer.append("0");
                    }
                    buffer.append(Integer.toHexString(i));
                }
                messageDigest = buffer.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Context context = AdSessionHolder.Holder.instance.appContext;
        Object[] values = new Object[4];
        values[0] = eventVendor;
        values[1] = adType;
        values[2] = adId;
        values[3] = messageDigest;
        HashMap<String, String> eventMap = getEventValue(values);
        // Exceptions from the analytics call are printed rather than thrown, so such a failure
        // does not reach the caller.
        try {
            MobclickAgent.onEvent(context, eventId, eventMap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Walks exactly four slots, so objArr needs at least four entries. Strings get keys from
     * StringUtils.concatInt with "dms" and a counter starting at 1, and Integer or Long values get
     * keys from "dmn" with a separate counter. Nulls and other types are skipped without using up
     * a number.
     */
    private HashMap<String, String> getEventValue(Object[] objArr) {
        HashMap<String, String> map = new HashMap<>();
        int numberIndex = 1;
        int stringIndex = 1;
        for (int index = 0; index < 4; index++) {
            if (objArr[index] != null) {
                if (objArr[index] instanceof String) {
                    map.put(StringUtils.concatInt("dms", stringIndex), (String) objArr[index]);
                    stringIndex++;
                } else if ((objArr[index] instanceof Integer) || (objArr[index] instanceof Long)) {
                    map.put(StringUtils.concatInt("dmn", numberIndex), String.valueOf(objArr[index]));
                    numberIndex++;
                }
            }
        }
        return map;
    }
}
