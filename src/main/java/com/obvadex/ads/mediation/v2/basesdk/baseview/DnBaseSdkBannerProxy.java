/*
 * Wraps a DnBaseBannerView behind the DnBaseBanner interface; listener and render calls pass
 * straight through to it.
 */
package com.obvadex.ads.mediation.v2.basesdk.baseview;

import android.app.Activity;

import com.obvadex.ads.mediation.v2.basesdk.bean.DnBaseBanner;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;

/** The own floor banner as BannerLoader hands it out: a DnBaseBannerView. */
public class DnBaseSdkBannerProxy implements DnBaseBanner {

    /**
     * Public so that the caller can reach the view itself. It is created in the constructor, so
     * render can follow at once.
     */
    public final DnBaseBannerView mBannerView;

    public DnBaseSdkBannerProxy(Activity activity, int width, int height, DnAdSdkBean bean, String positionId) {
        mBannerView = new DnBaseBannerView(activity, width, height, bean, positionId);
    }

    @Override
    public void setBannerListener(BannerListener listener) {
        mBannerView.setBannerListener(listener);
    }

    @Override
    public void render() {
        mBannerView.render();
    }
}
