/*
 * Static entry points for app code. init forwards to SdkInitializer, and get returns the
 * ObvaDexAdManager from ObvaDexAdFactory. The setters write channel, user and traffic-group values
 * into the DnGlobalVariableParams and DnGlobalConfigParams singletons for other code to read.
 * updateDnTraffiGroupConfig instead copies the config into a GMConfigUserInfoForSegment and passes
 * it directly to GMMediationAdSdk.
 */
package com.obvadex.ads.mediation.v2.api;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.obvadex.ad.sdk.JNILibs;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.framework.bean.DnTraffiGroupConfig;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexAdManager;
import com.obvadex.ads.mediation.v2.mix.adapter.SdkInitializer;

public class ObvaDexAdManagerHolder {

    public static void init(Context context, String appId) {
        SdkInitializer.initAll(context,appId);
    }

    public static ObvaDexAdManager get() {
        return ObvaDexAdFactory.get();
    }

    /**
     * 设置聚合后台渠道
     */
    public static void setChannel(String channel) {
        // Stored as given, with no empty check, so null or an empty string overwrites any earlier
        // channel.
        DnGlobalVariableParams.getInstance().channel = channel;
    }
    /**
     * 获取SDk版本号
     */
    public static String getSDKVersion() {
        // String.valueOf turns sdkVersion into text whatever its declared type. A null reference
        // would come back as the text "null".
        return String.valueOf(DnGlobalVariableParams.getInstance().sdkVersion);
    }

    /**
     * 获取SDK suuid
     */
    public static String getSuuid() {
        return DnGlobalVariableParams.getInstance().suuid;
    }

    /**
     * 停止静默功能
     */
    public static void stopSilent() {
        // Errors from the native call, including linkage errors, are printed instead of thrown to
        // the caller.
        try {
            JNILibs.stopSilent();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 更新聚合用户分组信息
     */
    public static void updateDnTraffiGroupConfig(DnTraffiGroupConfig config) {
        // A null config leaves the segment info already passed to GMMediationAdSdk unchanged.
        if (config != null) {
            GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
            userInfoForSegment.setUserId(config.getUserId());
            userInfoForSegment.setGender(config.getGender());
            userInfoForSegment.setChannel(config.getChannel());
            userInfoForSegment.setSubChannel(config.getSubChannel());
            userInfoForSegment.setAge(config.getAge());
            userInfoForSegment.setUserValueGroup(config.getUserValueGroup());
            // Custom infos are copied only when present, so a null list is never passed to the
            // setter.
            if (config.getCustomInfos() != null) {
                userInfoForSegment.setCustomInfos(config.getCustomInfos());
            }
            try {
                // Failures from the mediation SDK are printed, and the built object is discarded.
                GMMediationAdSdk.setUserInfoForSegment(userInfoForSegment);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * 设置聚合平台用户信息
     */
    public static void setUserInfo(String userId, String registerTime) {
        //设置聚合用户id
        if (!TextUtils.isEmpty(userId)) {
            // Null or empty values keep the previous userId, so this method cannot clear it.
            // registerTime follows the same rule.
            DnGlobalConfigParams.getInstance().userId = userId;
        }
        //设置用户注册时间
        if (!TextUtils.isEmpty(registerTime)) {
            DnGlobalConfigParams.getInstance().registerTime = registerTime;
        }
    }
    /**
     * 设置聚合后台设置的用户分组
     */
    public static void setDnTraffiGroupConfig(DnTraffiGroupConfig config) {
        // Only stores the config, unlike updateDnTraffiGroupConfig; a null config is accepted and
        // replaces the previous one.
        DnGlobalVariableParams.getInstance().mDnTraffiGroupConfig = config;
    }

}
