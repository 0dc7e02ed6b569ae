/*
 * Listens for the SDK's optimize-assist page destroy callback and reports a fixed analytics event
 * name with an empty payload, using the application context held by AdSessionHolder.
 */
package com.helper.adhelper.config.report;

import com.media.optimize.AppUtils;
import com.media.optimize.AdSessionHolder;
import com.dn.sdk.listener.DnOptimizeOnDestroyListener;

/**
 * 广告辅助页面销毁的监听回调类
 */
public class DnDestroyListener implements DnOptimizeOnDestroyListener {

    public final String eventName = "optimize_assist_activity_destroy";

    @Override
    public void onDestroy() {
        AppUtils.reportEvent(AdSessionHolder.Holder.instance.appContext, eventName, "");
    }
}
