/*
 * Holds one process-wide DynamicConfig and content list behind a lazily created singleton.
 * loadFromAssets reads a named asset and parses it through JSON.build and ModelParser.parse. It
 * then stores either the parsed config or, when the parsed initSiteId matches an entry in
 * ChannelPresenter's siteConfigs, that stored entry instead. The field getters read straight from
 * the stored config, so loadFromAssets or setConfig must have stored a non-null config before any
 * getter is called. update only forwards to ConfigUpdater.
 */
package com.bytedance.sdk.dp.proguard.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.proguard.model.ModelParser;
import com.bytedance.sdk.dp.proguard.model.content.ContentItem;
import com.bytedance.sdk.dp.utils.IOUtil;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.StreamUtils;
import com.media.optimize.ChannelPresenter;
import com.media.optimize.ConfigUpdater;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.List;

public class ConfigManager {
    /**
     * Replaced whole by setConfig; the field getters below dereference it without a null check.
     */
    public DynamicConfig config;
    public List<ContentItem> items;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one. The volatile field
     * makes the finished object visible to other threads.
     */
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    public static volatile ConfigManager instance;

    public void update() {
        ConfigUpdater.update();
    }

    public void loadFromAssets(Context context, @NonNull String assetsDpConfigName) {
        boolean ok = false;
        InputStream is = null;
        DynamicConfig configModel = null;
        // Any failure while opening, reading or parsing the asset is caught below and leaves ok
        // false, so the previously stored config stays unchanged.
        try {
            // The context held by InnerManager, when set, overrides the caller's argument, so the
            // passed context is only a fallback.
            if (InnerManager.getContext() != null) {
                context = InnerManager.getContext();
            }
            is = context.getAssets().open(assetsDpConfigName);
            byte[] buffer = StreamUtils.toBytes(is);
            String content = new String(buffer);
            JSONObject json = JSON.build(content);
            configModel = ModelParser.parse(json);
            if (configModel != null) {
                ok = true;
            }
        } catch (Throwable e) {
        } finally {
            if (is != null) {
                IOUtil.closeIOQuietly(is);
            }
        }
        // Example: an asset whose initSiteId is "s1", while siteConfigs holds an entry for "s1",
        // stores that entry; an empty initSiteId, or no entry for it, stores the parsed asset
        // config.
        if (ok && configModel != null) {
            ChannelPresenter presenter = ChannelPresenter.getInstance();
            DynamicConfig config = null;
            String siteId = configModel.initSiteId;
            // a config stored for the same site takes precedence over the asset file
            if (!TextUtils.isEmpty(siteId)) {
                config = presenter.siteConfigs.get(siteId);
            }
            if (config == null) {
                config = configModel;
            }
            ConfigManager.getInstance().setConfig(config);
        }
    }

    public DynamicConfig getConfig() {
        return config;
    }

    public void setConfig(DynamicConfig config) {
        this.config = config;
    }

    public List<ContentItem> getItems() {
        return items;
    }

    public void setItems(List<ContentItem> items) {
        this.items = items;
    }

    /**
     * Like the getters below, this needs a stored config, or it throws NullPointerException.
     */
    public String getInitSiteId() {
        return config.initSiteId;
    }

    public String getFeedNewsOuterListCodeId() {
        return config.feedNewsOuterListCodeId;
    }

    public String getFeedNewsOuterFirstCodeId() {
        return config.feedNewsOuterFirstCodeId;
    }

    public String getFeedNewsOuterSecondCodeId() {
        return config.feedNewsOuterSecondCodeId;
    }

    public String getFeedOuterVideoSecondCodeId() {
        return config.feedOuterVideoSecondCodeId;
    }

    public String getFeedOuterRelatedCodeId() {
        return config.feedOuterRelatedCodeId;
    }

    public String getFeedNewsOuterDrawCodeId() {
        return config.feedNewsOuterDrawCodeId;
    }

    public String getFeedNewsOuterDrawNativeCodeId() {
        return config.feedNewsOuterDrawNativeCodeId;
    }

    public String getFeedNewsOuterInterstitialCodeId() {
        return config.feedNewsOuterInterstitialCodeId;
    }

    public String getSmallDrawNoteCodeId() {
        return config.smallDrawNoteCodeId;
    }

    public String getDrawBannerCodeId() {
        return config.drawBannerCodeId;
    }

    public String getSmallCardDrawCodeId() {
        return config.smallCardDrawCodeId;
    }

    public String getSmallCardDrawNativeCodeId() {
        return config.smallCardDrawNativeCodeId;
    }

    public String getLivePreviewDrawAdCodeId() {
        return config.livePreviewDrawAdCodeId;
    }

    public String getLivePreviewDrawNativeAdCodeId() {
        return config.livePreviewDrawNativeAdCodeId;
    }
}
