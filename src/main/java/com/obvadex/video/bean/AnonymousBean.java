/*
 * Carries a description and a head image value, with the image read from the head_img key by
 * Gson's SerializedName. VideoBulletViewBindingImpl reads both fields through the getters below.
 */
package com.obvadex.video.bean;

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
