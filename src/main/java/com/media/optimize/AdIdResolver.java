/*
 * Filters an ad request by throttling reward video loads and filling in the ad unit ID from the
 * shared AdConfigManager2 singleton. onRequest reads the singleton's lastVideoTime and config,
 * picks the ID list that matches the request's ad type, and writes the first ID into request.id.
 * For splash requests it also writes a second ID into adId2. The same request object is changed
 * and returned, so later filters see these fields.
 */
package com.media.optimize;

import com.common.adsdk.config.AdType;
import com.helper.adhelper.config.adidconfig.dto.AdConfigBean;

import java.util.LinkedList;
import java.util.List;

public class AdIdResolver implements AdFilter {
    @Override
    public AdRequest3 onRequest(AdRequest3 request) {
        if (request.adType == AdType.REWARD_VIDEO) {
            //视频请求频繁限制
            long now = System.currentTimeMillis();
            // Elapsed whole seconds since the last video load; integer division truncates, so 2.9
            // s counts as 2.
            long during = (now - AdConfigManager2.INSTANCE.lastVideoTime) / 1000;
            long interval = AdConfigManager2.INSTANCE.config != null ? AdConfigManager2.INSTANCE.config.videoInterval : 0;
            // Example: with an interval of 30 and 12 seconds elapsed, the tip reads 18 seconds and
            // loading is blocked, but the ID lookup below still runs.
            if (during < interval) {
                request.tipMessage = String.format("请求频繁，请%s秒之后再试", interval - during);
                request.canLoad = false;
            }
        }

        AdConfigManager2 manager = AdConfigManager2.INSTANCE;
        AdType type = request.adType;
        LinkedList<AdConfigBean.AdID> result = new LinkedList<>();
        List<AdConfigBean.AdID> src = null;
        if (manager.config != null) {
            //按广告类型的序号取对应的ID列表
            switch (type.ordinal()) {
                case 0:
                    src = manager.config.spread;
                    break;
                case 1:
                    src = manager.config.banner;
                    break;
                case 2:
                    src = manager.config.interstitial;
                    break;
                case 3:
                    src = manager.config.fullInterstitial;
                    break;
                case 4:
                    src = manager.config.video;
                    break;
                case 6:
                    src = manager.config.self;
                    break;
                case 7:
                    src = manager.config.temp;
                    break;
                case 8:
                    src = manager.config.draw;
                    break;
            }
        }
        // A null placeholder keeps the list non-empty; first is then null and request.id is left
        // unchanged.
        if (src == null) {
            result.add(null); //默认添加一个空ID
        } else {
            result.addAll(src);
        }
        if (result.size() > 0) {
            //获取第一个平台配置的广告ID
            AdConfigBean.AdID first = result.get(0);
            if (first != null) {
                request.id = first.id;
            }
            //开屏配置了第二个ID时一并取出
            if (request.adType == AdType.SPLASH && result.size() > 1) {
                AdConfigBean.AdID second = result.get(1);
                if (second != null) {
                    request.adId2 = second.id;
                }
            }
        }
        return request;
    }
}
