// Stand-in for the "Opt" ad SDK (com.obvadex.ad.sdk), written from the calls in src/main/java:
// one ad request, built by the adapters and handed back to ADSDK to load and show.
package com.obvadex.ad.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

public class AdRequest {

    Context context;
    String codeId;
    String adData;
    ViewGroup adContainer;
    int timeout;
    int width;
    int height;
    int rewardAmount;
    String rewardName;
    String rewardUserId;
    String rewardExtra;
    int rewardOrientation;
    boolean loaded;
    /** The mediation ad a load reported (a reward video's GMRewardAd). */
    Object mediationAd;

    public static class Builder {
        private final AdRequest r = new AdRequest();

        public Builder(Context context) {
            r.context = context;
        }

        public Builder setCodeId(String codeId) {
            r.codeId = codeId;
            return this;
        }

        public Builder setAdData(String adData) {
            r.adData = adData;
            return this;
        }

        public Builder setAdContainer(ViewGroup container) {
            r.adContainer = container;
            return this;
        }

        public Builder setTimeout(int timeout) {
            r.timeout = timeout;
            return this;
        }

        public Builder setViewAcceptedWidth(int width) {
            r.width = width;
            return this;
        }

        public Builder setViewAcceptedHeight(int height) {
            r.height = height;
            return this;
        }

        public Builder setRewardAmount(int amount) {
            r.rewardAmount = amount;
            return this;
        }

        public Builder setRewardName(String name) {
            r.rewardName = name;
            return this;
        }

        public Builder setRewardUserID(String userId) {
            r.rewardUserId = userId;
            return this;
        }

        public Builder setRewardExtra(String extra) {
            r.rewardExtra = extra;
            return this;
        }

        public Builder setRewardOrientation(int orientation) {
            r.rewardOrientation = orientation;
            return this;
        }

        public AdRequest build() {
            return r;
        }
    }
}
