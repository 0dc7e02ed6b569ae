/*
 * Plain serializable holder for an offer-wall reward's texts, source id and amount.
 */
package com.obvadex.ads.mediation.v2.integral;

import java.io.Serializable;

/**
 * Texts and icon shown with an offer-wall ad's reward.
 */
public class DnIntegralRewardBean implements Serializable {
    /**
     * With no serialVersionUID declared, adding or removing a field changes the default one, so
     * copies serialized earlier no longer read back.
     */
    private String title;
    private String dialogDescription;
    private int sourceId;
    /**
     * dialogTitle and reward have getters but no setters, so nothing in this class assigns them
     * and they stay null and 0 unless they are filled some other way.
     */
    private String dialogTitle;
    private int reward;

    public String getDialogTitle() {
        return dialogTitle;
    }

    public int getReward() {
        return reward;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDialogDescription() {
        return dialogDescription;
    }

    public void setDialogDescription(String dialogDescription) {
        this.dialogDescription = dialogDescription;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }
}
