/*
 * Backs the cash screen. Click handlers open the withdrawal record page or the settings route, and
 * the request methods call the wallet and task services. Each request method builds a JSON body,
 * sends it without cache and registers the returned disposable with mModel. It then returns a new
 * MutableLiveData that the matching callback fills in. Callers must observe the LiveData they get
 * back, because each call creates a separate one and no two calls share a result.
 */
package com.obvadex.cash.viewmodel;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.dn.drouter.ARouteHelper;
import com.media.optimize.CashModel;
import com.media.optimize.RequestBuilder;
import com.media.optimize.PostRequestBuilder;
import com.media.optimize.AddScoreCallback;
import com.media.optimize.TaskCompleteCallback;
import com.media.optimize.WithdrawCallback;
import com.media.optimize.CashInfoCallback;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.cash.bean.AnonymousBean;
import com.obvadex.cash.bean.CashInfoBean;
import com.obvadex.cash.ui.CashRecordActivity;
import com.obvadex.network.cache.model.CacheMode;

import org.json.JSONException;
import org.json.JSONObject;

public class CashViewModel extends BaseLiveDataViewModel<CashModel> {

    /**
     * The owning screen must set this before cashRecodeView runs, because it goes straight to
     * CashRecordActivity.start as the Context.
     */
    public FragmentActivity activity;

    @Override
    public CashModel createModel() {
        return new CashModel();
    }

    /**
     * 底部提现记录
     */
    public void cashRecodeView(View view) {
        CashRecordActivity.start(activity);
    }

    /**
     * 设置
     */
    public void cashSettingView(View view) {
        ARouteHelper.routeSkip("/userPage/setPage");
    }


    public void goIntegralDialog(View view) {

    }


    /**
     * Sends reward_id and currency as the withdrawal body. If building the JSON throws, an empty
     * string is sent as the body and the request still goes out.
     */
    public MutableLiveData<AnonymousBean> getCashWithDraw(int id,String module){
        MutableLiveData<AnonymousBean> data = new MutableLiveData<>();
        String json;
        try {
            JSONObject object = new JSONObject();
            object.put("reward_id", id);
            object.put("currency", module);
            json = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            json = "";
        }
        PostRequestBuilder request = new PostRequestBuilder("https://wallet-api.example/app/v2/wallet/withdraw");
        request.jsonBody = json;
        request.cacheMode = CacheMode.NO_CACHE;
        mModel.addDisposable(request.execute(new WithdrawCallback(mModel, data)));
        return data;
    }

    /**
     * Reports a goldVideo progress step. Signing is turned off here, while the withdrawal request
     * leaves signEnabled untouched.
     */
    public MutableLiveData<Integer> addTaskComplete(){
        MutableLiveData<Integer> data = new MutableLiveData<>();
        String json;
        try {
            JSONObject object = new JSONObject();
            object.put("progressType", "goldVideo");
            json = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            json = "";
        }
        PostRequestBuilder request = new PostRequestBuilder("https://task-api.example/v1/task/complete");
        request.jsonBody = json;
        request.cacheMode = CacheMode.NO_CACHE;
        request.signEnabled = false;
        mModel.addDisposable(request.execute(new TaskCompleteCallback(mModel, data)));
        return data;
    }

    /**
     * Adds score points with the fixed desc "default". A JSONException falls back to an empty
     * body, as in the other requests.
     */
    public MutableLiveData<Integer> addCore(int score){
        MutableLiveData<Integer> data = new MutableLiveData<>();
        String json;
        try {
            JSONObject object = new JSONObject();
            object.put("score", score);
            object.put("desc", "default");
            json = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            json = "";
        }
        PostRequestBuilder request = new PostRequestBuilder("https://wallet-api.example/app/v1/wallet/score/add");
        request.jsonBody = json;
        request.cacheMode = CacheMode.NO_CACHE;
        request.signEnabled = false;
        mModel.addDisposable(request.execute(new AddScoreCallback(mModel, data)));
        return data;
    }

    /**
     * The only request here that has no body. It fetches the withdrawal options, and
     * CashInfoCallback posts them into the returned LiveData.
     */
    public MutableLiveData<CashInfoBean>  getCashList(){
        MutableLiveData<CashInfoBean> data = new MutableLiveData<>();
        RequestBuilder request = new RequestBuilder("https://wallet-api.example/app/v2/wallet/withdraw/manage");
        request.cacheMode = CacheMode.NO_CACHE;
        mModel.addDisposable(request.execute(new CashInfoCallback(mModel, data)));
        return data;
    }

    /**
     * Asks the login service, through the router, to run its weChatBind action, and passes no
     * extra argument.
     */
    public void onBindWechat(){
        //绑定微信
        ARouteHelper.routeAccessServiceForResult("/login/loginService", "weChatBind",null);
    }

}
