/*
 * Loads the own floor splash ahead of time and shows it on a later call. loadSplashAd builds and
 * loads a DnBaseSplashView, and show hands over to that same view, which keeps the downloaded
 * image until then.
 */
package com.obvadex.ads.mediation.v2.basesdk.ad;

import android.app.Activity;

import com.obvadex.ads.mediation.v2.basesdk.baseview.DnBaseSplashView;
import com.obvadex.ads.mediation.v2.framework.base.DnBasePreloadSplashAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashPreLoadProxyListener;

/** The own floor splash, preloaded and shown when the splash is due. */
public class DnBasePreLoadSplash extends DnBasePreloadSplashAd {

    private DnBaseSplashView<DnSplashPreLoadProxyListener> mSplashView;

    @Override
    public void loadSplashAd(Activity activity, ObvaDexAD obvaDexAD, Object adParams, DnSplashPreLoadProxyListener listener) {
        // adParams must be a DnAdSdkBean with a baseFloor, or this line throws.
        DnAdSdkBean bean = (DnAdSdkBean) adParams;
        // Copies the floor id into the aggregate before the view is made, so the aggregate that
        // the view reports carries it.
        bean.aggregate.baseId = bean.baseFloor.id;
        mSplashView = new DnBaseSplashView<>(activity, obvaDexAD.getView(), bean, obvaDexAD.getPositionId(), listener);
        mSplashView.load();
    }

    @Override
    public void show() {
        // Before any loadSplashAd the field is null, so show does nothing.
        if (mSplashView != null) {
            mSplashView.show();
        }
    }
}
