/*
 * Holds one task row as Gson fills it, with score_type mapped onto scoreType, and derives two
 * display values from its fields: getBtnStr picks the button label from status, and progressInt
 * turns doing out of done into a whole percentage capped at 100.
 */
package com.obvadex.task.bean;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.google.gson.annotations.SerializedName;

public class TaskBean extends BaseCustomViewModel {
    /**
     * 0 去完成 1 已完成 2 领取奖励
     */
    public static final int STATUS_FINISH = 1;
    public static final int STATUS_REC_DOING = 2;
    public static final int STATUS_UN_DOING = 0;

    public int id;
    public String name;
    public String desc;
    public String icon;
    public String award;
    public int award_num;
    public String button;
    public int status;
    public int doing;
    public int done;

    @SerializedName("score_type")
    public String scoreType;



    public String getBtnStr(){
        switch (status){
            case STATUS_FINISH:
                return "已完成";
            case STATUS_REC_DOING:
                return "领取奖励";
            // Any status other than 1 or 2, including 0 and unexpected codes, shows 去完成.
            default:
                return "去完成";

        }
    }

    /**
     * 任务进度 int
     */
    public int progressInt(){
        // done is floored at 1 to avoid dividing by zero: 3 of 4 gives 75, 5 of 4 gives 125 capped
        // to 100, and the int cast truncates, so 2 of 3 gives 66.
        return Math.min(100,(int)((doing /(Math.max(done,1)*1.0d))*100));
    }



    @Override
    public String toString() {
        return "TaskBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", icon='" + icon + '\'' +
                ", award='" + award + '\'' +
                ", award_num=" + award_num +
                ", button='" + button + '\'' +
                ", status=" + status +
                ", doing=" + doing +
                ", done=" + done +
                ", scoreType='" + scoreType + '\'' +
                '}';
    }
}
