/*
 * Carries a reward score pair. Gson fills showScore from the JSON key show_score and score from
 * its own field name, and toString prints both as JSON-like text.
 */
package com.helper.adhelper.config.report.event;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.google.gson.annotations.SerializedName;

public class EventRewardBean extends BaseCustomViewModel {

    @SerializedName("show_score")
    public double showScore;
    public int score;

    @Override
    public String toString() {
        return "{" +
                "\"showScore\":" + showScore +
                ", \"score\":" + score +
                '}';
    }
}
