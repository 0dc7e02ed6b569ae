/*
 * Gson-mapped user withdrawal info. It holds identity, game data, day and video counters, and
 * grouped withdrawal configs. Snake_case JSON keys are mapped onto camelCase fields.
 */
package com.obvadex.cash.bean;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CashInfoBean extends BaseCustomViewModel {
    @SerializedName("user_id")
    public String userID;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("head_img")
    public String headImg;
    @SerializedName("user_game_data")
    public UserGameDataBean userGameData;
    @SerializedName("daily_look_videos_num")
    public int dailyLookVideosNum;
    @SerializedName("register_day")
    public int registerDay;
    /**
     * Each CashItemDataBean group carries its own list of CashItemBean options.
     */
    @SerializedName("config_list")
    public List<CashItemDataBean> configList;

    /**
     * Holds the new-user flag and the cumulative video count from the user_game_data object.
     */
    public static class UserGameDataBean extends BaseCustomViewModel {
        @SerializedName("is_new_user")
        public boolean isNewUser;
        @SerializedName("look_videos")
        public int lookVideos;
    }
}
