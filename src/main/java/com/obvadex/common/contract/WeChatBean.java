/*
 * Wraps the bound account's openId. setOpenId notifies its BR id so views bound to getOpenId
 * refresh, while a direct write to the field does not.
 */
package com.obvadex.common.contract;

import androidx.databinding.Bindable;

/**
 * The WeChat account bound to the user; an empty openId means no account is bound.
 */
public class WeChatBean extends BaseCustomViewModel {
    public String openId;

    @Bindable
    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
        notifyPropertyChanged(53);
    }
}
