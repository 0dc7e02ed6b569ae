/*
 * Handles the user-info response. A non-null bean is saved through AppHelper, the login-success
 * route is invoked and the bean is posted to the LiveData. A follow-up GET request that bypasses
 * the cache is then sent, with its result handled by UserTagCallback. Null results and failures
 * are ignored.
 */
package com.media.optimize;

import androidx.lifecycle.MutableLiveData;

import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

public final class UserInfoCallback extends ApiCallback<UserInfoBean> {

  public final MutableLiveData liveData;

  public UserInfoCallback(MutableLiveData liveData) {
    this.liveData = liveData;
  }

  @Override
  public void onSuccess(UserInfoBean userInfoBean) {
    if (userInfoBean != null) {
      AppHelper.saveUserInfo(userInfoBean);
      userInfoBean.toString();
      ARouteHelper.build("/login/loginSuccess").invoke();
      liveData.postValue(userInfoBean);
      GetRequest request = new GetRequest("https://tasks.dev.example/xtasks/user/more");
      request.cacheMode = CacheMode.NO_CACHE;
      request.execute(new UserTagCallback());
    }
  }

  @Override
  public void onFailure(ApiException e) {
  }
}
