/*
 * Plain data holder filled by parsing the ad id config response into public mutable fields.
 * Nothing here checks for null lists or empty ids, so readers must handle both.
 */
package com.helper.adhelper.config.adidconfig.dto;

import java.util.List;

/**
 * The ad ids configured for each kind of ad (each list in priority order), the least number of
 * seconds between two reward videos, and whether reward videos show a quick skip button.
 */
public class AdConfigBean {
    public List<AdID> spread;
    public List<AdID> banner;
    public List<AdID> interstitial;
    public List<AdID> fullInterstitial;
    public List<AdID> video;
    public List<AdID> self;
    public List<AdID> temp;
    public List<AdID> draw;
    /**
     * Seconds, while AdConfigManager2.lastVideoTime is in milliseconds, so a comparison needs
     * videoInterval * 1000.
     */
    public long videoInterval;
    public boolean videoQuickSkip;

    public static class AdID {
        public String id;
    }
}
