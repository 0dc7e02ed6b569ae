/*
 * Delivers the fetched TaskListBean with postValue, which works from any thread. A failure posts
 * null, so observers get null instead of the last list and must treat it as a failed load.
 */
package com.media.optimize;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.network.exception.ApiException;
import com.obvadex.task.bean.TaskListBean;

/**
 * Forwards the task list to the LiveData; a failure posts null.
 */
public class TaskListCallback extends ApiCallback<TaskListBean> {
    public final MutableLiveData<TaskListBean> liveData;

    public TaskListCallback(DefaultDataFetcher model, MutableLiveData<TaskListBean> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(TaskListBean taskListBean) {
        liveData.postValue(taskListBean);
    }

    @Override
    public void onFailure(ApiException e) {
        liveData.postValue(null);
    }
}
