/*
 * Creates a fallback feed-template ad as a DoFeedTemplateAdProxy sized by width and height. It
 * returns the ad in a one-element list through onLoadSuccess in the same call.
 */
package com.obvadex.ads.mediation.v2.mix.loader;

import android.app.Activity;

import com.obvadex.ads.mediation.v2.basesdk.baseview.DoFeedTemplateAdProxy;
import com.obvadex.ads.mediation.v2.basesdk.bean.DnBaseFeedTemp;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseFeedTemplateListener;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;

import java.util.ArrayList;

public class FeedTemplateLoader {
    public Activity activity;
    public DnAdSdkBean adBean;
    public String positionId;
    public DnBaseFeedTemplateListener listener;
    public int width;
    public int height;

    public FeedTemplateLoader(Activity act, int wd, int ht, DnAdSdkBean bean, String pid, DnBaseFeedTemplateListener l) {
        this.listener = l;
        this.adBean = bean;
        this.positionId = pid;
        this.activity = act;
        this.width = wd;
        this.height = ht;
    }

    public void load() {

        // A zero width fails with 10003, and the listener is used without a null check here and
        // below.
        if (this.width == 0) {
            listener.onLoadFail(10003, "兜底广告的宽度不能传0");
            return;
        }
        // A zero height takes the width, so 300 by 0 becomes 300 by 300.
        if (this.height == 0) {
            this.height = this.width;
        }
        ArrayList<DnBaseFeedTemp> tempList = new ArrayList<>();
        tempList.add(new DoFeedTemplateAdProxy(activity, this.width, this.height, adBean, positionId));
        this.listener.onLoadSuccess(tempList);
    }
}
