/*
 * Loads the clock-in task list and claims task rewards through network requests whose results
 * arrive as LiveData. getClockInList pushes each result into listLiveData for the screen to
 * observe. onClickRec picks an action from the task's status: it shows a progress hint dialog, or
 * it claims the reward and then reloads the list. The activity field must be set before either
 * method runs, because results are observed with that activity as lifecycle owner and dialogs are
 * added to its fragment manager.
 */
package com.obvadex.clock.in.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.media.optimize.ClockInListCallback;
import com.media.optimize.LiveDataCallback;
import com.media.optimize.EmptySvSubclass;
import com.media.optimize.GetRequest;
import com.media.optimize.PostRequestBuilder;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.clock.in.bean.ClockInListBean;
import com.obvadex.clock.in.bean.ClockInTaskBean;
import com.obvadex.clock.in.widget.ClockInAwardHintDialog;
import com.obvadex.manager.ClockInAwardDialog;
import com.obvadex.network.cache.model.CacheMode;

import org.json.JSONException;
import org.json.JSONObject;

public class ClockInViewModel extends BaseLiveDataViewModel<EmptySvSubclass> {

    /**
     * Long-lived output the screen observes; every list load forwards its result here.
     */
    public MutableLiveData<ClockInListBean> listLiveData = new MutableLiveData<>();

    public FragmentActivity activity;

    public void getClockInList() {
        // A fresh LiveData per call receives the callback's result and is then relayed into
        // listLiveData, so the screen only ever needs to watch one object.
        MutableLiveData<ClockInListBean> data = new MutableLiveData<>();
        GetRequest request = new GetRequest("https://api-dev.example/v1/sign/in/list");
        request.cacheMode = CacheMode.NO_CACHE;
        mModel.addDisposable(request.execute(new ClockInListCallback(mModel, data)));
        // postValue is used so the relay also works if the value arrives off the main thread, and
        // observing with the activity stops the relay once the activity is destroyed.
        data.observe(activity, clockInListBean -> listLiveData.postValue(clockInListBean));
    }

    /**
     * Sends a reward claim for the given task id and returns LiveData that later holds the integer
     * result from the callback; onClickRec treats 0 as success.
     */
    public MutableLiveData<Integer> getClockRec(int id) {
        MutableLiveData<Integer> data = new MutableLiveData<>();
        String json;
        try {
            JSONObject object = new JSONObject();
            object.put("id", id);
            // The claim body always carries ecpm as 0 next to the task id, for example
            // {"id":7,"ecpm":0} for task 7.
            object.put("ecpm", 0);
            json = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // If JSON building throws, an empty body is still posted, so the request goes out
            // without the id.
            json = "";
        }
        PostRequestBuilder request = new PostRequestBuilder("https://api-dev.example/v1/sorce/receive");
        request.jsonBody = json;
        request.cacheMode = CacheMode.NO_CACHE;
        mModel.addDisposable(request.execute(new LiveDataCallback(mModel, data)));
        return data;
    }


    public void onClickRec(ClockInTaskBean taskBean) {
        if (taskBean == null) {
            return;
        }
        // Status 0 shows a short hint with the task's doing and done counts. Status 2 claims the
        // award. Any other status, and a null task, do nothing.
        if (taskBean.status == 0) {
            ClockInAwardHintDialog dialog = new ClockInAwardHintDialog();
            dialog.doingCount = taskBean.doing;
            dialog.doneCount = taskBean.done;
            // The state-loss-tolerant commit lets the dialog be added even after the activity has
            // saved its state, where a plain commit would throw.
            activity.getSupportFragmentManager().beginTransaction().add(dialog, "integralDialog")
                    .commitAllowingStateLoss();
        } else if (taskBean.status == 2) {
            getClockRec(taskBean.id).observe(activity,
                    integer -> {
                        // Only a 0 result shows the award dialog and reloads the list, so the
                        // refreshed list reflects the claimed task.
                        if (integer == 0) {
                            ClockInAwardDialog.showAward(activity, taskBean.award);
                            getClockInList();
                        }
                    }
            );
        }
    }

    @Override
    public EmptySvSubclass createModel() {
        return new EmptySvSubclass();
    }

}
