/*
 * Carries the settings of one ad request, filled through the nested Builder. Builder writes into a
 * private scratch instance, and build() copies every field into a new ObvaDexAD, so later setter
 * calls do not change ads that were already built.
 */
package com.obvadex.ads.mediation.v2.framework.bean;

import android.view.ViewGroup;

/**
 * One ad request of the mediation layer. The Builder may be reused after build(): each build()
 * returns its own copy.
 */
public class ObvaDexAD {
    private String positionId;
    private ViewGroup view;
    /**
     * An int with no unit given here; it stays 0 when setTimeOut is never called.
     */
    private int timeOut;
    /**
     * Width and height are floats and default to 0 when not set.
     */
    private float expressViewWidth;
    private float expressViewHeight;
    private int adCount;
    private int orientation;
    /**
     * Reward amount and name default to 0 and null when the app sets nothing.
     */
    private int rewardAmount;
    private String rewardName;
    private String userID;
    private String extendExtra;

    public String getPositionId() {
        return positionId;
    }

    public ViewGroup getView() {
        return view;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public float getExpressViewWidth() {
        return expressViewWidth;
    }

    public float getExpressViewHeight() {
        return expressViewHeight;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getUserID() {
        return userID;
    }

    public String getExtendExtra() {
        return extendExtra;
    }

    public static class Builder {
        /**
         * Scratch instance that all setters write into; it is never handed out, only copied by
         * build().
         */
        private final ObvaDexAD ad = new ObvaDexAD();

        public Builder setPositionId(String positionId) {
            ad.positionId = positionId;
            return this;
        }

        public Builder setView(ViewGroup view) {
            ad.view = view;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            ad.timeOut = timeOut;
            return this;
        }

        public Builder setExpressViewWidth(float width) {
            ad.expressViewWidth = width;
            return this;
        }

        public Builder setExpressViewHeight(float height) {
            ad.expressViewHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            ad.adCount = adCount;
            return this;
        }

        public Builder setOrientation(int orientation) {
            ad.orientation = orientation;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            ad.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            ad.rewardName = rewardName;
            return this;
        }

        public Builder setUserID(String userID) {
            ad.userID = userID;
            return this;
        }

        /**
         * Worked example: setPositionId("a") and build() give A; then setPositionId("b") and
         * build() give B. A still holds "a" because each build copies into a fresh object, while
         * fields not reset carry over, so B keeps A's timeout and view.
         */
        public ObvaDexAD build() {
            ObvaDexAD copy = new ObvaDexAD();
            copy.positionId = ad.positionId;
            // The container is copied by reference, so every built ad shares the same ViewGroup
            // object.
            copy.view = ad.view;
            copy.timeOut = ad.timeOut;
            copy.expressViewWidth = ad.expressViewWidth;
            copy.expressViewHeight = ad.expressViewHeight;
            copy.adCount = ad.adCount;
            copy.orientation = ad.orientation;
            copy.rewardAmount = ad.rewardAmount;
            copy.rewardName = ad.rewardName;
            copy.userID = ad.userID;
            copy.extendExtra = ad.extendExtra;
            return copy;
        }
    }
}
