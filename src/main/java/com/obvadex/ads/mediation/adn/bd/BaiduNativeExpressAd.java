/*
 * Wraps one Baidu native response as an express-style ad for the mediation layer. The constructor
 * classifies the response as a download or browser ad, builds a FeedNativeView bound to it and
 * hooks up dislike reporting. render must run after construction, because it registers the same
 * view for clicks and exposure and then reports render success. getExpressView hands out that
 * view, and Baidu callbacks are forwarded to the parent's call* methods so the mediation layer
 * sees show, click and dislike events.
 */
package com.obvadex.ads.mediation.adn.bd;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.ArrayList;

public class BaiduNativeExpressAd extends GMCustomNativeAd {

    /**
     * Kept so render can register interaction after construction; render does nothing when it is
     * null.
     */
    public NativeResponse mNativeResponse;

    public FeedNativeView mFeedNativeView;

    @Override
    public View getExpressView() {
        return mFeedNativeView;
    }

    public BaiduNativeExpressAd(Context context, NativeResponse nativeResponse) {
        this.mNativeResponse = nativeResponse;
        // 4: download, 3: browser
        if (isDownloadAd(nativeResponse)) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        mFeedNativeView = new FeedNativeView(context);
        if (mFeedNativeView.getParent() != null) {
            ((ViewGroup) mFeedNativeView.getParent()).removeView(mFeedNativeView);
        }
        // The cast requires the response to be an XAdNativeResponse; any other NativeResponse
        // implementation throws ClassCastException here.
        XAdNativeResponse xAdNativeResponse = (XAdNativeResponse) mNativeResponse;
        xAdNativeResponse.setAdDislikeListener(new NativeResponse.AdDislikeListener() {
            @Override
            public void onDislikeClick() {
                ObvaDexLogUtils.d("DnSdk UserDefined BDAdn FeedTemplate onDislikeClick");
                // Reports the dislike to the mediation layer with a fixed code and reason text.
                callNativeDislikeSelected(1, "暂无兴趣");
            }
        });
        mFeedNativeView.setAdData(xAdNativeResponse);
    }

    /**
     * Counts the ad as a download only when all four app fields are non-empty. If any one is null
     * or empty, the ad is treated as a browser ad.
     */
    private boolean isDownloadAd(NativeResponse nativeResponse) {
        return !TextUtils.isEmpty(nativeResponse.getAppVersion())
                && !TextUtils.isEmpty(nativeResponse.getPublisher())
                && !TextUtils.isEmpty(nativeResponse.getAppPrivacyLink())
                && !TextUtils.isEmpty(nativeResponse.getAppPermissionLink());
    }

    /**
     * Always true, so dislike is offered for this ad, and the listener set in the constructor
     * supplies the event.
     */
    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void render() {
        View adView = mFeedNativeView;
        if (mNativeResponse != null) {
            // Only the feed view itself is clickable, and the creative list is passed empty.
            ArrayList<View> clickViewList = new ArrayList<>();
            ArrayList<View> creativeViewList = new ArrayList<>();
            if (adView != null) {
                clickViewList.add(adView);
            }
            mNativeResponse.registerViewForInteraction(adView,
                    clickViewList, creativeViewList,
                    new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onADExposed() {
                            ObvaDexLogUtils.d("DnSdk UserDefined BDAdn FeedTemplate onADExposed");
                            // Only exposure and click are forwarded: exposure failures are just
                            // logged, and the union-click and status callbacks do nothing.
                            callNativeAdShow();
                        }

                        @Override
                        public void onADExposureFailed(int i) {
                            ObvaDexLogUtils.d("DnSdk UserDefined BDAdn FeedTemplate onADExposureFailed");
                        }

                        @Override
                        public void onAdClick() {
                            ObvaDexLogUtils.d("DnSdk UserDefined BDAdn FeedTemplate onAdClick");
                            callNativeAdClick();
                        }

                        @Override
                        public void onAdUnionClick() {

                        }

                        @Override
                        public void onADStatusChanged() {

                        }
                    });
            // width: match parent, height: wrap content
            callNativeRenderSuccess(-1.0F, -2.0F);
        }
    }
}
