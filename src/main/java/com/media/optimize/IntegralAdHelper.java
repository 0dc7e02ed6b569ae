/*
 * Singleton that keeps the offer-wall ad list in a LiveData for UI observers. loadAds initializes
 * the wall holder with the channel, the getSuuid2 value and the debug flag, then requests AD_COUNT
 * ads for the signed-in user. A non-null answer replaces the whole list, and errors are only
 * logged. release swaps in a fresh empty list, so observers never receive null from this class.
 */
package com.media.optimize;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvadex.ads.mediation.v2.integral.DnIntegralNativeAd;
import com.obvadex.ads.mediation.v2.integral.ObvaDexIntegralHolder;
import com.obvadex.ads.mediation.v2.integral.api.DnIntegralHttpCallBack;
import com.obvadex.ads.mediation.v2.integral.api.DnIntegralIntegralError;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The offer-wall ads shown as the strip of the cash tab and listed by the gift dialog, with each
 * ad's reward. The list is empty until the wall has loaded ads into it (loadAds) and after
 * release.
 */
public class IntegralAdHelper {
    /** How many ads the wall is asked for. */
    public static final int AD_COUNT = 10;

    public final MutableLiveData<List<DnIntegralNativeAd>> adList = new MutableLiveData<>(new ArrayList<>());

    public static final class Holder {
        public static final IntegralAdHelper INSTANCE = new IntegralAdHelper();
    }

    public LiveData<List<DnIntegralNativeAd>> getAdList() {
        return adList;
    }

    public double getAdReward(DnIntegralNativeAd ad) {
        // The reward is the ad's integer price widened to double.
        return ad.getPrice();
    }

    /**
     * Starts the wall (once) and asks it for the signed-in user's ads; a failure leaves the list
     * as it was.
     */
    public void loadAds(Context context) {
        ObvaDexIntegralHolder holder = ObvaDexIntegralHolder.getInstance();
        holder.init(context.getApplicationContext(), AppUtils.getChannel(), AppUtils.getSuuid2(), LogUtil.DEBUG);
        UserInfoBean user = LoginHelp.getInstance().getUserInfoBean();
        // A signed-out user is requested with an empty user id rather than skipped.
        holder.getIntegralList(AD_COUNT, user == null ? "" : user.userId, new DnIntegralHttpCallBack() {
            @Override
            public void onSuccess(List<DnIntegralNativeAd> list) {
                if (list != null) {
                    // LiveData.setValue only works on the main thread, so this relies on the wall
                    // calling back there.
                    adList.setValue(list);
                }
            }

            @Override
            public void onError(DnIntegralIntegralError error) {
                LogUtil.logLong("integral list error: " + error.getCode() + " " + error.getMessage());
            }
        });
    }

    public void release() {
        adList.setValue(new ArrayList<>());
    }
}
