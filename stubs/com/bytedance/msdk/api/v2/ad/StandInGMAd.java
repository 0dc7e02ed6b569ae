// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java (a stand-in helper, not a vendor class):
// what every mediation ad shares. The stand-in
// mediation fills each load itself, as the network "pangle" with the ad unit asked for.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.ArrayList;
import java.util.List;

import standin.ads.StandInAds;

public abstract class StandInGMAd {

    public static final String NETWORK = "pangle";

    protected final Activity activity;
    protected final String unitId;
    protected boolean loaded;
    protected boolean destroyed;
    private final List<AdLoadInfo> loadInfos = new ArrayList<>();

    protected StandInGMAd(Activity activity, String unitId) {
        this.activity = activity;
        this.unitId = unitId;
    }

    /** Answers a load on the main looper: onFill, or onNoFill by the no-fill rule. */
    protected void load(Runnable onFill, Runnable onNoFill) {
        loadInfos.add(new AdLoadInfo(unitId));
        loaded = StandInAds.fills(unitId);
        StandInAds.post(loaded ? onFill : onNoFill);
    }

    protected static AdError noFill() {
        return new AdError(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MSG);
    }

    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo(NETWORK, unitId, "0");
    }

    public List<AdLoadInfo> getAdLoadInfoList() {
        return new ArrayList<>(loadInfos);
    }

    public void destroy() {
        destroyed = true;
    }
}
