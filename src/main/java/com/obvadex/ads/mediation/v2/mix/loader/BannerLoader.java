/*
 * Builds a fallback banner without any network request. It checks that both dimensions are
 * nonzero, wraps a DnBaseSdkBannerProxy in a one-element list and hands it to the listener's
 * onAdLoad within the same call.
 */
package com.obvadex.ads.mediation.v2.mix.loader;

import android.app.Activity;

import com.obvadex.ads.mediation.v2.basesdk.baseview.DnBaseSdkBannerProxy;
import com.obvadex.ads.mediation.v2.basesdk.bean.DnBaseBanner;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseBannerLoadListener;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;

import java.util.ArrayList;

public class BannerLoader {
    public DnBaseBannerLoadListener listener;
    public Activity activity;
    public DnAdSdkBean adBean;
    public String positionId;
    public int width;
    public int height;

    public BannerLoader(Activity act, int wd, int ht, DnAdSdkBean bean, String pid, DnBaseBannerLoadListener l) {
        this.listener = l;
        this.activity = act;
        this.adBean = bean;
        this.positionId = pid;
        this.width = wd;
        this.height = ht;
    }

    public void load() {
        // A zero width or height fails with code 10003 and no proxy is created, while negative
        // values pass. Every path calls the listener, so a non-null listener is required.
        if (this.width == 0) {
            listener.onAdFail(10003,"兜底广告的宽度不能传0");
            return;
        }
        if (this.height == 0) {
            listener.onAdFail(10003,"兜底广告的宽度不能传0");
            return;
        }

        ArrayList<DnBaseBanner> tempList = new ArrayList<>();
        tempList.add(new DnBaseSdkBannerProxy(activity, this.width, this.height, adBean, positionId));
        this.listener.onAdLoad(tempList);
    }
}
