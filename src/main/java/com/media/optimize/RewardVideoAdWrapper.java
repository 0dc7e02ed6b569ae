/*
 * Relays reward-video callbacks from the optimize SDK to an optional RewardVideoListener, reports
 * each one to the global EventListener tagged with positionId, and keeps the shared AdState
 * singleton in step. A successful load marks the ad loaded and cancels a queued reload task. Close
 * and error clear the loaded flag and schedule a reload. Show and close toggle the global showing
 * flag, and close also stamps lastVideoTime. onAdStatus stores its code and data so that a later
 * successful onRewardVerify can report them.
 */
package com.media.optimize;

import com.common.adsdk.config.AdType;
import com.common.adsdk.listener.EventListener;
import com.common.adsdk.listener.RewardVideoListener;
import com.dn.sdk.listener.DnOptimizeRewardVideoListener;
import com.dn.sdk.loadAd.OptimizeAdLoadManager;

public class RewardVideoAdWrapper extends AdLoaderBase{

    /**
     * Optional app listener; each callback checks it for null before forwarding.
     */
    public RewardVideoListener listener;

    /**
     * Sent as the position in every EventListener report; events carry whatever value this holds
     * when the callback fires.
     */
    public String positionId;

    public DnOptimizeRewardVideoListener dnListener = new DnOptimizeRewardVideoListener() {
        @Override
        public void onAdVideoClick() {

            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if(eventListener != null){
                eventListener.onAdEvent(positionId, AdType.REWARD_VIDEO, "onAdVideoClick");
            }
            if(listener != null){
                listener.onAdVideoClick();
            }
        }

        @Override
        public void onAdClose() {
            // Clears the showing flag, then marks the ad not loaded and schedules a reload.
            AdStateHolder.Holder.INSTANCE.setShowing(false);
            AdState adState = AdState.Holder.INSTANCE;
            adState.loaded = false;
            adState.scheduleReload();
            // AdIdResolver's interval between two reward videos counts from here
            AdConfigManager2.INSTANCE.lastVideoTime = System.currentTimeMillis();
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if(eventListener != null){
                eventListener.onAdEvent(positionId, AdType.REWARD_VIDEO, "onAdClose");
            }
            if(listener != null){
                listener.onAdClose();
            }

            OptimizeAdLoadManager.getInstance().breakInterstitialFullAd(false);

            // The named dispatcher event is sent after the app listener has been told of the
            // close.
            Event event = new Event();
            event.name = "rewardvideo_onAdClose";
            AdEventDispatcher.Holder.INSTANCE.send(event);
        }

        @Override
        public void onAdShow() {
            AdStateHolder.Holder.INSTANCE.setShowing(true);
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if(eventListener != null){
                eventListener.onAdEvent(positionId, AdType.REWARD_VIDEO, "onAdShow");
            }
            if(listener != null){
                listener.onAdShow();
            }
            Event event = new Event();
            event.name = "rewardvideo_onAdShow";
            AdEventDispatcher.Holder.INSTANCE.send(event);
        }

        @Override
        public void onVideoComplete() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if(eventListener != null){
                eventListener.onAdEvent(positionId, AdType.REWARD_VIDEO, "onVideoComplete");
            }
            if(listener != null){
                listener.onVideoComplete();
            }
            Event event = new Event();
            event.name = "rewardvideo_onVideoComplete";
            AdEventDispatcher.Holder.INSTANCE.send(event);
        }

        @Override
        public void onAdError(int code, String msg) {
            // Unlike close, the error path leaves the showing flag and lastVideoTime untouched,
            // and it passes code and msg to the event listener.
            OptimizeAdLoadManager.getInstance().breakInterstitialFullAd(false);
            AdState adState = AdState.Holder.INSTANCE;
            adState.loaded = false;
            adState.scheduleReload();
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if(eventListener != null){
                eventListener.onAdEvent(positionId, AdType.REWARD_VIDEO, "onAdError", code, msg);
            }
            if(listener != null){
                listener.onAdError(code, msg);
            }
        }

        @Override
        public void onRewardVerify(boolean rewardVerify) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            // Status is reported only when verification succeeds, using the values stored by the
            // latest onAdStatus; if none arrived, they are 0 and null, the field defaults.
            if(eventListener != null && rewardVerify){
                eventListener.onAdEvent(positionId, AdType.REWARD_VIDEO, "onAdStatus", statusCode, statusData);
            }
            eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if(eventListener != null){
                eventListener.onAdEvent(positionId, AdType.REWARD_VIDEO, "onRewardVerify");
            }
            if(listener != null){
                listener.onRewardVerify(rewardVerify);
            }
        }

        @Override
        public void onAdStatus(int code, Object data) {
            // Only stored and forwarded here; the values reach the EventListener only through
            // onRewardVerify.
            this.statusData = data;
            this.statusCode = code;
            if(listener != null){
                listener.onAdStatus(code, data);
            }
        }

        @Override
        public void onVideoCached() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if(eventListener != null){
                eventListener.onAdEvent(positionId, AdType.REWARD_VIDEO, "onVideoCached");
            }
            if(listener != null){
                listener.onVideoCached();
            }
        }

        @Override
        public void onAdLoad() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if(eventListener != null){
                // The reported event name is "onAdLoaded", not the callback's name.
                eventListener.onAdEvent(positionId, AdType.REWARD_VIDEO, "onAdLoaded");
            }
            if(listener != null){
                listener.onAdLoad();
            }
            AdState adState = AdState.Holder.INSTANCE;
            adState.loaded = true;
            // 已加载成功，取消等待中的任务
            if (adState.handler != null && adState.pendingTask != null) {
                AdLoadTimer.stop();
                adState.rewardLoading = false;
                adState.pending = false;
                adState.handler.removeCallbacks(adState.pendingTask);
            }
        }

        // 最近一次 onAdStatus 回调的状态
        public int statusCode;
        public Object statusData;
    };


}
