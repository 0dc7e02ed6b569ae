/*
 * Groups withdrawal options with the user's counters. getNewsPro reads current, showCurrent and
 * the three day and video counters below.
 */
package com.obvadex.cash.bean;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CashItemDataBean extends BaseCustomViewModel {
    public int current;
    @SerializedName("show_current")
    public double showCurrent;
    public String currency;
    @SerializedName("config_list")
    public List<CashItemBean> configList;
    @SerializedName("currency_name")
    public String currencyName;

    /**
     * These counters default to 0, so the matching getNewsPro gates show no progress until they
     * are set.
     */
    public int registerDay = 0;
    public int lookVideos = 0;
    public int dailyLookVideosNum = 0;
}
