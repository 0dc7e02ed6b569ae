package com.obvadex.common.services;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 登录服务，路由 /login/loginService。闪屏、提现页按方法名调用
 * (ARouteHelper.routeAccessServiceForResult)
 */
public interface ILoginService extends IProvider {

    /**
     * 本地没有 token 时登录，取得 token 和用户
     */
    void getLogin();

    /**
     * 用本地的 token 换新 token，并取回用户
     */
    void getRefreshToken();

    /**
     * 绑定微信
     */
    void weChatBind();
}
