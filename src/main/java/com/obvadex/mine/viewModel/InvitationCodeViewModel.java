/*
 * Submits an invitation code for the current user. onSubmit rejects an empty code with a toast;
 * otherwise it posts {"inviteCode": code} as uncached JSON and feeds the result to an
 * InviteStatusCallback. On success it toasts and sets invited, which the activity observes to
 * close. On failure it toasts the ApiException message. mContext must be set before onSubmit,
 * since every toast uses it.
 */
package com.obvadex.mine.viewModel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.media.optimize.ApiCallback;
import com.media.optimize.DataFetcherBase;
import com.media.optimize.InviteStatusCallback;
import com.media.optimize.PostRequestBuilder;
import com.media.optimize.ToastBuilder;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;
import com.priteren.daemon.core.BuildConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 填写邀请码：提交给后台，成功由 InviteStatusCallback 把用户标为已受邀
 */
public class InvitationCodeViewModel extends BaseLiveDataViewModel<DataFetcherBase> {
    public Context mContext;
    /**
     * 提交成功时为 true，页面随之关闭
     */
    public final MutableLiveData<Boolean> invited = new MutableLiveData<>();

    @Override
    public DataFetcherBase createModel() {
        return new DataFetcherBase();
    }

    /**
     * 邀请码为空只提示；后台拒绝 (不存在、自己的) 时提示它给的原因
     */
    public void onSubmit(String code) {
        // A code made only of spaces arrives here as "" after the activity's trim, so it is caught
        // too.
        if (TextUtils.isEmpty(code)) {
            toast("请输入邀请码");
            return;
        }
        String json;
        try {
            JSONObject object = new JSONObject();
            object.put("inviteCode", code);
            json = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            json = "";
        }
        PostRequestBuilder request = new PostRequestBuilder(BuildConfig.LOGIN_URL + "app/v1/user/invite");
        request.jsonBody = json;
        request.cacheMode = CacheMode.NO_CACHE;
        // Built with the user bean as it stands at submit time, before the request runs.
        final InviteStatusCallback callback = new InviteStatusCallback(LoginHelp.getInstance().getUserInfoBean());
        mModel.addDisposable(request.execute(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Only passes the payload on; the toast and the invited value come from the
                // argument-less onSuccess.
                callback.onSuccess(data);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
                toast("填写成功");
                invited.setValue(true);
            }

            @Override
            public void onFailure(ApiException e) {
                // The failure reaches InviteStatusCallback first, then its message is shown.
                callback.onFailure(e);
                toast(e.getMessage());
            }
        }));
    }

    private void toast(String message) {
        ToastBuilder.create(mContext).setMessage(message).show();
    }
}
