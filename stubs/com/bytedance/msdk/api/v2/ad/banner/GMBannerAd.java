// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// a banner; its view tells onAdShow when it is put on screen, onAdClicked when tapped. It loads
// through the unit's waterfall: a custom network's banner adapter gives the view and the events.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.StandInGMAd;
import com.bytedance.msdk.api.v2.ad.custom.banner.GMCustomBannerAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import standin.ads.StandInAds;

public class GMBannerAd extends StandInGMAd {

    private GMBannerAdListener listener;
    private View view;

    public GMBannerAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, final GMBannerAdLoadCallback callback) {
        loadWaterfall(GMCustomBannerAdapter.class, (custom, config) -> custom.load(activity, slot, config), name -> {
            if (listener == null) {
                return;
            }
            if ("show".equals(name)) {
                listener.onAdShow();
            } else if ("click".equals(name)) {
                listener.onAdClicked();
            } else if ("close".equals(name)) {
                listener.onAdClosed();
            }
        }, callback::onAdLoaded, () -> callback.onAdFailedToLoad(noFill()));
    }

    /**
     * Without a custom adapter, this makes its own placeholder view, where the real SDK returns
     * the banner view of the network that filled the ad.
     */
    public View getBannerView() {
        if (adapter instanceof GMCustomBannerAdapter) {
            return ((GMCustomBannerAdapter) adapter).getAdView();
        }
        if (!loaded || destroyed || activity == null) {
            return null;
        }
        if (view == null) {
            view = StandInAds.newView(activity, () -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            StandInAds.whenShown(view, () -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            });
        }
        return view;
    }
}
