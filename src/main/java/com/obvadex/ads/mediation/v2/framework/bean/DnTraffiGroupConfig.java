/*
 * Read-only holder of segment values. The class has getters only, so any field never assigned
 * reads as null, age reads as 0, and customInfos is null rather than an empty map. getCustomInfos
 * returns the stored map itself.
 */
package com.obvadex.ads.mediation.v2.framework.bean;

import java.util.Map;

/** The user segment the app sets for the mediation's traffic groups. */
public class DnTraffiGroupConfig {
    private String userId;
    private String gender;
    private String channel;
    private String subChannel;
    private int age;
    private String userValueGroup;
    private Map<String, String> customInfos;

    public String getUserId() {
        return userId;
    }

    public String getGender() {
        return gender;
    }

    public String getChannel() {
        return channel;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public int getAge() {
        return age;
    }

    public String getUserValueGroup() {
        return userValueGroup;
    }

    public Map<String, String> getCustomInfos() {
        return customInfos;
    }
}
