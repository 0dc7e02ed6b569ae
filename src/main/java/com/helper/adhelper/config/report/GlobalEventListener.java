/*
 * Turns ad SDK callbacks into analytics reports. onAdEvent maps SDK method names to short event
 * names and reports them through EventDispatcher with the ad id and type description. onAdStatus
 * handles status code 10 on non-banner ads whose platform type is "2" or "3", building a JSON
 * report request with request id, ad type, event type, eCPM and channel. The public videoListener
 * is attached to that request's callback only for reward video ads, and onAdError reports nothing.
 */
package com.helper.adhelper.config.report;

import com.common.adsdk.config.AdType;
import com.common.adsdk.listener.EventListener;
import com.media.optimize.ReportRequest;
import com.media.optimize.EventDispatcher;
import com.media.optimize.VideoEventCallback;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.network.cache.model.CacheMode;
import com.helper.adhelper.config.report.event.EventType;
import com.helper.adhelper.listener.VideoEventListener;

public class GlobalEventListener implements EventListener {

    public VideoEventListener videoListener;

    @Override
    public void onAdEvent(String adId, AdType adType,String methodName) {
        // Matching is exact and case-sensitive on the SDK method name; any name not listed falls
        // through without a report.
        if ("onAdShow".equals(methodName)){

            EventDispatcher.Holder.INSTANCE.report("adShow",adId,adType.DESCRIPTION);

        } else if ("onAdClicked".equals(methodName)){

            EventDispatcher.Holder.INSTANCE.report("adClick",adId,adType.DESCRIPTION);

        } else if ("onAdClose".equals(methodName)){

            EventDispatcher.Holder.INSTANCE.report("adClose",adId,adType.DESCRIPTION);

        } else if ("onVideoComplete".equals(methodName)){ // 视频播放完成

            EventDispatcher.Holder.INSTANCE.report("adComplete",adId,adType.DESCRIPTION);

        } else if ("onRewardVerify".equals(methodName)){ // 视频奖励发放

            // A reward grant is reported as video_conduct, separately from adComplete for playback
            // finishing.
            EventDispatcher.Holder.INSTANCE.report("video_conduct",adId,adType.DESCRIPTION);

        }else if ("onAdRequest".equals(methodName)){

           EventDispatcher.Holder.INSTANCE.report("adActivity",adId,adType.DESCRIPTION);

       }
   }

    @Override
    public void onAdError(String adId, AdType adType, String methodName, int errorCode, String errorMsg) {

    }
    @Override
    public void onAdStatus(String adId, AdType adType, String methodName, int errorCode, Object object) {
        if (object != null) {

            object.toString();
        }

        // Banner ads leave before the exposure branch, so their status callbacks never build a
        // report request.
        if (adType == AdType.BANNER) {
            return;
        }

         // 10 表示广告曝光数据回调，需要上报
         if (errorCode == 10) {
         // The cast assumes status 10 always carries a DnUnionBean; any other non-null object type
         // would throw ClassCastException.
         final DnUnionBean dnUnionBean = (DnUnionBean) object;
         if (dnUnionBean == null) {
         return;
         }
         // Only platform types "2" and "3" continue; every other value stops here.
         if (!dnUnionBean.getPlatFormType().equals("2") && !dnUnionBean.getPlatFormType().equals("3")) {
         return;
         }
         int adTypeValue = adType.VALUE;
         // Integer.parseInt throws NumberFormatException if the union platform id is not numeric,
         // and the exception escapes onAdStatus.
         int channelType = Integer.parseInt(dnUnionBean.getUnionPlatFormId());
         String reqId = dnUnionBean.getReqId();
         // Reward video exposures are tagged VIDEO_SUCCESS and every other non-banner type
         // AD_EXPOSURE, comparing numeric VALUE codes rather than enum identity.
         int eventType = ((adType.VALUE == AdType.REWARD_VIDEO.VALUE) ? EventType.VIDEO_SUCCESS : EventType.AD_EXPOSURE).VALUE;
         float ecpm = Float.parseFloat(dnUnionBean.getCurrentEcpm());


         VideoEventListener eventListener = ((adType.VALUE == AdType.REWARD_VIDEO.VALUE) ? videoListener : null);
         ReportRequest request = new ReportRequest("https://api.example/app/v1/ad/report");
         StringBuilder builder = new StringBuilder();
         // For example, reqId r1, ad type value 3, event type value E, eCPM 12.5 and channel 2
         // give {"req_id":"r1", "ad_type":3, "event_type":E, "ecpm":12.5, "channel_type":2}.
         builder.append("{\"req_id\":\"").append(reqId).append("\", \"ad_type\":").append(adTypeValue).append(", \"event_type\":").append(eventType).append(", \"ecpm\":").append(ecpm).append(", \"channel_type\":").append(channelType).append('}');
         request.content = builder.toString();
         // Caching is turned off in both settings, so each exposure report stands as its own
         // request.
         request.cacheMode = CacheMode.NO_CACHE;
         request.cacheEnabled = false;
         // For non-reward ads the callback wraps a null listener.
         request.setCallback(new VideoEventCallback(eventListener));
         }

    }
}
