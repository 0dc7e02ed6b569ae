/*
 * Receives the result of a floor banner load: the loaded banners, or an error code and message.
 */
package com.obvadex.ads.mediation.v2.basesdk.listener;

import com.obvadex.ads.mediation.v2.basesdk.bean.DnBaseBanner;

import java.util.List;

public interface DnBaseBannerLoadListener {
    void onAdLoad(List<DnBaseBanner> list);

    void onAdFail(int code, String msg);
}
