/*
 * Gson model of one withdrawal record; the JSON key date_time maps to dateTime, and the other
 * fields map by their own names.
 */
package com.obvadex.cash.bean;

import com.google.gson.annotations.SerializedName;
import com.obvadex.common.contract.BaseCustomViewModel;

/**
 * One row of the withdrawal history; status 1 means done.
 */
public class CashRecord extends BaseCustomViewModel {
    public String money;
    @SerializedName("date_time")
    public String dateTime;
    /**
     * An absent status stays 0, which is not the done value 1.
     */
    public int status;
    public String reason;

    public String getMoney() {
        return money;
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
