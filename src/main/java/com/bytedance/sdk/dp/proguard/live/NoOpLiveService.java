/*
 * Implements LiveService with every method doing nothing: void methods return at once, both init
 * checks and isLive report false, and the view factories return null. It lets code hold and call a
 * LiveService with no live implementation behind it. Callers must therefore handle null views and
 * must not rely on any listener or callback they pass in ever being invoked.
 */
package com.bytedance.sdk.dp.proguard.live;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.ILiveListener;

public class NoOpLiveService implements LiveService {

    @Override
    public void init(@NonNull DPSdkConfig.LiveConfig config, @NonNull Context context) {
    }

    @Override
    public boolean isLiveInited() {
        // Stays false even after init is called, because init stores nothing.
        return false;
    }

    @Override
    public boolean isLiveInitialized() {
        return false;
    }

    @Override
    public void onTokenRefresh() {
    }

    @Override
    public void prepareLive(@NonNull ILiveListener listener) {
    }

    @Nullable
    @Override
    public PreviewCoverView makePreviewCoverView(@Nullable Context context, @NonNull String anchorId, @NonNull String roomId) {
        // Null result: callers must check it before adding the cover to a layout.
        return null;
    }

    @Override
    public void startPreview(@Nullable View coverView) {
    }

    @Override
    public void stopPreview(@Nullable View coverView, boolean clearCover) {
    }

    @Nullable
    @Override
    public View getLiveCardView(@Nullable Context context, int adId, int type) {
        return null;
    }

    @Override
    public void registerLiveListener(@NonNull ILiveListener listener) {
    }

    @Override
    public void enterRoomWithDraw() {
    }

    @Override
    public void bindRoom(@Nullable View coverView, @Nullable String anchorId, @Nullable String roomId, @Nullable String some, @Nullable String some1, boolean hasCoverView, boolean clearCover, boolean showIfLive) {
    }

    @Override
    public View getFollowListView(@Nullable String cardId) {
        return null;
    }

    @Override
    public void refreshFollowListView() {
    }

    @Override
    public boolean isLive() {
        return false;
    }

    /**
     * The callback is dropped, so an empty or error state is never reported through it.
     */
    @Override
    public void setFollowListViewEmptyListener(@NonNull BoolCallback<Boolean> cb) {
    }

    @Override
    public void setFollowListViewErrorListener(@NonNull BoolCallback<Boolean> cb) {
    }

    @Override
    public void setPersonalRec(boolean enabled) {
    }
}
