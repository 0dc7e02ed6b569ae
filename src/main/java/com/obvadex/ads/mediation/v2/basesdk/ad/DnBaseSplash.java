/*
 * Loads the own floor splash and shows it, in one call, as soon as its image arrives; unlike the
 * preload variant, no reference to the view is kept.
 */
package com.obvadex.ads.mediation.v2.basesdk.ad;

import android.app.Activity;

import com.obvadex.ads.mediation.v2.basesdk.baseview.DnBaseSplashView;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseSplashAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashProxyListener;

/** The own floor splash, shown as soon as it has loaded. */
public class DnBaseSplash extends DnBaseSplashAd {

    @Override
    public void loadAndShowSplashAd(Activity activity, ObvaDexAD obvaDexAD, Object adParams, DnSplashProxyListener listener) {
        DnAdSdkBean bean = (DnAdSdkBean) adParams;
        bean.aggregate.baseId = bean.baseFloor.id;
        DnBaseSplashView<DnSplashProxyListener> view =
                new DnBaseSplashView<>(activity, obvaDexAD.getView(), bean, obvaDexAD.getPositionId(), listener);
        // Set before load(), since the download result reads this flag to decide whether to call
        // show() right away.
        view.showOnLoad = true;
        view.load();
    }
}
