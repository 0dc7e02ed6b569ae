/*
 * Plain holder of score counts, a money string and a name, exposed as public fields with no
 * methods.
 */
package com.obvadex.video.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

public class GetGoldBean extends BaseCustomViewModel {

    public int total_score;
    public int today_score;
    public String money;
    public int current_score;
    public String name;


}
