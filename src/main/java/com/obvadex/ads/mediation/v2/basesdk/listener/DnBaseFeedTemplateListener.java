/*
 * Receives the result of a template feed load: the loaded templates, or a failure code and
 * message.
 */
package com.obvadex.ads.mediation.v2.basesdk.listener;

import com.obvadex.ads.mediation.v2.basesdk.bean.DnBaseFeedTemp;

import java.util.List;

public interface DnBaseFeedTemplateListener {
    void onLoadSuccess(List<DnBaseFeedTemp> list);

    void onLoadFail(int code, String msg);
}
