/*
 * Holds the clock-in page data: totals, streak length, the task list, and the doing/done counts
 * shown by the fragment binding.
 */
package com.obvadex.clock.in.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

import java.util.List;

public class ClockInListBean extends BaseCustomViewModel {
    public String gold;
    public String envelope;
    public int continuousDays;
    
    public List<ClockInTaskBean> tasks;
    
    public int doing;
    public int done;
}
