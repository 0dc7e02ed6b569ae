package com.media.optimize;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvadex.ads.mediation.v2.integral.DnIntegralNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The offer-wall ads shown as the strip of the cash tab, with each ad's reward. The list is empty
 * until the wall has loaded ads into it.
 */
public class IntegralAdHelper {
    public final MutableLiveData<List<DnIntegralNativeAd>> adList = new MutableLiveData<>(new ArrayList<>());

    public static final class Holder {
        public static final IntegralAdHelper INSTANCE = new IntegralAdHelper();
    }

    public LiveData<List<DnIntegralNativeAd>> getAdList() {
        return adList;
    }

    public double getAdReward(DnIntegralNativeAd ad) {
        return ad.getPrice();
    }
}
