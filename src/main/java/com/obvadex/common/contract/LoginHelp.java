/*
 * Keeps the current user in one process-wide instance, created when the class loads.
 * setUserInfoBean replaces the held reference, and every later getUserInfoBean call returns that
 * reference.
 */
package com.obvadex.common.contract;

/**
 * 当前登录的用户：登录、刷新 token 成功后由 AppHelper.saveUserInfo 放入，我的页、提现页读取
 */
public class LoginHelp {
    private static final LoginHelp INSTANCE = new LoginHelp();

    private UserInfoBean userInfoBean;

    public static LoginHelp getInstance() {
        return INSTANCE;
    }

    /**
     * 还没有登录结果时为 null
     */
    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
