/*
 * Starts an inner-push card request. Each call builds a new InnerPushRequest holding the params
 * and card type, and tells the draw listener that a request started. It then submits the request
 * through NetworkApi with event params for the "video_inner_push" source. A PushRequestCallback
 * wraps the request and the caller's callback to handle the reply.
 */
package com.bytedance.sdk.dp.proguard.pushpresenter;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.api.NetworkApi;
import com.bytedance.sdk.dp.proguard.request.EventParamsBuilder;
import com.bytedance.sdk.dp.utils.LG;
import com.media.optimize.InnerPushRequest;
import com.media.optimize.PushRequestCallback;

public class InnerPushPresenter {

    public static InnerPushPresenter create() {
        return new InnerPushPresenter();
    }

    public void requestPush( DPWidgetInnerPushParams params, final IDPWidgetFactory.Callback callback) {
        InnerPushRequest pushData = new InnerPushRequest();
        pushData.params = params;
        pushData.cardType = "open_sv_daoliu_card";
        // Without a callback, nothing is sent and the listener is never told a request started.
        if (callback == null) {
            LG.d("PushPresenter", "InnerPushPresenter IDPWidgetFactory.Callback is null");
            return;
        }
        if (pushData.requesting) {
            return;
        }

        pushData.requesting = true;
        if (params != null) {
            IDPDrawListener dpDrawListener = params.mListener;
            if (dpDrawListener != null) {
                dpDrawListener.onDPRequestStart(null);
                LG.d("PushPresenter", "onDPRequestStart");
            }
        }

        EventParamsBuilder builder = EventParamsBuilder.create()
                    .category(pushData.cardType)
                    .source("video_inner_push");
        // Scene and article level are added only when params exist, and params.mArticleLevel must
        // then be non-null because getLevel is called on it.
        if (pushData.params != null) {
            builder = builder.scene(pushData.params.mScene)
                    .articleLevel(pushData.params.mArticleLevel.getLevel());
        }
        NetworkApi.getInstance()
            .submitWithParams(new PushRequestCallback(pushData, callback), builder, null);
    }

}
