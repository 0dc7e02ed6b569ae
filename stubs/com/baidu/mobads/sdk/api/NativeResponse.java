// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), written from the calls in src/main/java:
// one feed (native) ad.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface NativeResponse {

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    interface AdDislikeListener {
        void onDislikeClick();
    }

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getECPMLevel();

    String getAppVersion();

    String getPublisher();

    String getAppPermissionLink();

    String getAppPrivacyLink();

    int getAdActionType();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);

    void biddingSuccess(String price);

    void biddingFail(String reason);
}
