/*
 * Gson-mapped holder for a head image value (JSON key head_img) and a description, with plain
 * accessors.
 */
package com.obvadex.cash.bean;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.google.gson.annotations.SerializedName;

public class AnonymousBean extends BaseCustomViewModel {
    @SerializedName("head_img")
    public String headImg;
    public String desc;

    public String getDesc() {
        return desc;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
