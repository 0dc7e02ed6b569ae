/*
 * Holds the string identifiers for one ad request and position, plus an eCPM value, as a
 * serializable value object with public fields and matching getters and setters. Nothing here
 * validates or links the fields. Callers set whichever fields they need, and toString renders all
 * eight for logging.
 */
package com.obvadex.ads.mediation.v2.framework.bean;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialization handles the whole object without extra code.
 */
public class DnUnionBean  implements Serializable {
    public String reqId;
    public String appId;
    public String positionId;
    public String groMorePostionId;
    public String currentPostionId;
    public String platFormType;
    public String unionPlatFormId;
    /**
     * Defaults to the string "0" rather than null, so a bean whose eCPM was never set still yields
     * a numeric-looking value. Every other field starts as null.
     */
    public String currentEcpm = "0";

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' and an empty
        // one as ''.
        return "DnUnionBean{" +
                "reqId='" + reqId + '\'' +
                ", appId='" + appId + '\'' +
                ", positionId='" + positionId + '\'' +
                ", groMorePostionId='" + groMorePostionId + '\'' +
                ", currentPostionId='" + currentPostionId + '\'' +
                ", platFormType='" + platFormType + '\'' +
                ", unionPlatFormId='" + unionPlatFormId + '\'' +
                ", currentEcpm='" + currentEcpm + '\'' +
                '}';
    }

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getGroMorePostionId() {
        return groMorePostionId;
    }

    public void setGroMorePostionId(String groMorePostionId) {
        this.groMorePostionId = groMorePostionId;
    }

    public String getCurrentPostionId() {
        return currentPostionId;
    }

    public void setCurrentPostionId(String currentPostionId) {
        this.currentPostionId = currentPostionId;
    }

    public String getPlatFormType() {
        return platFormType;
    }

    public void setPlatFormType(String platFormType) {
        this.platFormType = platFormType;
    }

    public String getUnionPlatFormId() {
        return unionPlatFormId;
    }

    public void setUnionPlatFormId(String unionPlatFormId) {
        this.unionPlatFormId = unionPlatFormId;
    }

    public String getCurrentEcpm() {
        return currentEcpm;
    }

    public void setCurrentEcpm(String currentEcpm) {
        this.currentEcpm = currentEcpm;
    }
}
