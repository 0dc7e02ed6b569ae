/*
 * Drives the task screen: it fetches the task list and republishes it through listLiveData, lets a
 * task be claimed, and credits a rewarded video once the video closes. Each request is registered
 * on mModel and answers through a new LiveData that is observed against activity. For that reason,
 * activity must be set before the video is shown or a claim or list fetch is started. After a
 * video or a successful claim, the list is fetched again so the screen shows the new state.
 */
package com.obvadex.task.viewModel;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.dn.drouter.ARouteHelper;
import com.media.optimize.AppUtils;
import com.media.optimize.GetRequest;
import com.media.optimize.PostRequestBuilder;
import com.media.optimize.TaskListCallback;
import com.media.optimize.ReceiveAwardCallback;
import com.media.optimize.TaskCompleteCallback;
import com.media.optimize.DefaultDataFetcher;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.manager.AdManager;
import com.obvadex.manager.AdVideoWrapperListener;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.task.bean.TaskBean;
import com.obvadex.task.bean.TaskListBean;
import com.obvadex.task.widget.TaskAwardDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务
 */
public class TaskViewModel extends BaseLiveDataViewModel<DefaultDataFetcher> {

    /**
     * Host used as the lifecycle owner for every observer here, and also for showing the video and
     * adding the award dialog, so those calls need it to be non-null.
     */
    public FragmentActivity activity;

    public MutableLiveData<TaskListBean> listLiveData = new MutableLiveData<>();

    /**
     * Set to true on every claim click before any request is sent, and set again after a
     * successful claim.
     */
    public MutableLiveData<Boolean> receiverLiveData = new MutableLiveData<>();

    public void onVideoView(View view) {
        AdManager.showRewardVideo(activity, true, new AdVideoWrapperListener() {
            @Override
            public void onAdClose() {
                // If building the body fails, the completion request is still sent, but with an
                // empty body.
                String json;
                try {
                    JSONObject object = new JSONObject();
                    object.put("progressType", "goldVideo");
                    json = object.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                    json = "";
                }
                PostRequestBuilder request = new PostRequestBuilder("https://api.example/v1/task/complete");
                request.jsonBody = json;
                request.signEnabled = false;
                request.cacheMode = CacheMode.NO_CACHE;
                MutableLiveData<Integer> completed = new MutableLiveData<>();
                mModel.addDisposable(request.execute(new TaskCompleteCallback(mModel, completed)));
                // Reloads once the completion is answered, so the list includes it.
                completed.observe(activity, code -> getTaskList());
            }
        });
    }

    public void onTabCash(String coin, int selPos) {
        // Switches the main screen to tab index 3 first, then asks the cash screen to scroll to
        // selPos.
        ARouteHelper.build("com.obvadex.main.ui.MainActivity.setCurrentItemPosition").invoke(3);
        ARouteHelper.build("/cash/cashScroll").invoke(selPos);

        //加入打点
        AppUtils.reportEvent(activity,coin, coin);
    }

    public void onClickRec(TaskBean taskBean) {
        if (taskBean == null) {
            return;
        }
        // Posted before the status check, so it fires even for statuses that neither case handles.
        receiverLiveData.postValue(true);
        switch (taskBean.status) {
            // Status 0 sends the user to tab 0 instead of claiming, and status 2 claims through
            // completeTask; any other status does nothing beyond the post above.
            case 0:
                ARouteHelper.build("com.obvadex.main.ui.MainActivity.setCurrentItemPosition").invoke(0);
                break;
            case 2:
                completeTask(taskBean.id).observe(activity, code -> {
                    // Only code 0 counts as success: the award dialog then shows, the list reloads
                    // and receiverLiveData is posted again, while any other code leaves the screen
                    // unchanged.
                    if (code == 0) {
                        TaskAwardDialog dialog = new TaskAwardDialog();
                        dialog.award = taskBean.award;
                        activity.getSupportFragmentManager().beginTransaction().add(dialog, "integralDialog")
                                .commitAllowingStateLoss();
                        getTaskList();
                        receiverLiveData.postValue(true);
                    }
                });
                break;
        }
    }

    public void getTaskList() {
        // Each call makes a new LiveData and a new observer, and forwards the result into
        // listLiveData with postValue.
        MutableLiveData<TaskListBean> data = new MutableLiveData<>();
        GetRequest request = new GetRequest("https://api.example/v1/task/list");
        request.cacheMode = CacheMode.NO_CACHE;
        mModel.addDisposable(request.execute(new TaskListCallback(mModel, data)));
        data.observe(activity, taskListBean -> listLiveData.postValue(taskListBean));
    }

    /**
     * Returns the LiveData that the claim callback fills with the response code; callers observe
     * it, as onClickRec does.
     */
    public MutableLiveData<Integer> completeTask(int id) {
        MutableLiveData<Integer> data = new MutableLiveData<>();
        // The id is an int, so plain concatenation gives valid JSON; for example, id 7 gives
        // {"id":7}.
        String json = "{\"id\":" + id + "}";
        PostRequestBuilder request = new PostRequestBuilder("https://api.example/v1/sorce/receive");
        request.jsonBody = json;
        request.cacheMode = CacheMode.NO_CACHE;
        mModel.addDisposable(request.execute(new ReceiveAwardCallback(mModel, data)));
        return data;
    }

    @Override
    public DefaultDataFetcher createModel() {
        return new DefaultDataFetcher();
    }
}
