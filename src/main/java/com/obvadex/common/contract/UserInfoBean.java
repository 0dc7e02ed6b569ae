/*
 * Gson fills the public fields from the server's user JSON. The name, invite code, head image and
 * mobile setters notify their BR ids, so bound views refresh. The login, invited and WeChat
 * setters notify nothing.
 */
package com.obvadex.common.contract;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the server sends it; the mine screens bind to it.
 */
public class UserInfoBean extends BaseCustomViewModel {
    /**
     * The JSON key is "login", not the field name.
     */
    @SerializedName("login")
    public boolean isLogin;
    public String token;
    public String userId;
    public String userName;
    public String inviteCode;
    public String headImg;
    public String mobile;
    public boolean invited;
    /**
     * The bound WeChat account; Gson leaves it null when the JSON has no wechatExtra.
     */
    public WeChatBean wechatExtra;

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        // The argument is the generated BR id of userName. Writing the public field directly skips
        // this notification.
        notifyPropertyChanged(76);
    }

    @Bindable
    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
        notifyPropertyChanged(34);
    }

    /**
     * The mine bindings load getHeadImg() when this is true and show the default logo otherwise,
     * so it answers whether a head image is set.
     */
    public boolean isHeadImageNull() {
        // True only for a non-empty headImg: "a.png" gives true, while null or "" gives false.
        return !TextUtils.isEmpty(headImg);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(52);
    }

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    public WeChatBean getWechatExtra() {
        return wechatExtra;
    }

    public void setWechatExtra(WeChatBean wechatExtra) {
        this.wechatExtra = wechatExtra;
    }
}
