/*
 * Represents one clock-in task row: its id, display text, status, award data and doing/done
 * counts. progressInt turns the counts into a percentage from 0 to 100.
 */
package com.obvadex.clock.in.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

public class ClockInTaskBean extends BaseCustomViewModel {
    
    public static final int STATUS_UN_DOING = 0;
    
    public static final int STATUS_REC_DOING = 2;
    
    
    public int id;
    
    public String name;
    
    public String button;
    
    public int status;
    
    public String award;
    
    public String scoreType;
    
    public int award_num;
    
    public String icon;
    
    public String desc;
    public int doing;
    public int done;
    
    // Percentage of doing against done, capped at 100.
    public int progressInt() {
        // Example: doing 3 and done 4 give 75. A done of 0 is treated as 1, so doing 2 gives 200,
        // which the cap lowers to 100.
        return Math.min(100, (int) ((doing / (Math.max(done, 1) * 1.0)) * 100));
    }
}
