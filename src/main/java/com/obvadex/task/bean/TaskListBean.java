/*
 * Groups the envelope and gold amounts, kept as strings, with the TaskBean rows; the fragment
 * binding formats envelope and gold into its two withdraw counters.
 */
package com.obvadex.task.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

import java.util.List;

public class TaskListBean extends BaseCustomViewModel {

    public String envelope;
    public String gold;
    public List<TaskBean> tasks;

    @Override
    public String toString() {
        return "TaskListBean{" +
                "envelope='" + envelope + '\'' +
                ", gold='" + gold + '\'' +
                ", tasks=" + tasks +
                '}';
    }
}
