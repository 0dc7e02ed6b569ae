/*
 * Prepares the ad requests for a video card widget and starts a VideoCardPresenter to fetch the
 * card's content. Both entry points store the params and scene first, then call buildCardRequest.
 * That call fills cardRequest and innerRequest, and the presenter needs both before its request
 * runs. load resolves the scene itself and fetches items from the network. loadWithItems takes the
 * scene and feed items from the caller. Both requests are keyed by params.hashCode(), which is the
 * key the widget later releases.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.adconfig.AdConfig;
import com.bytedance.sdk.dp.proguard.admanager.AdManager2;
import com.bytedance.sdk.dp.proguard.admanager.AdRequest2;
import com.bytedance.sdk.dp.proguard.autoplay.AutoPlayController;
import com.bytedance.sdk.dp.proguard.model.FeedItem;
import com.bytedance.sdk.dp.proguard.scenes.SceneMapper;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.ScreenUtils;
import com.media.optimize.CardItem;

import java.util.List;

public final class VideoCardLoader {
    public AdRequest2 cardRequest;
    public AdRequest2 innerRequest;
    public DPWidgetVideoCardParams params;
    public String scene;
    public VideoCardPresenter dataLoader;

    public static VideoCardLoader create() {
        return new VideoCardLoader();
    }

    /**
     * The scene is resolved in three steps. Null params give "". The raw value is then passed
     * through SceneMapper. If the result is empty, "open_sv_daoliu_card" is used. For example, a
     * null mScene ends up as "open_sv_daoliu_card", assuming the mapper returns empty for empty
     * input.
     */
    public void load(DPWidgetVideoCardParams params,
                     IDPWidgetFactory.Callback callback,
                     int screenWidth) {
        this.params = params;
        scene = params == null ? "" : params.mScene;
        scene = SceneMapper.mapScene(scene);
        if (TextUtils.isEmpty(scene)) {
            scene = "open_sv_daoliu_card";
        }
        // This must come before the presenter is configured, since setAdConfigs reads the
        // cardRequest and innerRequest fields that this call fills.
        buildCardRequest(screenWidth);
        // The presenter stays local here and is not stored in dataLoader, unlike in loadWithItems.
        VideoCardPresenter presenter = new VideoCardPresenter();
        presenter.setParams(this.params);
        presenter.setAdConfigs(cardRequest, innerRequest);
        presenter.setScene(scene);
        presenter.requestCards(callback, screenWidth);
    }

    /**
     * The scene is stored as given, with no mapping or fallback, and the supplied items go to
     * requestWithItems rather than a fresh request.
     */
    public void loadWithItems(String scene, DPWidgetVideoCardParams params,
                              IDPWidgetFactory.Callback callback,
                              List<FeedItem> items,
                              int screenWidth,
                              AutoPlayController.AdCallback reporter) {
        this.params = params;
        this.scene = scene;
        buildCardRequest(screenWidth);
        dataLoader = new VideoCardPresenter();
        dataLoader.setParams(this.params);
        dataLoader.setAdConfigs(cardRequest, innerRequest);
        dataLoader.setScene(this.scene);
        dataLoader.requestWithItems(items, callback, screenWidth, reporter);
    }

    private void buildCardRequest(int screenWidth) {
        // A null params gives an empty code id, an empty raw scene, hash 0 and card height 0.
        String codeId = params == null ? "" : params.mVideoCardAdCodeId;
        // The request is obtained under the raw params scene, but its category is the resolved
        // scene field. Its width and height come from CardItem using the screen width and the
        // configured card height.
        cardRequest = AdRequest2.obtain(params == null ? "" : params.mScene)
                .setCodeId(codeId)
                .setExtras(null)
                .setCategory(scene)
                .setWidgetHash(params == null ? 0 : params.hashCode())
                .setWidth(CardItem.calcWidth(screenWidth, params == null ? 0 : params.mCardHeight))
                .setHeight(CardItem.calcHeight(screenWidth, params == null ? 0 : params.mCardHeight));
        // Registers the request as card ad type 2 with the host's ad listener, then preloads it
        // with argument 0.
        AdManager2.getInstance().registerCardAd(2, cardRequest, params == null ? null : params.mAdListener);
        AdManager2.getInstance().preload(cardRequest, 0);
        // Always runs after the card request is built, so innerRequest is fresh whenever a
        // presenter reads it.
        loadInnerAd();
    }

    /**
     * 请求卡片内部广告
     * */
    private void loadInnerAd() {
        String codeId = params == null ? "" : params.mVideoCardInnerAdCodeId;
        String nativeCodeId = params == null ? "" : params.mVideoCardInnerNativeAdCodeId;
        int adType;
        // When both ids are set, the native id wins. For example, codeId "a" and nativeCodeId "b"
        // give adType 4 with id "b". If only one is set, adType is 1 and the plain id is used,
        // which may be empty.
        if (!TextUtils.isEmpty(codeId) && !TextUtils.isEmpty(nativeCodeId)) {
            adType = 4; // 两个ID都配置时，使用自渲染ID
            codeId = nativeCodeId;
        } else {
            adType = 1;
        }
        // The width is the full device screen width in dp, not the card width. The height comes
        // from AdConfig.getAdHeight(0).
        innerRequest = AdRequest2.obtain(params == null ? "" : params.mScene)
                .setCodeId(codeId)
                .setExtras(null)
                .setWidgetHash(params == null ? 0 : params.hashCode())
                .setCategory(scene)
                .setWidth(ScreenUtils.px2dp(ScreenUtils.getScreenWidth(InnerManager.getContext())))
                .setHeight(AdConfig.getAdHeight(0));
        // The inner request is only registered here; unlike the card request, it is not preloaded.
        AdManager2.getInstance().registerInnerAd(adType, innerRequest, params == null ? null : params.mAdListener);
    }
}
