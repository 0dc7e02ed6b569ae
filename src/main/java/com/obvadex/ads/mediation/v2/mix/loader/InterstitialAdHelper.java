/*
 * Holds the settings for the floor interstitial until load builds its DnBaseInterstitialView and
 * show displays it.
 */
package com.obvadex.ads.mediation.v2.mix.loader;

import android.app.Activity;

import com.obvadex.ads.mediation.v2.basesdk.baseview.DnBaseInterstitialView;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseInterstitiaListener;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;

/** The own floor interstitial: load() prepares its dialog (and image), show() shows it. */
public class InterstitialAdHelper {

    private final Activity activity;
    private final int width;
    private final int height;
    private final DnAdSdkBean bean;
    private final String positionId;
    private final DnBaseInterstitiaListener listener;
    private DnBaseInterstitialView view;

    public InterstitialAdHelper(Activity activity, int width, int height, DnAdSdkBean bean, String positionId,
                                DnBaseInterstitiaListener listener) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.bean = bean;
        this.positionId = positionId;
        this.listener = listener;
    }

    /**
     * Each call builds a fresh view and replaces the previous one; the dialog uses the platform's
     * no-action-bar dialog theme.
     */
    public void load() {
        view = new DnBaseInterstitialView(activity, width, height, bean, positionId,
                android.R.style.Theme_DeviceDefault_Dialog_NoActionBar, listener);
    }

    /**
     * Does nothing before load or once the Activity is finishing, since a dialog cannot be shown
     * on a window that is going away.
     */
    public void show() {
        if (view != null && !activity.isFinishing()) {
            view.show();
        }
    }
}
