/*
 * Holds a numeric score and a display string read from the show_score key.
 */
package com.obvadex.video.bean;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.google.gson.annotations.SerializedName;

public class VideoNewsUserData extends BaseCustomViewModel {

    public int score;
    @SerializedName("show_score")
    public String showScore;

}
