/*
 * Maps the wall's raw fields onto the NativeAdAdapter getters, with the price taken from coins.
 */
package com.media.optimize;

import com.obvadex.ads.mediation.integral.mid.NativeAdAdapter;

/**
 * One offer-wall ad of the list answer. Its type: 3 for the web task page (TYPE_INTERACTIVE), 2
 * for a landing page (TYPE_LAND_PAGE), 1 for an app download.
 */
public class IntegralNativeAdImpl extends NativeAdAdapter {

    @Override
    public int getAdType() {
        // The strings are compared constant-first, so a null adType falls through to 1 like any
        // unrecognized value.
        if ("TYPE_INTERACTIVE".equals(adType)) {
            return 3;
        }
        return "TYPE_LAND_PAGE".equals(adType) ? 2 : 1;
    }

    @Override
    public String getIcon() {
        return iconUrl;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String getPkName() {
        return packageName;
    }

    @Override
    public int getPrice() {
        return coins;
    }

    @Override
    public String getSourceRequestId() {
        return sourceRequestId;
    }
}
